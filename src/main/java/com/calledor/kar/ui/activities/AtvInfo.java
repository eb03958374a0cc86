/*
 * Shows the detail page for one property listing, identified by the gid extra. onCreate reads the
 * gid and up to two image URLs from the intent, and starts an ImageCheckTask for each URL that is
 * present. Each task's onPostExecute records whether its URL answered and marks itself finished.
 * When both are finished, it fires GetDetailCall with the gid; when neither URL is given, the call
 * fires at once. GetDetailCall.complete stores the result in the shared bean field, fills every
 * view and builds the photo pager and info rows. Most click handlers return early until bean is
 * set, and the phone fields cache normalized numbers between calls.
 */
package com.calledor.kar.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.cache.ImageCacheFactory;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.RecentDao;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.KakaoUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.adapters.InfoPagerAdapter;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.dialogs.DialogFeature;
import com.calledor.kar.ui.dialogs.DialogReport;
import com.calledor.kar.ui.views.FixedRatioRelativeLayout;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.ConnectTimeoutException;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.genius.svc.image.ImageServiceView;
import ra.widget.CommonViewPager;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftInfoPairBean;
import thrift.gen.javacode.ThriftProductDetailViewBean;
import thrift.gen.javacode.ThriftService;

@Inflate(R.layout.atv_info)
public class AtvInfo extends AtvCommon implements CommonViewPager.OnPageChangedListener {

	@FindView(R.id.contentContainer)     private ScrollView contentContainer;
	@FindView(R.id.noDataContainer)      private View noDataContainer;
	@FindView(R.id.txtTradeType)         private TextView txtTradeType;
	@FindView(R.id.txtCateCD)            private TextView txtCateCD;
	@FindView(R.id.imgCateCD)            private ImageView imgCateCD;
	@FindView(R.id.txtCommonTag)         private TextView txtCommonTag;
	@FindView(R.id.txtAllRentTag)        private TextView txtAllRentTag;
	@FindView(R.id.txtFeature)           private TextView txtFeature;
	@FindView(R.id.featureDetailContainer) private LinearLayout featureDetailContainer;
	@FindView(R.id.txtSpaceTitle)        private TextView txtSpaceTitle;
	@FindView(R.id.txtSpaceStr)          private TextView txtSpaceStr;
	@FindView(R.id.txtCostTitle)         private TextView txtCostTitle;
	@FindView(R.id.txtCostStr)           private TextView txtCostStr;
	@FindView(R.id.txtCostStrFix)        private TextView txtCostStrFix;
	@FindView(R.id.pagerContainer)       private FixedRatioRelativeLayout pagerContainer;
	@FindView(R.id.pager)                private CommonViewPager pager;
	@FindView(R.id.btnPrevPage)          private View btnPrevPage;
	@FindView(R.id.btnNextPage)          private View btnNextPage;
	@FindView(R.id.infoContainer)        private LinearLayout infoContainer;
	@FindView(R.id.btnSellerInfo)        private FrameLayout btnSellerInfo;
	@FindView(R.id.txtRealtorTitle)      private TextView txtRealtorTitle;
	@FindView(R.id.txtRealtorName)       private TextView txtRealtorName;
	@FindView(R.id.txtRealtorRphone)     private TextView txtRealtorRphone;
	@FindView(R.id.txtRealtorHphone)     private TextView txtRealtorHphone;
	@FindView(R.id.txtRealtorCphone)     private TextView txtRealtorCphone;
	@FindView(R.id.imgUser)              private ImageServiceView imgUser;
	@FindView(R.id.imgOffice)            private ImageServiceView imgOffice;
	@FindView(R.id.mapContainer)         private LinearLayout mapContainer;
	@FindView(R.id.shareDrawer)          private LinearLayout shareDrawer;
	@FindView(R.id.shareDrawerInner)     private LinearLayout shareDrawerInner;

	@FindView(R.id.btnTopReport)         private ImageButton btnTopReport;
	@FindView(R.id.webView)              private WebView webView;
	
	/**
	 * Null until GetDetailCall.complete casts a successful result into it; the share, report,
	 * feature, seller and call handlers return early while it is null.
	 */
	private ThriftProductDetailViewBean bean = null;

	private LayoutInflater inflater;
	
	/**
	 * Created in onCreate before any ImageCheckTask starts, because onPostExecute calls it once
	 * both image checks are finished.
	 */
	private GetDetailCall call;
	
	/**
	 * Outcome of each URL probe; both start false, so a URL that was not passed leaves its images
	 * out of the pager.
	 */
	private boolean checkImg = false;
	private boolean checkVrImg = false;
	/**
	 * Both must be true before the detail request is sent; onCreate sets a flag directly when its
	 * URL is absent, so only the present URLs gate the request.
	 */
	private boolean isFinishedImg = false;
	private boolean isFinishedVrImg = false;
	/**
	 * First photo URL, set in complete only when photos pass the check; it is the share image and
	 * stays null otherwise.
	 */
	private String imgURL = null;
	
	/**
	 * Cached, normalized realtor numbers: null means not yet computed, and "" means no valid
	 * number was found.
	 */
	private String cPhoneNumber = null;
	private String hPhoneNumber = null;
	
	/**
	 * Intent extra keys read in onCreate and written back into the share target query.
	 */
	public static final String EXTRA_GID = "gid";
	public static final String EXTRA_URL = "check_url";
	public static final String EXTRA_VR_URL = "check_vr_url";
	
	/**
	 * Missing extras become "", which the empty-string checks in onCreate treat as absent.
	 */
	private String gid = "";
	private String checkUrl = "";
	private String checkVrUrl = "";

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        
        setTopTitle("매물 상세정보");
        
        // Starts with the drawer closed and the content hidden behind the no-data view; complete
        // swaps these two views once a bean arrives.
        shareDrawer.setVisibility(View.GONE);

		contentContainer.setVisibility(View.INVISIBLE);
		noDataContainer.setVisibility(View.VISIBLE);
        inflater = LayoutInflater.from(this);
        // Hands the pager container the 720 by 480 proportion it keeps when sized.
        pagerContainer.assignRatioSize(720, 480);
        pager.setOnPageChangedListener(this);
        
        btnTopReport.setVisibility(View.VISIBLE);

		WebSettings webSettings = webView.getSettings();
		// JavaScript is needed because UIWebViewClient calls loadMap through a javascript: URL
		// after the map page loads.
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new UIWebViewClient());

		// All three number views go through callClickListener to clickedCall, which picks the
		// number by view id.
		txtRealtorHphone.setOnClickListener(callClickListener);
		txtRealtorRphone.setOnClickListener(callClickListener);
		txtRealtorCphone.setOnClickListener(callClickListener);
		
		gid = IntentUtil.getString(getIntent(), EXTRA_GID, "");
		checkUrl = IntentUtil.getString(getIntent(), EXTRA_URL, "");
		checkVrUrl = IntentUtil.getString(getIntent(), EXTRA_VR_URL, "");
		
		if(gid.equals("")){
			finish();
		}
		
		// Must exist before the tasks below run, since their onPostExecute may call it.
		call = new GetDetailCall(this);
		
		// check each image URL
		if(!checkVrUrl.equals("")){
			// check VR image url
			new ImageCheckTask(true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, checkVrUrl);
			// With a VR URL, both probes run on the thread pool so they can run in parallel;
			// without a photo URL, isFinishedImg is set so only the VR result gates the request.
			if(!checkUrl.equals("")){
				new ImageCheckTask(false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, checkUrl);
			} else {
				isFinishedImg = true;
			}
		} else {
			isFinishedVrImg = true;
			if(!checkUrl.equals("")){
				// Only the photo probe is needed here, so the default executor is used.
				new ImageCheckTask(false).execute(checkUrl);
			} else {
				// No URLs to probe: the request goes out at once with both check flags false, so
				// complete hides the pager.
				call.call(gid);					
			}
		}
    }
    
	@Override
	protected void onDestroy() {
		// Drops the memory cache that complete creates for the pager images.
		ImageCacheFactory.getInstance().get("cacheImage").clear();
		super.onDestroy();
	}

    @Override
    public void onBackPressed() {
    	// The first back press closes an open share drawer; only a back press with the drawer
    	// closed finishes the activity.
    	if(shareDrawerShow){
    		hideShareDrawer();
    	} else {
    		finish();
    	}
    }
    
    @Click(R.id.xxTemp06)
    public void hideshareDrawer(View v){
    	// Closes the drawer only when it is open; otherwise the tap is ignored.
    	if(shareDrawerShow){
    		hideShareDrawer();
    	}
    }

    public void hideShareDrawer(){
    	shareDrawerShow = false;
    	shareDrawer.setVisibility(View.GONE);
    }
    
    public void showShareDrawer(){
    	shareDrawerShow = true;
    	shareDrawer.setVisibility(View.VISIBLE);
    }
    
    /**
     * Drawer state shared by the show and hide methods and onBackPressed.
     */
    private boolean shareDrawerShow = false;

	@Override
	public void onPageChanged(PagerAdapter adapter, int position) {
		// Both arrows are hidden, then re-shown as needed; for example, with 5 pages, position 0
		// shows only next, position 4 shows only previous, and 2 shows both.
		btnPrevPage.setVisibility(View.INVISIBLE);
		btnNextPage.setVisibility(View.INVISIBLE);
		if (position > 0) btnPrevPage.setVisibility(View.VISIBLE);
		if (adapter.getCount() - 1 > position) btnNextPage.setVisibility(View.VISIBLE);
	}

	@Click(R.id.btnTopReport)
	public void clickedTopReport(View v) {
		if (bean == null) return;
		String memNo = Json.Obj.getString(SPUtil.getInstance().getUserInfo(this), "mem_no");
		
		// Reports the listing by its real article number; the close listener does nothing.
		new DialogReport(this).show(bean.getRealAtclNo(), new DialogReport.OnCloseReportDialogListener() {
			@Override
			public void onCloseReportDialog(int selection) {}
		});
	}

	@Click(R.id.btnPrevPage)
	public void clickedPrevPage(View v) {
		int pos = pager.getCurrentItem();
		// Already on the first page, so there is nothing before it.
		if (pos < 1) return;
		pager.setCurrentItem(pos - 1, true);
	}
	
	@Click(R.id.btnNextPage)
	public void clickedNextPage(View v) {
		int pos = pager.getCurrentItem() + 1;
		// Stops at the last page; for example, with 3 pages, moving from position 2 would give 3,
		// which equals the count, so it returns.
		if (pos >= pager.getAdapter().getCount()) return;
		pager.setCurrentItem(pos, true);
	}

	@Click(R.id.btnFeature)
	public void clickedFeature(View v) {
		if (bean == null) return;
		// 상세설명 클릭
		if (bean.getFeature() != null) {
			String msg = txtFeature.getText().toString();
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Threshold is 53.3% of the screen height; for example, 1920 px gives floor(1023.36) =
			// 1023, so 30 lines at 40 px (1200) opens the dialog with true, and 20 lines (800)
			// opens it with false.
			int maxHeight = (int) Math.floor(metrics.heightPixels * 0.533);

			if ((txtFeature.getLineCount() * txtFeature.getLineHeight()) > maxHeight) {
				new DialogFeature(this, true).show("상세설명", msg, "확인", null);
			} else {
				new DialogFeature(this, false).show("상세설명", msg, "확인", null);;
			}
		}
	}

	@Click(R.id.btnSellerInfo)
	public void clickedSeller(View v) {
		if (bean == null) return;
		// 매물주 클릭
		if (bean.getCustom() != null) {
			// Copies the custom entries into an ArrayList so the list can travel in the Bundle
			// through putSerializable.
			ArrayList<Object> list = new ArrayList<Object>();
			for(int i = 0 ; i < bean.getCustomSize() ; i ++){
				list.add(bean.getCustom().get(i));
			}
			Bundle b = new Bundle();
			b.putSerializable("customs", list);
			ActivityUtil.go(this, AtvInfoCustom.class, b);
		}
	}

	@Click(R.id.btnShare)
	public void clickedShare(View v) {
		// 공유하기 클릭
		showShareDrawer();
	}
	
	@Click(R.id.cellKakao)
	public void clickedKakao(View v) {
		// 카카오톡 클릭
		if(bean == null) return;
		hideShareDrawer();

		CodeBean catecd = Code.Cate.get(bean.getCateCd());
		// With bean non-null this returns a string, possibly empty, so the block below runs even
		// when there is no valid number.
		String realtorHPhone = getRealtorHphone();
		
		// 카카오톡 접근
		if(realtorHPhone != null){
			// Deep-link query for the shared message; for example, gid 123 with URLs a and b gives
			// "target=info&gid=123&url=a&vr_url=b".
			String target = "target=info&gid=";
			target += bean.getGid();
			target += "&url=";
			target += checkUrl;
			target += "&vr_url=";
			target += checkVrUrl;

			String text = "";
			text += catecd.getName();
			text += "\n" + bean.getCostTitle() + " : " + bean.getCostStr();
			text += "\n" + bean.getSpaceTitle() + " : " + bean.getSpaceStr();
			text += "\n" + realtorHPhone;
			text += "\n" + bean.getRealtorRname() + " 정보입니다.";
			text += "\n" + "한국공인중개사협회 - 한방";

			// Two lines: the office name, then the representative's name and the normalized phone
			// number.
			String oprName = bean.getRealtorRname();
			oprName += "\n" + bean.getRealtorName() + " / " + realtorHPhone;
			
			CodeBean tradeCode = Code.Trade.get(bean.getTradeType());
			
			// Produces, for example, "Category ( Trade ) CostTitle : Cost | SpaceTitle : Space",
			// using the code names looked up from bean.
			String arcName = catecd.getName() + " ( " + tradeCode.getName() + " ) ";
			arcName += bean.getCostTitle() + " : " + bean.getCostStr();
			arcName += " | " + bean.getSpaceTitle() + " : " + bean.getSpaceStr();
			// Passes imgURL, which is null unless photos were shown, along with the deep-link
			// target.
			KakaoUtil.sendAppDataToKakaoTalkV2(this, oprName, arcName, imgURL, 240, 208, target);

		}
	}

	/**
	 * Returns the realtor's H phone, falling back to the C phone, as a digits-only string, or ""
	 * when neither passes FormatUtil.isValidPhoneNumber. The value is cached in hPhoneNumber. For
	 * example, "010- 1234-5678" loses its spaces to give "010-1234-5678" and, if valid, loses its
	 * hyphens to give "01012345678". On a later call the cached value skips the first step; a
	 * cached "" fails validation and retries the fallback.
	 */
	public String getRealtorHphone() {
		if(bean == null) return null;
		if(hPhoneNumber == null && !FormatUtil.isNullorEmpty(bean.getRealtorHphone())){
			hPhoneNumber = bean.getRealtorHphone().trim().replaceAll(" ", "");
		}
		
		if(!(hPhoneNumber != null && FormatUtil.isValidPhoneNumber(hPhoneNumber)) &&
		   !FormatUtil.isNullorEmpty(bean.getRealtorCphone())) {
			hPhoneNumber = bean.getRealtorCphone().trim().replaceAll(" ", "");
		}
		
		if(FormatUtil.isValidPhoneNumber(hPhoneNumber)){
			hPhoneNumber = hPhoneNumber.replaceAll("-", "");
		}else
			hPhoneNumber = "";
		return hPhoneNumber;
	}
	
	/**
	 * Mirror of getRealtorHphone with the preference reversed: C phone first, H phone as fallback.
	 * complete fills cPhoneNumber with a spaces-stripped C phone, so after loading that value is
	 * validated and has its hyphens removed here.
	 */
	public String getRealtorCphone() {
		if(bean == null) return null;
		if(cPhoneNumber == null && !FormatUtil.isNullorEmpty(bean.getRealtorCphone())){
			cPhoneNumber = bean.getRealtorCphone().trim().replaceAll(" ", "");
		}
		
		if(!(cPhoneNumber != null && FormatUtil.isValidPhoneNumber(cPhoneNumber)) &&
		   !FormatUtil.isNullorEmpty(bean.getRealtorHphone())) {
			cPhoneNumber = bean.getRealtorHphone().trim().replaceAll(" ", "");
		}
		
		if(FormatUtil.isValidPhoneNumber(cPhoneNumber)){
			cPhoneNumber = cPhoneNumber.replaceAll("-", "");
		}else
			cPhoneNumber = "";
		return cPhoneNumber;
	}

	@Click(R.id.cellShareSms)
	public void clickedShareSms(View v) {
		// 기타(SMS) 클릭
		if(bean == null) return;
		hideShareDrawer();
		
		String realtorHPhone = getRealtorHphone();
		
		// bean is non-null here, so realtorHPhone is never null and the SMS screen always opens.
		if(realtorHPhone != null){
			CodeBean tradeCode = Code.Trade.get(bean.getTradeType());
			CodeBean catecd = Code.Cate.get(bean.getCateCd());
			String coststr = "";
			if(bean.getCostStr() != null)
				coststr = bean.getCostStr().trim();
			// "smsto:" with no number leaves the recipient for the user to choose; the body
			// repeats the share text lines.
			Uri uri = Uri.parse("smsto:");
	 		Intent it = new Intent( Intent.ACTION_SENDTO, uri );
	 		String msg = "";
	 		msg += catecd.getName();
	 		msg += "\n" + bean.getCostTitle() + " : " + bean.getCostStr();
			msg += "\n" + bean.getSpaceTitle() + " : " + bean.getSpaceStr();
			msg += "\n" + realtorHPhone;
			msg += "\n" + bean.getRealtorRname() + " 정보입니다.";
			msg += "\n" + "한국공인중개사협회 - 한방";
	 		
	 		it.putExtra("sms_body", msg);
			startActivity(it);
		}
	}
	
	/**
	 * Opens an SMS to the realtor's number from getRealtorCphone; an empty result gives "smsto:"
	 * with no recipient.
	 */
	@Click(R.id.btnSms)
	public void clickedSms(View v){
		if(bean == null)
			return;;
		String phoneNo = getRealtorCphone();
		
		if(phoneNo != null){
			CodeBean tradecd = Code.Trade.get(bean.getTradeType());
			CodeBean catecd = Code.Cate.get(bean.getCateCd());
			String coststr = "";
			if(bean.getCostStr() != null)
				coststr = bean.getCostStr().trim();
			Uri uri = Uri.parse("smsto:" + phoneNo);
	 		Intent it = new Intent( Intent.ACTION_SENDTO, uri );
	 		// Bracketed line with the listing number, category name, trade name and trimmed cost,
	 		// followed by the sms_info_new string resource.
	 		String msg = "[매물번호 - " + bean.getAtclNo() + " : " + catecd.getName() + ", "
	 					 + tradecd.getName() + ", " + coststr +"]";
	 		msg += "\n" + getResources().getString(R.string.sms_info_new);
	 		it.putExtra("sms_body", msg);
			startActivity(it);
		}
	}
	
	/**
	 * Reached from the cellRealtorHphone cell and, through callClickListener, from the three
	 * number views. The number is read from the tapped view's text, so it keeps the formatting set
	 * in complete. The cell itself falls to the default branch, which dials the C phone text with
	 * no tag. An empty text shows no dialog.
	 */
	@Click(R.id.cellRealtorHphone)
	public void clickedCall(View v) {
		
		if(bean == null)
			return;
		else{
			String telNumber = "";
			String telTag = "";
			switch (v.getId()) {
			case R.id.txtRealtorCphone:
				if (txtRealtorCphone.getText() != null){
					telNumber = txtRealtorCphone.getText().toString();
					telTag = "안심번호로 ";
				}
				break;
			case R.id.txtRealtorHphone:
				if (txtRealtorHphone.getText() != null){
					telNumber = txtRealtorHphone.getText().toString();
					telTag = "휴대폰으로 ";
				}
				break;
			case R.id.txtRealtorRphone:
				if (txtRealtorRphone.getText() != null){
					telNumber = txtRealtorRphone.getText().toString();
					telTag = "사무소로 ";
				}
				break;
			default:
				if (txtRealtorCphone.getText() != null){
					telNumber = txtRealtorCphone.getText().toString();
				}
			}
			
			if (!telNumber.equals("")){
				// Kept in a field so onRequestPermissionsResult can dial the same number once
				// CALL_PHONE is granted.
				callPhoneNum = telNumber;
				Logs.i("devlog", "Result Value : " + callPhoneNum );
				new DialogAlert(this).show("전화연결", telTag + getResources().getString(R.string.call_info), "연결", new DialogAlert.OnCloseAlertDialogListener() {
					@Override
					public void onCloseAlertDialog(int which) {
						// Only BUTTON_POSITIVE places the call.
						if(which == DialogInterface.BUTTON_POSITIVE) {

							// Without the runtime permission, the call is deferred: the request
							// uses REQ_PERMISSION_CALL, and the grant callback places it.
							if (ActivityCompat.checkSelfPermission(
									AtvInfo.this,
									Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
									ActivityCompat.requestPermissions(
											AtvInfo.this,
										new String[]{Manifest.permission.CALL_PHONE},
										REQ_PERMISSION_CALL);
							} else {
								Intent intent = new Intent(Intent.ACTION_CALL);
								intent.setData(Uri.parse("tel:"
										+ callPhoneNum));
								startActivity(intent);
							}
						}
					}
				});
			}
		}
	}
	
	// ----------------------------------------------------------------
	// 지도보기/길찾기
	// ----------------------------------------------------------------

	@Click(R.id.btnViewMap)
	public void viewMap(View v) {
		// Opens the map screen at the listing's coordinates; complete shows the map buttons only
		// when both coordinates are positive and getFroadYN is "Y".
		Bundle b = new Bundle();
		b.putInt("map_type", AtvMapView.TYPE_MAP);
		b.putDouble("latitude", bean.getLati());
		b.putDouble("longitude", bean.getLongi());
		ActivityUtil.go(this, AtvMapView.class, b);
	}

	@Click(R.id.btnViewRoad)
	public void viewRoad(View v) {
		// Same as viewMap, but asks AtvMapView for the road view.
		Bundle b = new Bundle();
		b.putInt("map_type", AtvMapView.TYPE_ROADVIEW);
		b.putDouble("latitude", bean.getLati());
		b.putDouble("longitude", bean.getLongi());
		ActivityUtil.go(this, AtvMapView.class, b);
	}
    
   /* 
    *******************
    CALL 정리
    1. GetDetailCall
    *******************
    */

    // 1. GetDetailCall
    // ----------------------------------------------------------------
    
    private class GetDetailCall extends AsyncCall {
    	/**
    	 * This gid hides the activity's field and is set from the call parameters; memNo is the
    	 * listing owner's number, compared with the stored member number in complete.
    	 */
    	private String gid = "";
    	private String memNo = "";

    	private GetDetailCall(Context context) {
			super(context);
		}
		@Override
		public TransportBean transaction(final ThriftService.Client client, Object... params) throws Exception {
			// params[0] is the gid, with "" used when it is absent.
			gid = Cast.toString(params, 0, "");
			// Fetches the listing through the Thrift client and wraps it; complete unwraps it
			// later with result.to().
			ThriftProductDetailViewBean bean = client.getDetail(gid);
			return new TransportBean(bean);
		}
		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
        	if(resultCode == AsyncCall.Result.OK) {
        		try {
        			// A failed cast is only logged and leaves bean unchanged, which on a first
        			// load means null and the server-error alert below.
        			bean = (ThriftProductDetailViewBean) result.to();
        			Logs.i("detail bean : " + bean);
        		} catch(Exception e) {
        			Logs.e(e);
        		}
        		if(bean != null) {
        			memNo = bean.getMemNo();
        			// 최근 본 매물 정보 저장
        			RecentDao dao = RecentDao.instance(AtvInfo.this);
        			List<String> datas = dao.listString();

        			// Adds the listing to the recent list only if its real article number is not
        			// already stored, so repeat visits make no duplicates.
        			if(!datas.contains(String.valueOf(bean.getRealAtclNo()))) {
        				dao.insert(String.valueOf(bean.getRealAtclNo()));
        			}
        			
        			contentContainer.setVisibility(View.VISIBLE);
        			noDataContainer.setVisibility(View.INVISIBLE);
        			// The pager is shown when the photo check passed and photos exist, or when the
        			// VR check passed.
        			if((checkImg && bean.getPhotoUrlSize() != 0) || checkVrImg) {
        				List<String> pairs = new ArrayList<String>();
        				String vrImg360 = "";
        				// The imgURL == null test means the share image is picked only once, from
        				// the first photo.
        				if(checkImg && bean.getPhotoUrlSize() > 0 && imgURL == null) {
        					imgURL = bean.getPhotoUrl().get(0);
        				}
        				if(checkVrImg && bean.getVrImg()!=null) {

        					if(bean.getVrImgSize()>0) {
        						for(int i = 0 ; i < bean.getVrImgSize(); i++) {
        							Logs.i( bean.getVrImg().get(i).getKey() + " ::: " +  bean.getVrImg().get(i).getValue() );
        						}
        						// Positions 1 and 3 are read directly, so a non-empty vrImg list
        						// must hold at least four entries. Position 1 is the VR image and
        						// position 3 is the 360 viewer's address; "-" means the value is absent.
        						if(bean.getVrImg().get(1).getValue()!=null && !bean.getVrImg().get(1).getValue().equals("-")) {
        							pairs.add(bean.getVrImg().get(1).getValue());
        						}
        						if(bean.getVrImg().get(3).getValue()!=null && !bean.getVrImg().get(3).getValue().equals("-")) {
        							vrImg360 = bean.getVrImg().get(3).getValue();
        						}
        					}
        				}
        				// Photos go after any VR image, so with a valid VR entry and three photos
        				// the pager order is [vr, p1, p2, p3].
        				pairs.addAll(bean.getPhotoUrl());

        				pager.setAdapter(new InfoPagerAdapter(getContext(), pairs, bean.getOrgUrl(), R.drawable.img_realtyview_no, InfoPagerAdapter.CENTER_CROP, vrImg360));
        				pagerContainer.setVisibility(View.VISIBLE);
        				imgCateCD.setVisibility(View.GONE);

        				// Image Cache 생성
        				ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        				int memoryClass = am.getMemoryClass();
        				// One eighth of the app's memory class in bytes; for example, 192 MB gives
        				// 1024*1024*192/8 = 25,165,824 bytes (24 MB).
        				int cacheSize = 1024*1024*memoryClass / 8;
        				ImageCacheFactory.getInstance().createMemoryCache("cacheImage", cacheSize);
        			} else {
        				pagerContainer.setVisibility(View.GONE);
        				imgCateCD.setVisibility(View.VISIBLE);
        			}
        			
        			//길찾기 유무에 따라 지도 Visible
        			if (bean.getLati() > 0.0 && bean.getLongi() > 0.0 && bean.getFroadYN().equals("Y")) {
        				mapContainer.setVisibility(View.VISIBLE);
        			}else{
        				mapContainer.setVisibility(View.GONE);
        			}

        			boolean isLogin = SPUtil.getInstance().isLogin(AtvInfo.this);
        			String spMemNo = SPUtil.getInstance().getMemNoInfo(AtvInfo.this);
        			// Owner details are shown only to a logged-in member whose stored number
        			// equals the listing's memNo.
        			if (isLogin && spMemNo.equals(memNo)) {
        				// 매물주 정보 visible
        				btnSellerInfo.setVisibility(View.VISIBLE);
        			} else {
        				btnSellerInfo.setVisibility(View.GONE);
        			}

        			CodeBean tradecd = Code.Trade.get(bean.getTradeType());
        			CodeBean catecd = Code.Cate.get(bean.getCateCd());
        			String coststr = "";
        			if(bean != null && bean.getCostStr() != null)
        				coststr = bean.getCostStr().trim();
        			// A cost ending in 억 (hundred million won) gets no unit, and any other cost
        			// gets 만원 (ten thousand won) in its own view; for example, "3억" gives "" and
        			// "5000" gives "만원".
        			String coststrfix = coststr.endsWith("억") ? "" : "만원";

        			txtTradeType.setText(tradecd.getName());
        			txtTradeType.setBackgroundResource(tradecd.getViewResId());
        			txtCateCD.setText(catecd.getName());
        			txtCateCD.setBackgroundResource(catecd.getViewResId());
					imgCateCD.setImageResource(catecd.getResId());

        			txtCommonTag.setVisibility("Y".equals(bean.getCommonTagYN()) ? View.VISIBLE : View.GONE);
        			txtAllRentTag.setVisibility("Y".equals(bean.getAllRentTagYN()) ? View.VISIBLE : View.GONE);

        			txtFeature.setText(bean.getFeature() == null ? "" : bean.getFeature().trim());
        			// A feature text longer than three lines shows the container that opens
        			// DialogFeature; an empty one is replaced by the msg_feature_null placeholder
        			// in gray.
        			if (txtFeature.getLineCount() > 3)
        				featureDetailContainer.setVisibility(View.VISIBLE);
        			else
        				if(txtFeature.getText().toString().equals("")) {
        					txtFeature.setText(getResources().getString(R.string.msg_feature_null));
	        				txtFeature.setTextColor(0xFF666666);
        				}

        			txtSpaceTitle.setText(bean.getSpaceTitle());
        			txtSpaceStr.setText(bean.getSpaceStr());
        			txtCostTitle.setText(bean.getCostTitle());
        			txtCostStr.setText(coststr);
        			txtCostStrFix.setText(coststrfix);


        			//개업중개업소 정보
        			txtRealtorTitle.setText(bean.getRealtorRname());
        			txtRealtorName.setText(String.format("대표자 : %s", bean.getRealtorName()));
        			if(!FormatUtil.isNullorEmpty(bean.getRealtorRphone()))
        				txtRealtorRphone.setText(bean.getRealtorRphone().trim().replaceAll(" ", ""));

        			// Shows the H phone formatted when valid and raw when not; when it is empty,
        			// the office number takes its place.
        			if (!FormatUtil.isNullorEmpty(bean.getRealtorHphone())) {
        				if(FormatUtil.isValidPhoneNumber(bean.getRealtorHphone())){
        					txtRealtorHphone.setText(FormatUtil.hPhoneNumberFormatter(bean.getRealtorHphone().trim().replaceAll(" ", "")));
        				}
        				else{
        					txtRealtorHphone.setText(bean.getRealtorHphone().trim().replaceAll(" ", ""));
        				}
        			} else if (!FormatUtil.isNullorEmpty(bean.getRealtorRphone())) {
        				txtRealtorHphone.setText(bean.getRealtorRphone().trim().replaceAll(" ", ""));
        			}

        			// Caches the spaces-stripped C phone here so getRealtorCphone reuses it
        			// without re-reading bean.
        			if(!FormatUtil.isNullorEmpty(bean.getRealtorCphone())){
        				cPhoneNumber = bean.getRealtorCphone().trim().replaceAll(" ", "");

						if(FormatUtil.isValidPhoneNumber(cPhoneNumber)){
							txtRealtorCphone.setText(FormatUtil.phoneNumberFormatter(cPhoneNumber));
						}
						else {
							txtRealtorCphone.setText(cPhoneNumber);
						}
        			}

        			// Numbers that wrap are shrunk to 15 sp; getLayout is null before the first
        			// layout pass, and then the check is skipped.
        			if (txtRealtorHphone.getLayout() != null && txtRealtorHphone.getLineCount() > 1) {
        				txtRealtorHphone.setTextSize(15);
        			}

        			if (txtRealtorRphone.getLayout() != null && txtRealtorRphone.getLineCount() > 1) {
        				txtRealtorRphone.setTextSize(15);
        			}
        			
        			if (txtRealtorCphone.getLayout() != null && txtRealtorCphone.getLineCount() > 1) {
        				txtRealtorCphone.setTextSize(15);
        			}

        			//대표자 이미지
        			if(FormatUtil.isNullorEmpty(bean.getRealtorPic1())){
        				imgUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
        			} else {
        				imgUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
        				imgUser.setImageURL(bean.getRealtorPic1().trim(), R.drawable.img_list_realtor_no);
        			}

        			//사무소 이미지
        			if(FormatUtil.isNullorEmpty(bean.getRealtorPic3())){
        				imgOffice.setScaleType(ImageView.ScaleType.CENTER_CROP);
        			} else {
        				imgOffice.setScaleType(ImageView.ScaleType.FIT_CENTER);
        				imgOffice.setImageURL(bean.getRealtorPic3().trim(), R.drawable.img_list_no);
        			}
        			
        			// Once this page finishes loading, UIWebViewClient calls loadMap with the
        			// listing's coordinates.
        			webView.loadUrl("http://maps.example/map.html");
        			
        			List<ThriftInfoPairBean> infos = new ArrayList<ThriftInfoPairBean>();

        			// The listing number is always the first row, followed by each server-supplied
        			// info pair in order.
        			infos.add(new ThriftInfoPairBean("한방매물번호", String.valueOf(bean.getAtclNo())));

        			for(int i = 0 ; i < bean.getInfosSize() ; i ++)
        				infos.add(bean.getInfos().get(i));
        			
        			for(int i = 0 ; i < infos.size() ; i ++){
        				ThriftInfoPairBean pair = infos.get(i);
        				Logs.i(pair.getKey() + " ::: " + pair.getValue());
        				View v = inflater.inflate(R.layout.row_info, null);
        				infoContainer.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        				UIFinder f = new UIFinder(v);
        				TextView txtTitle = f.find(R.id.txtTitle);
        				TextView txtContent = f.find(R.id.txtContent);

        				//일반, 공통매물 bottom line 처리 : infos 리스트 마지막 item
        				if((i+1)==infos.size())
        					f.<View>find(R.id.line).setBackgroundColor(0xFFE5E5E5);

        				//옵션내역 전체 노출
        				if("옵션내역".equals(pair.getKey().trim())){
							txtContent.setEllipsize(null);
						}
        				else{
							txtContent.setEllipsize(TextUtils.TruncateAt.END);
						}

        				txtTitle.setText(pair.getKey());
        				txtContent.setText(FormatUtil.wordWrap(pair.getValue()));
        			}
        		} else {
        			// A successful call without a usable bean shows the server message and closes
        			// the screen when the alert is dismissed.
        			contentContainer.setVisibility(View.INVISIBLE);
        			noDataContainer.setVisibility(View.VISIBLE);
        			resultMessage = getResources().getString(R.string.msg_unstable_server);
        			// No dialog is shown while the activity is already finishing.
        			if (!isFinishing()) {
        				new DialogAlert(AtvInfo.this).show("알림", resultMessage, "확인", new DialogAlert.OnCloseAlertDialogListener() {
        					@Override
        					public void onCloseAlertDialog(int selection) {
        						finish();
        					}
        				});
        			}
        		}
        	} else {
        		contentContainer.setVisibility(View.INVISIBLE);
        		noDataContainer.setVisibility(View.VISIBLE);
        		boolean isNetworkError = resultCode == AsyncCall.Result.NETWORK_ERROR;
        		// Network failures get the network message; any other non-OK code gets the server
        		// message.
        		String txtMsg = isNetworkError ? getResources().getString(R.string.msg_unstable_network) : getResources().getString(R.string.msg_unstable_server);

        		if( !isFinishing() )
					new DialogAlert(AtvInfo.this).show("알림", txtMsg, "확인", new DialogAlert.OnCloseAlertDialogListener() {
						@Override
						public void onCloseAlertDialog(int selection) {
							finish();
						}
					});
        	}
		}

		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {}
    }
    
    /**
     * Request code for the CALL_PHONE request, matched in onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_CALL = 1972;
    private String callPhoneNum = "";
	
	/**
	 * Forwards only the three number views to clickedCall; any other id is ignored.
	 */
	private View.OnClickListener callClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.txtRealtorCphone:
				clickedCall(v);
				break;
			case R.id.txtRealtorHphone:
				clickedCall(v);
				break;
			case R.id.txtRealtorRphone:
				clickedCall(v);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Probes one image URL and reports whether it is usable. result starts true, and stays true
	 * when the connection opens or when it times out; a timeout triggers one retry, and only a
	 * non-timeout failure on an attempt sets false. For example, a 3 s timeout followed by a
	 * successful retry gives true, while an immediate error such as a bad host gives false.
	 */
	private class ImageCheckTask extends AsyncTask<String, Void, Void> {

    	private boolean result = true;
    	private boolean isVr = false;
    	long start;

    	ImageCheckTask(boolean isVr) {
    		this.isVr = isVr;
    	}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Start time, used only to log how long the check took.
			start = System.currentTimeMillis();
		}
		@Override
		protected Void doInBackground(String... params) {
			HttpURLConnection conn = null;
			URL url = null;
			try{
				url = new URL(params[0]);
				conn = (HttpURLConnection) url.openConnection();
		        // The first attempt allows 3 s to connect and read; the retry below allows 5 s.
		        conn.setReadTimeout(3000);
		        conn.setConnectTimeout(3000);
		        conn.setDoInput(true);
		        conn.getInputStream().close();
			}catch(Exception e){
				Logs.e(e);
				// Only the two timeout types count as a pass and trigger the retry.
				result = (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException);

				if(result){ // retry as timeout
					HttpURLConnection retryConn = null;
					try{
						retryConn = (HttpURLConnection) url.openConnection();
				        retryConn.setReadTimeout(5000);
				        retryConn.setConnectTimeout(5000);
				        retryConn.setDoInput(true);
				        retryConn.getInputStream().close();
					}catch(Exception ex){
						Logs.e(ex);
						result = (ex instanceof SocketTimeoutException
								|| ex instanceof ConnectTimeoutException);
					}
					if(retryConn != null){
						retryConn.disconnect();
					}
				}
			} finally {
				if(conn != null){
					conn.disconnect();
				}
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the main thread, so the two tasks update the shared flags one after the
			// other; whichever finishes second sends the detail request.
			if(isVr){
				checkVrImg = this.result;
				Logs.i("devlog", "Check VR image["+ checkVrImg +"] complete time : " + (System.currentTimeMillis() - start));
				isFinishedVrImg = true;
			}else{
				checkImg = this.result;
				Logs.i("devlog", "Check image["+ checkImg +"] complete time : " + (System.currentTimeMillis() - start));
				isFinishedImg = true;
			}
			if(isFinishedImg && isFinishedVrImg)
				call.call(gid);
		}
    }

	@SuppressLint("MissingPermission")
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// On a grant, dials the number saved by clickedCall; on a denial or an empty result, shows
		// a toast instead.
		if(requestCode == REQ_PERMISSION_CALL){
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:" + callPhoneNum));
				startActivity(intent);
			} else {
				Toast.makeText(this, "전화걸기 권한요청을 거부했습니다.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	// Webview
	private class UIWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Runs after each page load in the WebView and passes the listing's latitude and
			// longitude to the page's loadMap function.
			webView.loadUrl("javascript:loadMap(" + bean.getLati() + ", " + bean.getLongi() + ");");
		}
	}

}
