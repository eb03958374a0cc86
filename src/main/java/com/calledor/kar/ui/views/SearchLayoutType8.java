/*
 * Drives an address-based listing search over a category, a trade type and a three-level region
 * picker (sido, gugun, dong), all preselected from the incoming bundle. The search button copies
 * the current selections into the searched* fields. requestList sends those snapshot values, not
 * the live selectors, through the GetListCall Thrift call, whose complete callback feeds
 * callbackResult and records currentPage. Choosing a sido rebinds gugun and dong, and choosing a
 * gugun rebinds dong, because each list is loaded for its parent's selected code. The sort buttons
 * stay hidden until a load succeeds, and changing one re-runs the search.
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
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.Click;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType8 extends SearchLayout {
	
	private SelectButton btnCateCD;
	private SelectButton btnTradeType;
	private SelectButton btnSido;
	private SelectButton btnGugun;
	private SelectButton btnDong;
	private OrderButton btnOrder;
	private OrderTypeButton btnOrderType;
	
	/**
	 * Set from the bundle; together with a preselected gugun, it decides whether setSearchData
	 * searches at once.
	 */
	private boolean requestList = false;
	
	/**
	 * Snapshot of the selections taken at the last search press; requestList reads only these.
	 * Changing a selector therefore has no effect until search is pressed again, except for order
	 * and order type, whose listeners write their fields directly.
	 */
	private String searchedCateCD = "";
	private String searchedTradeType = "";
	private String searchedSido = "";
	private String searchedGugun = "";
	private String searchedDong = "";
	/**
	 * Price and space ranges have no selector here and come only from the bundle.
	 */
	private String searchedPriceRange = "";
	private String searchedSpaceRange = "";
	private String searchedOrder = "";
	private String searchedOrderType = "";
	
	public SearchLayoutType8(Context context) {
		super(context);
	}
	public SearchLayoutType8(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize() {
		inflate(getContext(), R.layout.v_search_type8, this);
		UIFinder finder = new UIFinder(this);
		
		btnCateCD = (SelectButton) finder.find(R.id.btnCateCD);
		btnTradeType = (SelectButton) finder.find(R.id.btnTradeType);
		btnSido = (SelectButton) finder.find(R.id.btnSido);
		btnGugun = (SelectButton) finder.find(R.id.btnGugun);
		btnDong = (SelectButton) finder.find(R.id.btnDong);
		
		btnOrder = (OrderButton) finder.find(R.id.btnOrder); btnOrder.setVisibility(View.GONE);
		btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType); btnOrderType.setVisibility(View.GONE);
	}

	@Override
	public void setSearchData(Bundle bundle) {
		// extras must be set before the bind methods run, because each one reads its preselected
		// code from it.
		this.extras = bundle;
		this.requestList = IntentUtil.getBoolean(extras, "request_list");
		this.searchedPriceRange = IntentUtil.getString(extras, "price_range", "");
		this.searchedSpaceRange = IntentUtil.getString(extras, "space_range", "");
		
		setUserGpsLocation(bundle);

		// Order matters. bindOrder reads the category button's selection, and bindGugun and
		// bindDong load their lists for the parent button's selected code, so parents are bound
		// first.
		bindCateCD();
		bindTradeType();
		bindSido();
		bindGugun(true);
		bindDong(true);
		bindOrder();
		bindOrderType();
		
		// A gugun already selected from the bundle starts the search even without request_list.
		// Passing null to clickedSearch still copies the selections before the request.
		if ( requestList || !"".equals(btnGugun.getSelectedCode()) ) {
			clickedSearch(null);
		}
	}
	
	@Override
	public void requestList(int page) {
		// This checks the live sido button, not the snapshot. An empty code stops the request and
		// asks the user to choose an address.
		if ( "".equals(btnSido.getSelectedCode()) ) {
			DialogAlert dialog = new DialogAlert(getContext());
			dialog.show("알림", "주소를 선택해주세요.", "확인", null);
		} else {
			// Page 0 asks the server for page 1, page 1 for page 2, and so on. Argument positions
			// must match the indices read in GetListCall.transaction.
			new GetListCall(getContext()).call(page + 1, this.searchedCateCD, this.searchedTradeType, this.searchedSido, this.searchedGugun, this.searchedDong, this.searchedPriceRange, this.searchedSpaceRange, this.searchedOrder, this.searchedOrderType, "");
		}
	}
	
	private void bindCateCD() {
		String cateCDString = IntentUtil.getString(extras, "cate_cd", "");
		
		ArrayList<CodeBean> codes = Code.Cate.list(cateCDString);
		CodeBean selected = null;
		// Entries with an empty code are dropped, and i-- makes the loop re-examine the index the
		// next entry shifted into. For codes "", "A", "B" and bundle code "B": index 0 is removed,
		// i returns to 0 for "A", then "B" is selected. With no match the first remaining entry is
		// used, so at least one non-empty code must remain.
		for ( int i=0; i<codes.size(); i++ ) {
			CodeBean item = codes.get(i);
			if ( item.getCode().equals("") ) codes.remove(i--);
			else if ( item.getCode().equals(cateCDString) ) selected = item;
		}
		
		if ( selected == null ) selected = codes.get(0);
		
		// The listener is empty: a new category applies only at the next search press, and the
		// sort list built from the category is not rebuilt.
		btnCateCD.bind("매물종류", codes, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
			}
		});
	}
	
	private void bindTradeType() {
		String tradeTypeString = IntentUtil.getString(extras, "trade_type", "");
		
		ArrayList<CodeBean> codes = Code.Trade.list();
		CodeBean selected = Code.Trade.get(tradeTypeString);
		btnTradeType.bind("거래유형", codes, selected);
	}
	
	private void bindSido() {
		ArrayList<CodeBean> codes = CodeDao.instance(getContext()).sidoList("B");
		String sidoCode = IntentUtil.getString(extras, "sido", "");
		
		CodeBean selected = null;
		if ( !"".equals(sidoCode) ) {
			for ( CodeBean item : codes ) {
				if ( item.getCode().equals(sidoCode) ) {
					selected = item;
					break;
				}
			}
		}
		
		// With no sido in the bundle, or no match, an empty-code placeholder is shown, which
		// requestList treats as no address chosen.
		if ( selected == null ) selected = new CodeBean("", "시/도");
		
		btnSido.bind("시/도", codes, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				// Both children are rebound so they list entries under the new sido. Dong goes
				// second because it reads the freshly bound gugun selection.
				bindGugun(true);
				bindDong(true);
			}
		});
	}
	
	private void bindGugun(boolean isEssential) {
		ArrayList<CodeBean> codes = CodeDao.instance(getContext()).gugunList(btnSido.getSelectedCode(), "B", true);
		// The bundle's gugun is looked up again on every rebind, so it is reselected whenever the
		// newly chosen sido's list contains it.
		String gugunCode = IntentUtil.getString(extras, "gugun", "");
		
		CodeBean selected = null;
		if ( !"".equals(gugunCode) ) {
			for ( CodeBean item : codes ) {
				if ( item.getCode().equals(gugunCode) ) {
					selected = item;
					break;
				}
			}
		}
		
		if ( selected == null ) {
			// isEssential chooses an empty-code placeholder over the first list entry. Every call
			// in this class passes true, so gugun starts unselected unless the bundle names one.
			if ( isEssential ) {
				selected = new CodeBean("", "시/군/구");
			} else {
				selected = codes.get(0);
			}
		}
		
		btnGugun.bind("시/군/구", codes, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				bindDong(true);
			}
		});
	}
	
	private void bindDong(boolean isEssential) {
		// Loaded for whatever gugun is selected at this moment, including the empty placeholder
		// code.
		ArrayList<CodeBean> codes = CodeDao.instance(getContext()).dongList(btnGugun.getSelectedCode(), "B", true);
		String dongCode = IntentUtil.getString(extras, "dong", "");
		
		CodeBean selected = null;
		if ( !"".equals(dongCode) ) {
			for ( CodeBean item : codes ) {
				if ( item.getCode().equals(dongCode) ) {
					selected = item;
					break;
				}
			}
		}
		
		if ( selected == null ) {
			if ( isEssential ) {
				selected = new CodeBean("", "읍/면/동");
			} else {
				selected = codes.get(0);
			}
		}
		
		btnDong.bind("읍/면/동", codes, selected, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
			}
		});
	}
	
	private void bindOrder() {
		// The sort options depend on the category group at bind time, so bindCateCD must already
		// have set a selection.
		ArrayList<CodeBean> list = Code.Order.listRecent(Code.Cate.get(btnCateCD.getSelectedCode()).getGroup());
		
		CodeBean defaultValue = new CodeBean("", "정렬순서");
		
		btnOrder.bind("정렬순서", list, defaultValue, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				// Sort changes go straight into the searched fields and search again at once,
				// unlike the other selectors, which wait for the search button.
				searchedOrder = selected.getCode();
				requestFirst();
			}
		});
	}
	
	private void bindOrderType() {
		ArrayList<CodeBean> list = Code.OrderType.list("");
		
		CodeBean defaultValue = new CodeBean("", "모아보기");
		
		btnOrderType.bind("모아보기", list, defaultValue, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				searchedOrderType = selected.getCode();
				requestFirst();
			}
		});
	}
	
	@Click(R.id.btnSearch)
	public void clickedSearch(View v) {
		this.searchedCateCD = btnCateCD.getSelectedCode();
		this.searchedTradeType = btnTradeType.getSelectedCode();
		this.searchedSido = btnSido.getSelectedCode();
		this.searchedGugun = btnGugun.getSelectedCode();
		this.searchedDong = btnDong.getSelectedCode();
		
		requestFirst();
	}
	
	//---------------------------------------------------------------------------------------
	// AsyncCall
	//---------------------------------------------------------------------------------------
	public class GetListCall extends AsyncCall {
		//Request
		private int		page = 1;
		/**
		 * Each field holds one request value, copied from the params array in transaction.
		 */
		private String	cateCD = "";
		private String	tradeType = "";
		private String	siCD = "";
		private String	guCD = "";
		private String	dongCD = "";
		private String	priceCD = "";
		private String	spaceCD = "";
		private String	orderCD = "";
		private String	orderTypeCD = "";
		/**
		 * Receives index 10, which requestList always sends as an empty string.
		 */
		private String	danjiTypeCD = "";
		
		public GetListCall(Context context) {
			super(context);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		public TransportBean transaction(ThriftService.Client client, Object...params) throws Exception {
			for (int i=0; i<params.length; i++) {
			}
			
			// Cast reads each index with a default, so positions must stay in step with
			// requestList: page, category, trade type, sido, gugun, dong, price, space, order,
			// order type, danji type.
			this.page = Cast.toInt(params, 0, 1);
			this.cateCD = Cast.toString(params, 1, "");
			this.tradeType = Cast.toString(params, 2, "");
			this.siCD = Cast.toString(params, 3, "");
			this.guCD = Cast.toString(params, 4, "");
			this.dongCD = Cast.toString(params, 5, "");
			this.priceCD = Cast.toString(params, 6, "");
			this.spaceCD = Cast.toString(params, 7, "");
			this.orderCD = Cast.toString(params, 8, "");
			this.orderTypeCD = Cast.toString(params, 9, "");
			this.danjiTypeCD = Cast.toString(params, 10, "");
			
			// The service takes the address codes before category and trade type, which is a
			// different order from the params array. The three sort codes are merged into one
			// argument.
			List<ThriftProductListViewBean> list = client.getListMore(this.page, this.siCD, this.guCD, this.dongCD, this.cateCD, this.tradeType, this.priceCD, this.spaceCD, getOrderCD(this.orderCD, this.orderTypeCD, this.danjiTypeCD));
			
			return new TransportBean(list);
		}
		
		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
		}
		
		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
			if ( resultCode == AsyncCall.Result.OK ) {
				ArrayList<ThriftProductListViewBean> beans = (ArrayList<ThriftProductListViewBean>) result.to();
				
				Logs.i("dev", beans.toString());
				
				callbackResult(this.page, beans, "");
				// currentPage changes only on success, so a failure leaves it at the last loaded
				// page.
				currentPage = this.page;
				
				// The sort buttons first appear here, so they can only be used once a search has
				// succeeded.
				btnOrder.setVisibility(View.VISIBLE);
				btnOrderType.setVisibility(View.VISIBLE);
			} else {
				Logs.e("Error Code : " + resultCode);
				
				String msg = "";
				// Network errors and all other failure codes get different messages. Both pass
				// null data, which marks a failure rather than an empty page.
				if ( resultCode == AsyncCall.Result.NETWORK_ERROR ) {
					msg = getResources().getString(R.string.msg_unstable_network);
				} else {
					msg = getResources().getString(R.string.msg_unstable_server);
				}
				
				callbackResult(this.page, null, msg);
			}
		}
	}
}
