/*
 * Shows a paged list of property listings whose search form is chosen by an intent extra. onCreate
 * reads the title and search type, puts the matching SearchLayout into searchContainer and hands
 * it the intent extras. The layout reports each page back through resultForSearch, which fills the
 * shared adapter with either ThriftProductListViewBean or JSONObject items. viewForPosition draws
 * both kinds into the same row holder, and the scroll listener asks the layout for the next page
 * when the user nears the end. The prepareMaxScroll flag links the two: a non-empty bean page arms
 * it, and the scroll listener clears it as it asks for more.
 */
package com.calledor.kar.ui.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.FavoriteDao;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.views.SearchLayout;
import com.calledor.kar.ui.views.SearchLayout.SearchDelegate;
import com.calledor.kar.ui.views.SearchLayoutType1;
import com.calledor.kar.ui.views.SearchLayoutType2;
import com.calledor.kar.ui.views.SearchLayoutType3;
import com.calledor.kar.ui.views.SearchLayoutType4;
import com.calledor.kar.ui.views.SearchLayoutType5;
import com.calledor.kar.ui.views.SearchLayoutType6;
import com.calledor.kar.ui.views.SearchLayoutType7;
import com.calledor.kar.ui.views.SearchLayoutType8;
import com.calledor.kar.ui.views.SearchLayoutType9;
import com.calledor.kar.ui.views.TitleView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.genius.svc.image.ImageServiceView;
import ra.widget.NonResetPadTextView;
import ra.widget.UIFinder;
import ra.widget.UIListAdapter;
import ra.widget.UIListAdapter.UIListAdapterDelegate;
import ra.widget.UIListView;

import thrift.gen.javacode.ThriftProductListViewBean;

/**
 * The activity is its own search delegate, back-click listener and list adapter delegate, so all
 * three kinds of callback arrive here.
 */
@Inflate(R.layout.atv_list)
public class AtvList extends AtvCommon implements SearchDelegate, OnClickListener, UIListAdapterDelegate<Object, AtvList.ViewHolder> {

	@FindView(R.id.titleContainer)
	private TitleView titleContainer;
	@FindView(R.id.listView)
	private UIListView listView;
	@FindView(R.id.searchContainer)
	private FrameLayout searchContainer;
	@FindView(R.id.imgNoData)
	private ImageView imgNoData;
	@FindView(R.id.noData)
	private View noData;
	@FindView(R.id.txtNoData)
	private TextView txtNoData;

	private SearchLayout searchLayout;
	private UIListAdapter<Object, ViewHolder> adapter;
	
	/**
	 * resultForSearch arms this after a non-empty bean page, and the scroll listener clears it
	 * when it requests the next page, so each loaded page triggers at most one requestNext.
	 */
	private AtomicBoolean prepareMaxScroll = new AtomicBoolean(false);

	/**
	 * Placeholder drawn in a bean row while its image URL loads; it is loaded once in onCreate.
	 */
	private Drawable noImg = null;

	public static final String EXTRA_TOP_TITLE = "top_title";
	public static final String EXTRA_SEARCH_TYPE = "search_type";

	public static final int SEARCH_TYPE_1 = 1;		// 매물목록(대지/산지/농지/재개발/경매ㆍ공매/일반매물)
	public static final int SEARCH_TYPE_2 = 2;		// 재개발
	public static final int SEARCH_TYPE_3 = 3;		// 매수요청
	public static final int SEARCH_TYPE_4 = 4;		// 경매ㆍ공매
	public static final int SEARCH_TYPE_5 = 5;		// 법원매각
	public static final int SEARCH_TYPE_6 = 6;		// 산업단지_공장(or 제조업,지식산업센터)
	public static final int SEARCH_TYPE_7 = 7;		// 기숙사
	public static final int SEARCH_TYPE_9 = 9;		// 산업단지_지원시설
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The loader is picked by platform level; either way noImg ends up holding img_list_no.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			noImg = getResources().getDrawable(R.drawable.img_list_no);
		} else {
			noImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_list_no);
		}

		titleContainer.overrideBackButton(this);
		// resultForSearch fills and re-attaches the adapter returned here, and rows are inflated
		// from row_list.
		adapter = listView.setDelegate(this, R.layout.row_list);

		setTopTitle(IntentUtil.getString(getIntent(), EXTRA_TOP_TITLE, ""));

		// Falls back to SEARCH_TYPE_1 when the extra is absent.
		int searchType = IntentUtil.getInt(getIntent(), EXTRA_SEARCH_TYPE, SEARCH_TYPE_1);
		Logs.d("Search Layout Type : " + searchType);

		initSearchContainer(searchType);
		
		listView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires when fewer than three rows remain below the visible ones. For example,
				// total 20, first 10 and visible 8 give 10+8+3 = 21 > 20. Lists of three or fewer
				// items never page.
				if (totalItemCount > 3 && totalItemCount < firstVisibleItem+visibleItemCount+3) {
					// compareAndSet lets only one of the many scroll callbacks through until the
					// next page arms the flag again.
					if (prepareMaxScroll.compareAndSet(true, false)) {
						searchLayout.requestNext();
					}
				}
			}
		});

	}

	/**
	 * Chooses the search form for searchType and hands it the full intent extras, which include
	 * values such as cate_cd.
	 */
	private void initSearchContainer(int searchType) {
		Logs.i("devuser", "Set SearchType : " + searchType);
		switch (searchType) {
		case SEARCH_TYPE_1:
			// Category codes 01 through 06 get SearchLayoutType1; any other value, including a
			// missing one, gets SearchLayoutType8.
			String cateCd = IntentUtil.getString(getIntent().getExtras(), "cate_cd", "");
			if ("01".equals(cateCd) || "02".equals(cateCd) || "03".equals(cateCd) || "04".equals(cateCd) || "05".equals(cateCd) || "06".equals(cateCd)) {
				searchLayout = new SearchLayoutType1(this);
			}else {
				searchLayout = new SearchLayoutType8(this);
			}
			break;

		case SEARCH_TYPE_2:
			searchLayout = new SearchLayoutType2(this);
			break;

		case SEARCH_TYPE_3:
			searchLayout = new SearchLayoutType3(this);
			break;

		case SEARCH_TYPE_4:
			searchLayout = new SearchLayoutType4(this);
			break;

		case SEARCH_TYPE_5:
			searchLayout = new SearchLayoutType5(this);
			break;

		case SEARCH_TYPE_6:
			searchLayout = new SearchLayoutType6(this);
			break;

		case SEARCH_TYPE_7:
			searchLayout = new SearchLayoutType7(this);
			break;
			
		case SEARCH_TYPE_9:
			searchLayout = new SearchLayoutType9(this);
			break;
		}

		searchContainer.addView(searchLayout);
		// The delegate is set before setSearchData, so any result the layout reports already has
		// this activity as its receiver.
		searchLayout.setDelegate(this);
		searchLayout.setSearchData(getIntent().getExtras());
	}

	@Override
	public View viewForPosition(UIListAdapter<Object, ViewHolder> adapter, int position, View v, ViewGroup parent, final ViewHolder holder) {
		// A row holds either a ThriftProductListViewBean or a JSONObject, depending on which
		// result type resultForSearch added.
		final Object obj = adapter.getItem(position);

		if (obj instanceof ThriftProductListViewBean) {
			final ThriftProductListViewBean bean = (ThriftProductListViewBean)adapter.getItem(position);

			final CodeBean cateBean = Code.Cate.get(bean.getCateCd());
			CodeBean tradeBean = Code.Trade.get(bean.getTradeType());

			// The space text is split on single spaces. With two or more parts the first is area
			// and the second is size; otherwise the whole text is size. For example, "12 34" gives
			// size 34 and area 12, shown as "34(m²) 12". A null value becomes "0", which hides
			// txtSize.
			String spaceStr = bean.getSpaceStr()==null?"0":bean.getSpaceStr().trim();
			String[] arrSpace = spaceStr.split(" ");
			String size = "";
			String area = "";

			if (arrSpace.length > 1) {
				area = arrSpace[0];
				size = arrSpace[1];
			} else {
				size = spaceStr;
			}

			String vrImg = bean.getVrImg()==null?"":bean.getVrImg().trim();

			// The recycled image is reset to the placeholder first, so an earlier row's picture
			// does not show while the new URL loads.
			holder.img.setImageDrawable(noImg);

			// A non-blank VR image takes priority over the photo and shows the semi-transparent VR
			// badge. Otherwise the badge is hidden, so a recycled row does not keep it.
			if (!vrImg.equals("")) {
				holder.img.setImageURL(bean.getVrImg(), R.drawable.img_list_no);
				holder.imgVr.setVisibility(View.VISIBLE);
				holder.imgVr.setAlpha(0.8f);
			} else {
				holder.img.setImageURL(bean.getPhotoUrl(), R.drawable.img_list_no);
				holder.imgVr.setVisibility(View.GONE);
			}

			holder.txtPrice.setText(bean.getCostStr());

			if ("".equals(area)) {
				holder.txtSize.setText(size+"(m²)");
			} else {
				holder.txtSize.setText(size+"(m²) " + area);
			}
			holder.txtSize.setVisibility("0".equals(size) ? View.GONE : View.VISIBLE);
			holder.txtAddr.setText(FormatUtil.wordWrap(bean.getArticleAddr()));
			holder.txtDesc.setText(FormatUtil.wordWrap(bean.getFeature()));
			holder.txtCate1.setText(cateBean.getName());
			holder.txtCate1.setBackgroundResource(cateBean.getListResId());
			holder.txtCate2.setText(tradeBean.getName());
			holder.txtCate2.setBackgroundResource(tradeBean.getListResId());
			// Favorite state is read from FavoriteDao on every bind, so the button follows stored
			// data rather than the recycled view's old state.
			holder.btnFavor.setSelected(FavoriteDao.instance(v.getContext()).isFavorite(bean.getAtclNo()));

			holder.txtCate2.setVisibility("".equals(bean.getTradeType()) ? View.GONE : View.VISIBLE);

			// Final copy of the trimmed VR URL, passed to the detail screen as check_vr_url.
			final String vrImgStr = vrImg;

			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("gid", bean.getGid());
					bundle.putString("check_url", bean.getPhotoUrl());
					bundle.putString("check_vr_url", vrImgStr);
					ActivityUtil.go(v.getContext(), AtvInfo.class, bundle);
				}
			});

			holder.btnFavor.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Deletes when the button is selected and inserts otherwise. The selection
					// flips only when the DAO call returns true, so a failed write leaves the
					// button as it was.
					if (v.isSelected() ? FavoriteDao.instance(v.getContext()).delete(bean.getAtclNo()) : FavoriteDao.instance(v.getContext()).insert(bean.getAtclNo()))
						v.setSelected(!v.isSelected());
				}
			});
		} else {
			// JSON rows come from the JSONArray branch of resultForSearch and are read by string
			// keys instead of bean getters.
			final JSONObject json = (JSONObject)adapter.getItem(position);

			String tradeType = Json.Obj.getString(json, "tradeType");
			CodeBean cateBean = Code.Cate.get(Json.Obj.getString(json, "cate_cd"));
			CodeBean tradeBean = Code.Trade.get(tradeType);
			String price = "";

			// The price text depends on tradeType. A1 shows dealPrice, B1 shows depositPrice, and
			// anything else shows deposit and rent joined by a slash, so 5000 and 50 give
			// "5000/50".
			if(tradeType.equals("A1")) {
				price = Json.Obj.getString(json, "dealPrice");
			} else if(tradeType.equals("B1")) {
				price = Json.Obj.getString(json, "depositPrice");
			} else {
				price = Json.Obj.getString(json, "depositPrice")+ "/" + Json.Obj.getString(json, "rentalPrice");
			}

			// These rows start from a plain white background before url1 loads, instead of the
			// placeholder drawable used for bean rows.
			holder.img.setImageDrawable(new ColorDrawable(Color.WHITE));
			holder.img.setImageURL(Json.Obj.getString(json, "url1"), R.drawable.img_list_no);
			holder.txtPrice.setText(price);
			holder.txtAddr.setText(FormatUtil.wordWrap(Json.Obj.getString(json, "address")));
			holder.txtDesc.setText(FormatUtil.wordWrap(Json.Obj.getString(json, "content_desc")));
			holder.txtCate1.setText(cateBean.getName());
			holder.txtCate1.setBackgroundResource(cateBean.getListResId());
			holder.txtCate2.setText(tradeBean.getName());
			holder.txtCate2.setBackgroundResource(tradeBean.getListResId());
			holder.txtCate2.setVisibility("".equals(Json.Obj.getString(json, "tradeType")) ? View.GONE : View.VISIBLE);

			holder.txtSize.setVisibility(View.INVISIBLE); // 리스트 높이 일정하게 유지하기 위해 완전히 삭제 하지는 않음.
			// JSON rows offer no favorite toggle.
			holder.btnFavor.setVisibility(View.INVISIBLE);

			// Opens AtvTemporary in FLAG_EDIT_DELETE mode for the row's contentNo, not the detail
			// screen.
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putInt("flag", AtvTemporary.FLAG_EDIT_DELETE);
					bundle.putString("contentNo", Json.Obj.getString(json, "contentNo"));
					ActivityUtil.go(v.getContext(), AtvTemporary.class, bundle);
				}
			});
		}

		return v;
	}

	/**
	 * holderForView fills these fields, and viewForPosition reuses them on each bind.
	 */
	public class ViewHolder {
		public ImageServiceView img;
		public TextView txtPrice;
		public TextView txtSize;
		public TextView txtAddr;
		public TextView txtDesc;
		public NonResetPadTextView txtCate1;
		public NonResetPadTextView txtCate2;
		public ImageButton btnFavor;
		public ImageView imgVr;
	};

	/**
	 * Each cast must match the view class declared for that id in row_list, or binding fails with
	 * a ClassCastException.
	 */
	@Override
	public ViewHolder holderForView(View v, UIFinder finder, ViewHolder holder) {
		holder.img = (ImageServiceView)finder.find(R.id.img);
		holder.txtPrice = (TextView)finder.find(R.id.txtPrice);
		holder.txtSize = (TextView)finder.find(R.id.txtSize);
		holder.txtAddr = (TextView)finder.find(R.id.txtAddr);
		holder.txtDesc = (TextView)finder.find(R.id.txtDesc);
		holder.txtCate1 = (NonResetPadTextView)finder.find(R.id.txtCate1);
		holder.txtCate2 = (NonResetPadTextView)finder.find(R.id.txtCate2);
		holder.btnFavor = (ImageButton)finder.find(R.id.btnFavor);
		holder.imgVr = (ImageView)finder.find(R.id.imgVr);
		return holder;
	}

	@Override
	public void resultForSearch(int page, Object obj, String errorMsg) {
		// A null obj means the search failed. errorMsg is shown in an alert unless the activity is
		// closing, and the rows already shown stay as they were.
		if (obj == null) {
			if (!isFinishing()) {
				new DialogAlert(this).show("알림", errorMsg, "확인", null);
			}
			return;
		}

		// page 가 1이면 리스트 지움
		if (page == 1) {
			adapter.clear();
			listView.setAdapter(adapter);
		}

		if(obj instanceof ArrayList) {
			ArrayList<ThriftProductListViewBean> list = (ArrayList<ThriftProductListViewBean>)obj;

			for (ThriftProductListViewBean bean : list) {
				adapter.add(bean);
			}
			// Only a non-empty bean page arms paging. An empty page leaves the flag off, so
			// scrolling stops requesting, and JSONArray pages never touch it.
			if (list.size()>0) {
				prepareMaxScroll.set(true);
			}
		} else if(obj instanceof JSONArray) {
			JSONArray array = (JSONArray)obj;

			for(int i=0; i < array.length(); ++i) {
				JSONObject json = Json.Arr.getJSONObject(array, i);
				adapter.add(json);
			}
		}

		// The empty-state view depends on the total row count after appending, so a later empty
		// page keeps earlier rows visible.
		if (adapter.getCount() > 0) {
			noData.setVisibility(View.GONE);
		} else {
			noData.setVisibility(View.VISIBLE);

			imgNoData.setImageResource(R.drawable.ic_nodata);
			txtNoData.setText("등록된 매물이 없습니다.");
		}
	}

	/**
	 * The activity passed itself to titleContainer.overrideBackButton, and any click delivered
	 * here acts like the back key.
	 */
	@Override
	public void onClick(View v) {
		onBackPressed();
	}
}
