/*
 * Provides the shared base for search forms that page through a remote listing and pass each
 * result to a delegate. Subclasses build their views in initialize, which both constructors call,
 * and implement requestList. requestFirst and requestNext drive paging through requestList, and
 * callbackResult forwards results. A combined order code string carries up to three dash-separated
 * parts, which the helpers here split and join. btnDanji is filled asynchronously: requestDanjis
 * checks the category, then a GetDanjisCall fetches the entries and binds them once it completes.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.android.app.GLinearLayout;

import thrift.gen.javacode.ThriftDanjiDBean;
import thrift.gen.javacode.ThriftService;

public abstract class SearchLayout extends GLinearLayout {
	public interface SearchDelegate {
		public void resultForSearch(int page, Object data, String msg);
	}
	
	/**
	 * Receives results from callbackResult; while it is null, results are dropped.
	 */
	protected SearchDelegate delegate;
	/**
	 * Page of the last successful load as set by the subclass. requestNext hands it to requestList
	 * unchanged, so a subclass that sends page + 1, as SearchLayoutType1 does, asks for the page
	 * after it.
	 */
	protected int currentPage = 1;
	
	public static final String EXTRA_REQUEST_LIST = "request_list";
	public static final String EXTRA_CLUSTER_IDs = "cluster_ids";
	public static final String EXTRA_LATITUDE = "latitude";
	public static final String EXTRA_LONGITUDE = "longitude";
	public static final String EXTRA_CATE_CD = "cate_cd";
	public static final String EXTRA_TRADE_TYPE = "trade_type";
	public static final String EXTRA_SIDO = "sido";
	public static final String EXTRA_SIDO_NAME = "sido_name";
	public static final String EXTRA_GUGUN = "gugun";
	public static final String EXTRA_GUGUN_NAME = "gugun_name";
	public static final String EXTRA_DONG = "dong";
	public static final String EXTRA_PRICE_RANGE = "price_range";
	public static final String EXTRA_SPACE_RANGE = "space_range";
	public static final String EXTRA_MIN = "min";
	public static final String EXTRA_DANJI = "danji";
	/**
	 * Search arguments passed in through setSearchData; setUserGpsLocation may add region codes to
	 * the same Bundle.
	 */
	public Bundle extras;
	
	public SelectButton btnDanji;
	/**
	 * Danji code of the last submitted search, sent by subclasses with their list requests.
	 */
	public String searchedDanji = "";
	
	public SearchLayout(Context context) {
		super(context);
		// initialize runs inside the superclass constructor, before subclass field initializers
		// run, so a subclass must not depend on its own initialized fields there.
		initialize();
	}
	
	public SearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	protected abstract void initialize();
	
	public abstract void requestList(int page);
	
	public abstract void setSearchData(Bundle extras);
	
	/**
	 * Fills the sido, gugun and dong codes from the device location only when no sido code was
	 * supplied, so explicit arguments win. A latitude or longitude of exactly 0 counts as no fix
	 * and leaves extras untouched. Only the first matching row is used; a query error is printed
	 * and swallowed, and the cursor is closed in every case.
	 */
	public void setUserGpsLocation(Bundle extras) {
		String code = extras.getString(EXTRA_SIDO, "");
		if (code == null || "".equals(code)) {
			double latitude = MyLocationManager.instance(getContext()).latitude;
			double longitude = MyLocationManager.instance(getContext()).longitude;
			if (latitude != 0 && longitude != 0) {
				Cursor cursor = CodeDao.instance(getContext()).getLocationInfo(latitude, longitude, true);
				try {
					if (cursor.moveToFirst()) {
						extras.putString(EXTRA_SIDO, cursor.getString(cursor.getColumnIndex("sido_no")));
						extras.putString(EXTRA_GUGUN, cursor.getString(cursor.getColumnIndex("gugun_no")));
						extras.putString(EXTRA_DONG, cursor.getString(cursor.getColumnIndex("code")));
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					cursor.close();
				}
			}
		}
	}	
	
	public void requestFirst() {
		// Passes 0 rather than 1; SearchLayoutType1.requestList adds one, so this asks for page 1.
		requestList(0);
	}

	public void requestNext() {
		requestList(currentPage);
	}
	
	public void setDelegate(SearchDelegate delegate) {
		this.delegate = delegate;
	}
	
	protected void callbackResult(int page, Object data, String msg) {
		if (delegate != null) {
			delegate.resultForSearch(page, data, msg);
		}
	}
	
	/**
	 * Returns the text before the first dash, e.g. "10-2-3" gives "10". A dash at index 0 is not
	 * treated as a separator, so such input and input without any dash come back whole; null stays
	 * null.
	 */
	public String getOrderCd(String orderCd) {
		if (orderCd != null && orderCd.indexOf("-") > 0) {
			return orderCd.substring(0, orderCd.indexOf("-"));
		} else {
			return orderCd;
		}
	}
	
	/**
	 * Returns the second dash-separated part, e.g. "10-2-3" gives "2". Returns empty when there is
	 * no second part or no dash after the first character.
	 */
	public String getOrderTypeCd(String orderCd) {
		if (orderCd != null && orderCd.indexOf("-") > 0) {
			String[] tmp = orderCd.split("-");
			if (tmp.length > 1) {
				return tmp[1];
			} else {
				return "";
			}
		} else {
			return "";
		}
	}
	
	/**
	 * Returns the third part, e.g. "10-2-3" gives "3". String.split drops trailing empty parts, so
	 * "10-2-" yields two parts and returns empty.
	 */
	public String getDanjiTypeCd(String orderCd) {
		if (orderCd != null && orderCd.indexOf("-") > 0) {
			String[] tmp = orderCd.split("-");
			if (tmp.length > 2) {
				return tmp[2];
			} else {
				return "";
			}
		} else {
			return "";
		}
	}
	
	/**
	 * Inverse of the three getters. When the type or danji code is non-empty, the parts are joined
	 * as order-type-danji: ("10","2","") gives "10-2-", and ("","2","3") gives "-2-3". When both
	 * are empty, the order code is returned unchanged.
	 */
	protected String getOrderCD(String orderCD, String orderTypeCD, String danjiTypeCD ) {
		if ((orderTypeCD == null || "".equals(orderTypeCD)) && (danjiTypeCD == null || "".equals(danjiTypeCD) )) {
				
		} else {
			if (orderCD == null || "".equals(orderCD)) {
				orderCD = "-" + orderTypeCD + "-" + danjiTypeCD;
			} else { 
				orderCD = orderCD + "-" + orderTypeCD + "-" + danjiTypeCD;
			}
				
		}
		Log.d("ORDERCD - ORDER: ", this.getOrderCd(orderCD));
		Log.d("ORDERCD - DANJI: ", this.getDanjiTypeCd(orderCD));
		Log.d("ORDERCD - TYPE: ", this.getOrderTypeCd(orderCD));
		
		return orderCD;
	}
	
	/**
	 * Always binds with an entry of empty code as the default selection, so btnDanji reports an
	 * empty code until the user picks an entry.
	 */
	public void bindDanji(ArrayList<CodeBean> list) {
		CodeBean initCodeBean = new CodeBean("", "단지전체");
		if (FormatUtil.isNullorEmpty(list)) {
		}
		
		btnDanji.bind("단지", list, initCodeBean);
	}
	
	public void clearDanjis() {
		bindDanji(null);
	}
	
	public void requestDanjis(final String siCD, final String guCD, final String dongCD, final String cateCD) {
		// Only category codes 01 to 06 show the danji selector; any other category hides it and
		// skips the request.
		if ("01".equals(cateCD) || "02".equals(cateCD) || "03".equals(cateCD) || "04".equals(cateCD) || "05".equals(cateCD) || "06".equals(cateCD)) {
			btnDanji.setVisibility(View.VISIBLE);
		} else {
			btnDanji.setVisibility(View.GONE);
			return;
		}
		
		String danjiDongCD = dongCD;
		// A non-empty dong code is mapped through CodeDao.dongNo with "B" before sending; an empty
		// code is passed on as is.
		if (!"".equals(danjiDongCD)) {
			danjiDongCD = CodeDao.instance(getContext()).dongNo(danjiDongCD, "B");
		}
		
		new GetDanjisCall(getContext()).call(siCD, guCD, danjiDongCD, cateCD);
	}
	
	/**
	 * Fetches danji entries for a region and category. params must be ordered sido, gugun, dong,
	 * category, and missing ones are read as empty.
	 */
	public class GetDanjisCall extends AsyncCall {
		private String siCD = "";
		private String guCD = "";
		private String dongCD = "";
		private String cateCD = "";
		
		public GetDanjisCall(Context context) {
			super(context);
		}
		
		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			siCD = Cast.toString(params, 0, "");
			guCD = Cast.toString(params, 1, "");
			dongCD = Cast.toString(params, 2, "");
			cateCD = Cast.toString(params, 3, "");
			
			List<ThriftDanjiDBean> list = client.getDanjis(siCD, guCD, dongCD, cateCD);
			return new TransportBean(list);
		}
		@Override
		public void complete(int which, int resultCode, String resultMessage,
				TransportResult result) {
			// On failure nothing is rebound, so btnDanji keeps its previous entries.
			if (resultCode == AsyncCall.Result.OK) {
				ArrayList<CodeBean> dataList = new ArrayList<CodeBean>();
				ArrayList<ThriftDanjiDBean> list = (ArrayList<ThriftDanjiDBean>) result.to();
				// The all-danji entry is added only when the server returned at least one item; an
				// empty result binds an empty list.
				if (!list.isEmpty()) {
					dataList.add(new CodeBean("", "단지전체"));
					for (ThriftDanjiDBean data: list) {
						dataList.add(new CodeBean(Cast.toString(data.getDanjiNo(), ""), data.getDanjiName()));
					}
				}
				bindDanji(dataList);
			}
		}
		@Override
		public void progress(int which, int resultCode, String resultMessage,
				TransportResult result) {
		}
	}
}
