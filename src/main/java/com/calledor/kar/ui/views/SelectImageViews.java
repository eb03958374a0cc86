/*
 * Manages up to five image slots and a paged preview of the chosen pictures. When attached it
 * finds its child views and wires them: tapping an empty slot offers camera or gallery picking,
 * and tapping a filled slot asks to delete that picture. Picked results come back through
 * SelectImageResultFragment, which binds a single path or a list of MediaStore IDs. imgList is the
 * shared state: it sets the order of the pager pages and, after a delete, the order of the slots.
 * A slot counts as filled when its imgAdd view carries a non-null path tag.
 */
package com.calledor.kar.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calledor.kar.R;
import com.calledor.kar.common.crop.Crop;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.adapters.ResizeImgPagerAdapter;
import com.calledor.kar.ui.dialogs.DialogConfirm;
import com.calledor.kar.ui.dialogs.DialogSelectPic;

import java.io.File;
import java.util.ArrayList;

import ra.genius.photopicker.PhotoPickerActivity;
import ra.widget.CommonViewPager;

/**
 * 커스텀 : 이미지 선택 버튼/뷰 그룹
 */
public class SelectImageViews extends LinearLayout implements CommonViewPager.OnPageChangedListener {
	
	private ImageView noImg 								=	null;			// 이미지가 없을때 보여주는 이미지
	private RelativeLayout pagerContainer 	=	null;			// 이미지 페이저 컨테이너
	private CommonViewPager pager				=	null;			// 이미지 페이저
	private ImageButton btnNextPage 				=	null;			// 다음 이미지 버튼
	private ImageButton btnPrevPage					=	null;			// 이전 이미지 버튼
	/**
	 * Five page indicators, filled in initialize(); setPaging relies on exactly this count.
	 */
	private ImageView[] imgPaging						=	null;			// 이미지 페이징 이미지
	/**
	 * Five attach slots. Each holds an imgAdd view whose tag is the bound path, or null when the
	 * slot is empty, and an imgX icon showing add or remove.
	 */
	private RelativeLayout[] btnImg						=	null;			// 이미지 첨부 버튼
	/**
	 * Paths in display order. It feeds every ResizeImgPagerAdapter built here and, after a delete,
	 * the slot order.
	 */
	private ArrayList<String> imgList					=	new ArrayList<String>();	//바인드할 이미지 리스트
	
	private FragmentManager fm 							=	null;
	/**
	 * The slot chosen by the last tap on an empty slot; bindingImg writes the camera or
	 * single-pick result into it.
	 */
	private RelativeLayout selectBtnImg	 			=	null;
	
	private Context context									=	null;			// 콘텍스트
	private Crop mCrop											=	null;			// 자르기 
	
	/**
	 * MediaStore image IDs already bound from the grid picker, so a later grid result skips them
	 * instead of adding duplicates.
	 */
	private ArrayList<String> selectedId				=	new ArrayList<String>();
	
	private Handler deletedHandler = new Handler();
	
	/**
	 * Receives the picker's result. The extras "path", "original", "from" and
	 * "extra_photo_grid_selected_id" are read, and it removes itself from fm once done.
	 */
	@SuppressLint("ValidFragment")
	public class SelectImageResultFragment extends Fragment{
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Without a FragmentManager the result is dropped, and the self-removal below is
			// skipped as well.
			if (fm == null) return;
			
			Logs.intent(data);
			if (resultCode == Activity.RESULT_OK) {
				String path = data.getStringExtra("path");
				final String originPath = data.getStringExtra("original");
				int type = data.getIntExtra("from", 0);
				ArrayList<String> gridSelectedList = IntentUtil.getStringArrayList(data, "extra_photo_grid_selected_id");
				
				// 300 : 카메라, 400 : 그리드
				Logs.i("devtag","From : "+(type == 300 ? "Camera" : (type == 400 ? "Grid" : "None" )) + " || Path : " + path + " || OriginPath : " + originPath);
				Logs.i("devtag","Selected ID : "+ selectedId +" || GridSelectedList : " + gridSelectedList);
				
				// A single path takes priority over the grid list; only when it is absent are grid
				// IDs bound.
				if (path != null) {
					bindingImg(path);
					
					// A type of 300 marks a camera shot. A background thread broadcasts a
					// media-scan request for originPath so the new file gets indexed.
					if (type == 300) {
						new Thread(new Runnable() {
							@Override
							public void run() {
								Logs.i("devtag","Thread MediaScanning : "+originPath);
								Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
								scanIntent.setData(Uri.fromFile(new File(originPath)));
								context.sendBroadcast(scanIntent);
							}
						}).start();
					}
				} else if (gridSelectedList.size() > 0) {
					bindingImgArr(gridSelectedList);
				}else{
					Logs.e("Unknown Error");
				}
			}
			// Runs for every result code, including cancel, so the fragment never lingers.
			fm.beginTransaction().remove(this).commit();
		}
	}
	
	public SelectImageViews(Context context) {
		// The stored context is used for ContentResolver queries, dialogs and adapters.
		// showSelectPic casts it to Activity, so it must be one.
		super(context);
		this.context = context;
	}
	public SelectImageViews(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	public SelectImageViews(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	/**
	 * initialize() and config() run on each attach, after inflated children exist. Any exception
	 * is only printed, which leaves the fields null.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		try {
			initialize();
			config();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public interface OnNoImgListener{
		void onNoImg(boolean noImg);
	}
	
	public interface OnDeleteImgListener{
		void onDeleteImg(String path);
	}
	
	private OnNoImgListener  	noImgListener 				= null;
	private OnDeleteImgListener deleteImgListener = null;
	
	/**
	 * Returns the live list, so a caller's changes alter what later rebuilds show.
	 */
	public ArrayList<String> getImgList() {
		return imgList;
	}
	
	/**
	 * Fills slots from index 0 and appends to imgList without clearing it. It assumes the slots
	 * are empty and the list has at most five entries, then shows the last page.
	 */
	public void setImgList(ArrayList<String> list) {
		for (int i = 0; i < list.size(); i++) {
			String path = list.get(i);
			
			ResizeImageView imgAdd 	= (ResizeImageView) btnImg[i].findViewById(R.id.imgAdd);
			ImageView imgX 		  	= (ImageView) btnImg[i].findViewById(R.id.imgX);
			imgAdd.setTag(path);
			imgAdd.setImageURL(path, R.drawable.bg_imgadd);
			imgX.setImageResource(R.drawable.s_btn_img_x);
			
			imgList.add(path);
		}
		pager.setAdapter(new ResizeImgPagerAdapter(context, imgList, R.drawable.img_list_no,2));
		pager.setCurrentItem(imgList.size()-1, true);
		setPaging(pager.getAdapter(), imgList.size()-1);
		
		// Visibility follows the size of the argument, not the size of imgList.
		noImg.setVisibility(list.size()>0 ? View.GONE : View.VISIBLE);
		pagerContainer.setVisibility(list.size()>0 ? View.VISIBLE : View.GONE);
	}
	
	public void initialize() {
		noImg 				= (ImageView)findViewById(R.id.noImg) ;
		pagerContainer= (RelativeLayout)findViewById(R.id.pagerContainer);
		pager 				= (CommonViewPager)findViewById(R.id.pager);
		btnNextPage 	= (ImageButton)findViewById(R.id.btnNextPage);
		btnPrevPage 	= (ImageButton)findViewById(R.id.btnPrevPage);
		imgPaging = new ImageView[5];
		imgPaging[0] 	= (ImageView)findViewById(R.id.imgPaing1);
		imgPaging[1] 	= (ImageView)findViewById(R.id.imgPaing2);
		imgPaging[2] 	= (ImageView)findViewById(R.id.imgPaing3);
		imgPaging[3] 	= (ImageView)findViewById(R.id.imgPaing4);
		imgPaging[4] 	= (ImageView)findViewById(R.id.imgPaing5);
		
		btnImg = new RelativeLayout[5];
		btnImg[0]			= (RelativeLayout)findViewById(R.id.btnImg1);
		btnImg[1]			= (RelativeLayout)findViewById(R.id.btnImg2);
		btnImg[2]			= (RelativeLayout)findViewById(R.id.btnImg3);
		btnImg[3]			= (RelativeLayout)findViewById(R.id.btnImg4);
		btnImg[4]			= (RelativeLayout)findViewById(R.id.btnImg5);
		
		//이미지 추가,삭제 버튼 설정
		for (final RelativeLayout btn : btnImg) {
			btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ImageView imgX 		= (ImageView) btn.findViewById(R.id.imgX);
					ResizeImageView imgAdd = (ResizeImageView) btn.findViewById(R.id.imgAdd);
					// The tag decides the action: a non-empty path means delete, and a null or
					// empty one means add.
					final String path = (String) imgAdd.getTag();
					if (path != null && path.length() > 0) {
						// 삭제 처리
						new DialogConfirm(getContext()).show("이미지 삭제", "선택하신 이미지를 삭제하시겠습니까?", "취소", "확인", new DialogConfirm.OnCloseConfirmDialogListener() {
							@Override
							public void onCloseConfirmDialog(int resultCode) {
								if (resultCode == Dialog.BUTTON_POSITIVE) {
									
									// List.remove(Object) drops only the first equal path.
									imgList.remove(path);
									// Each stored ID is resolved back to its file path. The ID
									// whose path matches the deleted one is dropped, so the same
									// picture can be picked from the grid again.
									for (int i = 0; i < selectedId.size(); i++) {
										Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null
												, MediaStore.Images.Media._ID+"=?", new String[]{selectedId.get(i)}, null);
										String imgPath = null;
										if (cursor != null && cursor.moveToFirst()) {
											imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
										}
										if (cursor != null) cursor.close();
										if (path.equals(imgPath)) {
											selectedId.remove(i);
										}
									}
									
									// Re-lays slots from imgList so the remaining images close the
									// gap. For example, [a,b,c] with b deleted gives slots a, c,
									// then three empty ones.
									setRefreshImgBtn();
									if (imgList.size() > 0) {
										pager.setAdapter(new ResizeImgPagerAdapter(context, imgList, R.drawable.img_list_no,2));
										pager.setCurrentItem(0, true);
										setPaging(pager.getAdapter(), 0);
									} else {
										if (noImgListener != null) noImgListener.onNoImg(true);
										pagerContainer.setVisibility(GONE);
										noImg.setVisibility(VISIBLE);
									}
									
									if (deleteImgListener != null) deleteImgListener.onDeleteImg(path);
								}
							}
						});
					} else {
						// New pictures always go into the first empty slot, whichever empty slot
						// was tapped.
						selectBtnImg = btnImg[getImgBindStartIdx()];
						showSelectPic();
					}
				}
			});
		}
	}
	
	public void config() {
		pager.setOnPageChangedListener(this);
		
		btnPrevPage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int page = pager.getCurrentItem();
				// Already on page 0, so there is nothing to go back to.
				if (page < 1) return;
				pager.setCurrentItem(page-1,true);
			}
		});
		
		btnNextPage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int page = pager.getCurrentItem();
				int endPostion = pager.getAdapter().getCount();
	
				// With a count of 3 and page 2, page+1 equals the count and the tap is ignored.
				if (page+1 >= endPostion) return;
				pager.setCurrentItem(page+1,true);
			}
		});
	}
	
	/**
	 * Selects indicator pos. Indicators show only when there are at least two pages and only up to
	 * the page count: a count of 3 shows indicators 0 to 2, and a count of 1 shows none.
	 */
	private void setPaging(PagerAdapter adapter, int pos) {
		for (int i = 0; i < imgPaging.length; i++) {
			imgPaging[i].setSelected(i == pos);
			imgPaging[i].setVisibility(adapter.getCount() > 1 && i < adapter.getCount() ? View.VISIBLE : View.GONE);
		}
	}
	
	private void setRefreshImgBtn() {
		for (int i = 0; i < btnImg.length; i++) {
			RelativeLayout btn 		= btnImg[i];
			ImageView imgX 			  	= (ImageView) btn.findViewById(R.id.imgX);
			ResizeImageView imgAdd 	= (ResizeImageView) btn.findViewById(R.id.imgAdd);
			if (i < imgList.size()) {
				String path = imgList.get(i);
				Logs.i("devtag","(setRefreshImgBtn) path : "+path);
				imgAdd.setTag(path);
				if (path.contains("http://")) {
					imgAdd.setImageURL(path ,R.drawable.bg_imgadd);
				} else {
					imgAdd.setPath(path, 0);
				}
				imgX.setImageResource(R.drawable.s_btn_img_x);
			} else {
				// A cleared tag marks the slot empty for getImgBindStartIdx and the click handler.
				imgAdd.setTag(null);
				imgAdd.setImagePath("",R.drawable.bg_imgadd);
				imgX.setImageResource(R.drawable.ic_imgadd);
			}
		}
	}
	
	@Override
	public void onPageChanged(PagerAdapter adapter, int position) {
		// Both arrows are hidden first, then shown again only where a neighbouring page exists.
		btnPrevPage.setVisibility(View.INVISIBLE);
		btnNextPage.setVisibility(View.INVISIBLE);
		setPaging(adapter, position);

		if (position > 0) {
			btnPrevPage.setVisibility(View.VISIBLE);
		}

		// With a count of 3, the next arrow shows at positions 0 and 1 but not at 2.
		if (adapter.getCount()-1 > position) {
			btnNextPage.setVisibility(View.VISIBLE);
		}
	}
	
	private void showSelectPic(){
		ArrayList<String> list = new ArrayList<String>();
		list.add("촬영하기");
		list.add("사진선택");

		DialogSelectPic dialogSelect = new DialogSelectPic(context);
		dialogSelect.show("사진첨부", list);
		dialogSelect.setOnCloseDialogListener(new DialogSelectPic.OnCloseDialogListener() {
			@Override
			public void onCloseDialog(int btnResult, String btnLabel) {
				final Activity activity = (Activity)context;
				// btnResult is not checked; any label other than "촬영하기" opens the grid picker. The
				// current image count is passed along, and both pickers use request code 100.
				if(btnLabel.equals("촬영하기")){
					Logs.i("devtag","촬영하기");
					PhotoPickerActivity.takeFromCamera(activity, 100);
				} else{
					Logs.i("devtag","사진선택");
					PhotoPickerActivity.takeFromGrid(activity, 100, imgList.size());
				}
			}
		});
	}
	
	/**
	 * Binds into selectBtnImg, so a slot must have been tapped first. It appends to imgList and
	 * jumps the pager to the new last page.
	 */
	public void bindingImg(String path){
		ResizeImageView imgAdd 		= (ResizeImageView) selectBtnImg.findViewById(R.id.imgAdd);
		ImageView imgX 				= (ImageView) selectBtnImg.findViewById(R.id.imgX);
		imgAdd.setTag(path);
		imgAdd.setImagePath(path,R.drawable.bg_imgadd);
		imgX.setImageResource(R.drawable.s_btn_img_x);
		
		imgList.add(path);
		pager.setAdapter(new ResizeImgPagerAdapter(context, imgList, R.drawable.img_list_no,2));
		pager.setCurrentItem(imgList.size()-1, true);
		setPaging(pager.getAdapter(), imgList.size()-1);
		
		if (noImgListener != null) noImgListener.onNoImg(false);
		if (pagerContainer.getVisibility() != View.VISIBLE) {
			noImg.setVisibility(View.GONE);
			pagerContainer.setVisibility(View.VISIBLE);
		}
	}
	
	public void bindingImgArr(ArrayList<String> gridSelectedList){
		// Bound images fill forward from the first empty slot. Each bound path advances index, so
		// the count must fit the five slots.
		int index = getImgBindStartIdx();
		for (int i = 0; i < gridSelectedList.size(); i++) {
			boolean alreadySelected = false;
			String id = gridSelectedList.get(i);
			for (int j = 0; j < selectedId.size(); j++) {
				if (selectedId.get(j).equals(id)) alreadySelected = true;
			}
			if(!alreadySelected){
				// The ID is recorded even when the lookup below finds no path, so it is skipped on
				// later grid results too.
				selectedId.add(id);
				Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null
						, MediaStore.Images.Media._ID+"=?", new String[]{id}, null);
				String path = null;
				if (cursor != null && cursor.moveToFirst()) {
					path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				}
				if (cursor != null) cursor.close();
				// IDs with no resolvable file path are skipped and leave index unchanged.
				if(path != null){
					ResizeImageView imgAdd 	= (ResizeImageView) btnImg[index].findViewById(R.id.imgAdd);
					ImageView imgX 		  	= (ImageView) btnImg[index].findViewById(R.id.imgX);
					imgList.add(path);
					index++;
					
					imgAdd.setTag(path);
					imgAdd.setPath(path, 0);
					imgX.setImageResource(R.drawable.s_btn_img_x);
				}
			}
		}
		pager.setAdapter(new ResizeImgPagerAdapter(context, imgList, R.drawable.img_list_no,2));
		pager.setCurrentItem(imgList.size()-1, true);
		setPaging(pager.getAdapter(), imgList.size()-1);
		
		if (noImgListener != null) noImgListener.onNoImg(false);
		if (pagerContainer.getVisibility() != View.VISIBLE) {
			noImg.setVisibility(View.GONE);
			pagerContainer.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Returns the first slot whose tag is null. For tags [a,b,null,…] it returns 2; when all five
	 * are filled it falls back to 0.
	 */
	private int getImgBindStartIdx(){
		int index = 0;
		for (int i = 0; i < btnImg.length; i++) {
			ResizeImageView imgAdd = (ResizeImageView)btnImg[i].findViewById(R.id.imgAdd);
			if(imgAdd.getTag()==null){
				index = i;
				break;
			}
		}
		return index;
	}
	
	public void setOnNoImgListener(OnNoImgListener noImgListener) {
		this.noImgListener = noImgListener;
	}
	
	public void setOnDeleteImgListener(OnDeleteImgListener deleteImgListener) {
		this.deleteImgListener = deleteImgListener;
	}
}
