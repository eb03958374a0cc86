/*
 * Implements a property search form with selectors for category, trade type, a sido/gugun/dong
 * region cascade, danji, sort order and order type. setSearchData seeds every selector from a
 * Bundle, fills missing region codes from the device location, and may start a search right away.
 * clickedSearch copies the current selections into the searched fields. requestList sends those
 * fields through GetListCall, whose completion reports the page to the delegate and records it for
 * requestNext. Region and category listeners rebuild dependent selectors and refresh the danji
 * list. The order listeners change one field and reload from page 1.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.Click;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType1 extends SearchLayout {
	// 뷰 객체
	private SelectButton btnCateCD;
	private SelectButton btnTradeType;
	private SelectButton btnSido;
	private SelectButton btnGugun;
	private SelectButton btnDong;
	private OrderButton btnOrder;
	private OrderTypeButton btnOrderType;
	
	// 옵션 설정값
	private boolean requestList = false;
	
	// 검색 설정값
	private String searchedCateCD = "";
	/**
	 * Snapshot of the filters at the last search. List requests read only these, so changing a
	 * selector does nothing until clickedSearch runs; order and order type are the exception,
	 * since their listeners write the field and reload at once.
	 */
	private String searchedTradeType = "";
	private String searchedSido = "";
	private String searchedGugun = "";
	private String searchedDong = "";
	/**
	 * Price and space ranges come only from the extras; no view here changes them.
	 */
	private String searchedPriceRange = "";
	private String searchedSpaceRange = "";
	private String searchedOrder = "";
	private String searchedOrderType = "";
	
	public SearchLayoutType1(Context context) {
		super(context);
	}
	
	public SearchLayoutType1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Runs from the SearchLayout constructor, before this class's field initializers. The view
	 * fields assigned here have no initializer, so they keep their values, but a field that has an
	 * initializer would be reset afterwards.
	 */
	protected void initialize() {
		inflate(getContext(), R.layout.v_search_type1, this);
		UIFinder finder = new UIFinder(this);
		btnCateCD = (SelectButton) finder.find(R.id.btnCateCD);
		btnTradeType = (SelectButton) finder.find(R.id.btnTradeType);
		btnSido = (SelectButton) finder.find(R.id.btnSido);
		btnGugun = (SelectButton) finder.find(R.id.btnGugun);
		btnDong = (SelectButton) finder.find(R.id.btnDong);
		btnDanji = (SelectButton) finder.find(R.id.btnDanji);
		
		btnOrder = (OrderButton) finder.find(R.id.btnOrder);
		// The order controls stay hidden until GetListCall completes successfully.
		btnOrder.setVisibility(GONE);
		btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType);
		btnOrderType.setVisibility(GONE);
		
	}
	
	/**
	 * Binding order matters, because each list or default depends on the selector bound before it:
	 * gugun on sido, dong on gugun, order on category. setUserGpsLocation must run first so the
	 * region defaults include the device location.
	 */
	public void setSearchData(Bundle extras) {
		this.extras = extras;
		
		requestList = IntentUtil.getBoolean(extras, SearchLayout.EXTRA_REQUEST_LIST);
		searchedPriceRange = IntentUtil.getString(extras, SearchLayout.EXTRA_PRICE_RANGE, "");
		searchedSpaceRange = IntentUtil.getString(extras, SearchLayout.EXTRA_SPACE_RANGE, "");
		
		// GPS 지역정보가 있는 경우 지역코드값 셋팅
		this.setUserGpsLocation(extras);
		
		bindCateCD();
		bindTradeType();
		bindSido();
		bindGugun(true);
		bindDong(true);
		bindDanji(null);
		bindOrder();
		bindOrderType();
		
		// Loads a list at once when asked to, or when a gugun is already selected, e.g. one filled
		// in from the device location.
		if (requestList || !"".equals(btnGugun.getSelectedCode())) {
			// 단지 조회 요청
			requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
			
			clickedSearch(null);
		}
	}
	
	public void requestList(int page) {
		// Checks the sido shown now, not searchedSido, and sends no request without it.
		if ("".equals(btnSido.getSelectedCode())) {
			new DialogAlert(getContext()).show("알림", "주소를 선택해주세요.", "확인", null);
			return;
		}

		// The argument order must match the indices read in GetListCall.transaction. The page is
		// shifted from zero-based to one-based here.
		new GetListCall(getContext()).call(page + 1, searchedCateCD, searchedTradeType, searchedSido, searchedGugun, searchedDong, searchedPriceRange, searchedSpaceRange, searchedOrder, searchedOrderType, searchedDanji);
	}
	
	private void bindCateCD() {
		String paramsCateCD = IntentUtil.getString(extras, EXTRA_CATE_CD, "");
		ArrayList<CodeBean> dataList = Code.Cate.list(paramsCateCD);
		CodeBean selected = null;
		// Entries with an empty code are removed; i-- keeps the index on the element that shifted
		// into the removed slot.
		for (int i = 0; i < dataList.size(); i++) {
			CodeBean bean = dataList.get(i);
			if (bean.getCode().equals("")) {
				dataList.remove(i--);
			} else if (bean.getCode().equals(paramsCateCD)) {
				selected = bean;
			}
		}
		
		// When no entry matches the passed category, the first remaining entry becomes the
		// default.
		if (selected == null) {
			selected = dataList.get(0);
		}
		btnCateCD.bind("매물종류", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				
				String siCD = btnSido.getSelectedCode();
				String guCD = btnGugun.getSelectedCode();
				String dongCD = btnDong.getSelectedCode();
				String cateCD = btnCateCD.getSelectedCode();
				
				// Danji entries are reloaded only when both sido and gugun are chosen.
				if (FormatUtil.isNullorEmpty(siCD) || FormatUtil.isNullorEmpty(guCD)) {
				} else {
					requestDanjis(siCD, guCD, dongCD, cateCD);
				}
			}
		});
	}

	private void bindTradeType() {
		String paramsTradeType = IntentUtil.getString(extras, EXTRA_TRADE_TYPE, "");
		
		ArrayList<CodeBean> dataList = Code.Trade.list();
		CodeBean selected = Code.Trade.get(paramsTradeType);
		
		btnTradeType.bind("거래유형", dataList, selected);
	}
	
	private void bindSido() {
		ArrayList<CodeBean> dataList = CodeDao.instance(getContext()).sidoList("B");
		String paramsSido = IntentUtil.getString(extras, EXTRA_SIDO, "");
		CodeBean selected = null;
		if (!"".equals(paramsSido)) {
			for (CodeBean data: dataList) {
				if (data.getCode().equals(paramsSido)) {
					selected = data;
					break;
				}
			}
		}
		// With no match, a placeholder with an empty code is selected, which requestList treats as
		// no sido.
		if (selected == null) {
			selected = new CodeBean("", "시/도");
		}
		
		btnSido.bind("시/도", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				// Rebuilds gugun and dong under the new sido. Both still match against the codes
				// in extras, so a passed code is reselected if it exists under the new parent.
				bindGugun(true);
				bindDong(true);
				clearDanjis();
			}
		});
	}
	
	private void bindGugun(boolean includeInfo) {
		ArrayList<CodeBean> dataList = CodeDao.instance(getContext()).gugunList(btnSido.getSelectedCode(), "B", true);
		String paramsGugun = IntentUtil.getString(extras, EXTRA_GUGUN, "");
		CodeBean selected = null;
		if (!"".equals(paramsGugun)) {
			for (CodeBean data: dataList) {
				if (data.getCode().equals(paramsGugun)) {
					selected = data;
					break;
				}
			}
		}
		if (selected == null) {
			// includeInfo chooses between a placeholder with an empty code and the first real
			// entry; every call here passes true.
			if (includeInfo) {
				selected = new CodeBean("", "시/군/구");
			} else {
				selected = dataList.get(0);
			}
		}
		
		btnGugun.bind("시/군/구", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				bindDong(true);
				clearDanjis();
				// Picking the placeholder clears the danji list without requesting new entries.
				if (!"".equals(data.getCode())) {
					// 단지 조회 요청
					requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
				}
			}
		});
	}
	
	private void bindDong(boolean includeInfo) {
		ArrayList<CodeBean> dataList = CodeDao.instance(getContext()).dongList(btnGugun.getSelectedCode(), "B", true);
		String paramsDong = IntentUtil.getString(extras, EXTRA_DONG, "");
		CodeBean selected = null;
		if (!"".equals(paramsDong)) {
			for (CodeBean data: dataList) {
				if (data.getCode().equals(paramsDong)) {
					selected = data;
					break;
				}
			}
		}
		if (selected == null) {
			if (includeInfo) {
				selected = new CodeBean("", "읍/면/동");
			} else {
				selected = dataList.get(0);
			}
		}
		
		btnDong.bind("읍/면/동", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				// Any dong choice, including the placeholder, requests danji entries, because the
				// gugun is already set.
				clearDanjis();
				
				// 단지 조회 요청
				requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
			}
		});
	}
	
	private void bindOrder() {
		// The list depends on the category's group at bind time and is not rebuilt when the
		// category changes later.
		ArrayList<CodeBean> dataList = Code.Order.listRecent(Code.Cate.get(btnCateCD.getSelectedCode()).getGroup());
		CodeBean selected = new CodeBean("", "정렬순서");
		btnOrder.bind("정렬순서", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				// Reloads from page 1 using the other filters from the last search, not the
				// current selectors.
				searchedOrder = data.getCode();
				requestFirst();
			}
		});
	}
	
	private void bindOrderType() {
		ArrayList<CodeBean> dataList = Code.OrderType.list("");
		CodeBean selected = new CodeBean("", "모아보기");
		
		btnOrderType.bind("모아보기", dataList, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean data) {
				searchedOrderType = data.getCode();
				requestFirst();
			}
		});
		
		
	}
	
	/**
	 * Also called with null from setSearchData, so v must not be used.
	 */
	@Click(R.id.fbtnSearch)
	public void clickedSearch(View v) {
		searchedCateCD = btnCateCD.getSelectedCode();
		searchedTradeType = btnTradeType.getSelectedCode();
		searchedSido = btnSido.getSelectedCode();
		searchedGugun = btnGugun.getSelectedCode();
		searchedDong = btnDong.getSelectedCode();
		searchedDanji = btnDanji.getSelectedCode();
		
		requestFirst();
	}
	
	/**
	 * 매물목록 조회 Thrift 통신
	 */
	public class GetListCall extends AsyncCall {
		
		/**
		 * Hold the arguments of the running call; page is read again in complete to report and
		 * record the loaded page.
		 */
		private int page = 1;
		private String cateCD = "";
		private String tradeType = "";
		private String siCD = "";
		private String guCD = "";
		private String dongCD = "";
		private String priceRange = "";
		private String spaceRange = "";
		private String orderCD = "";
		private String orderTypeCD = "";
		private String danjiTypeCD = "";
		
		public GetListCall(Context ctx) {
			super(ctx);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			for (int i = 0; i < params.length; i++) {
			}
			// The indices follow the argument list built in requestList; missing values fall back
			// to the defaults given.
			page = Cast.toInt(params, 0, 1);
			cateCD = Cast.toString(params, 1, "");
			tradeType = Cast.toString(params, 2, "");
			siCD = Cast.toString(params, 3, "");
			guCD = Cast.toString(params, 4, "");
			dongCD = Cast.toString(params, 5, "");
			priceRange = Cast.toString(params, 6, "");
			spaceRange = Cast.toString(params, 7, "");
			orderCD = Cast.toString(params, 8, "");
			orderTypeCD = Cast.toString(params, 9, "");
			danjiTypeCD = Cast.toString(params, 10, "");
			
			// The server method takes region codes before category, unlike the params order.
			// Order, order type and danji are folded into one string by getOrderCD.
			List<ThriftProductListViewBean> list = client.getListMore(page, siCD, guCD, dongCD, cateCD, tradeType, priceRange, spaceRange, getOrderCD(orderCD, orderTypeCD, danjiTypeCD));
			return new TransportBean(list);
		}

		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
			if (resultCode == AsyncCall.Result.OK) {
				ArrayList<ThriftProductListViewBean> list = (ArrayList<ThriftProductListViewBean>) result.to();
				Logs.i("dev", list.toString());
				// The delegate runs before currentPage is updated, so it still sees the previous
				// page.
				callbackResult(page, list, "");
				currentPage = page;
				btnOrder.setVisibility(VISIBLE);
				btnOrderType.setVisibility(VISIBLE);
			} else {
				Logs.e("Error Code : " + resultCode);
				
				// A network error and any other failure each get their own message; data is null
				// in both cases.
				boolean isCommunicationError = resultCode == AsyncCall.Result.NETWORK_ERROR;
				String msg = isCommunicationError ? getResources().getString(R.string.msg_unstable_network) : getResources().getString(R.string.msg_unstable_server);
				callbackResult(page, null, msg);
			}
		}
		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
		}
	}
}
