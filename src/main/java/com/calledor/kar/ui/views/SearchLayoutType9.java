/*
 * Lists the entries tied to one member number, filtered by category, trade type and a typed
 * keyword. setSearchData takes mem_no from the bundle or, failing that, from the stored user info,
 * then binds the selectors and starts a search. requestList passes the clickedSearch snapshot plus
 * the keyword text to GetListCall. GetListCall folds member, keyword, category and trade type into
 * one dash-joined string for getListForRealtor. The sort buttons appear after the first successful
 * load and re-run the search when changed.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.Click;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType9 extends SearchLayout {
	
	private SelectButton btnCateCD;
	private SelectButton btnTradeType;
	private EditText txtMmNo;
	private OrderButton btnOrder;
	private OrderTypeButton btnOrderType;
	
	private boolean requestList = false;
	
	/**
	 * Member number the list is fetched for; it is set once per setSearchData call.
	 */
	private String mem_no = "";
	
	private String searchedCateCD = "";
	private String searchedTradeType = "";
	private String searchedPriceRange = "";
	private String searchedSpaceRange = "";
	private String searchedOrder = "";
	private String searchedOrderType = "";
	
	public SearchLayoutType9(Context context) {
		super(context);
	}
	public SearchLayoutType9(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize() {
		inflate(getContext(), R.layout.v_search_type9, this);
		UIFinder finder = new UIFinder(this);
		
		btnCateCD = (SelectButton) finder.find(R.id.btnCateCD);
		btnTradeType = (SelectButton) finder.find(R.id.btnTradeType);
		txtMmNo = (EditText) finder.find(R.id.editKeyword);
		
		btnOrder = (OrderButton) finder.find(R.id.btnOrder); btnOrder.setVisibility(View.GONE);
		btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType); btnOrderType.setVisibility(View.GONE);
	}

	@Override
	public void setSearchData(Bundle bundle) {
		this.extras = bundle;
		this.requestList = IntentUtil.getBoolean(extras, "request_list");
		this.mem_no = IntentUtil.getString(extras, "mem_no", "");
		// An empty bundle value falls back to the signed-in member's number.
		if ( this.mem_no.equals("") ) this.mem_no = Json.Obj.getString(SPUtil.getInstance().getUserInfo(getContext()), "mem_no");

		bindCateCD();
		bindTradeType();
		bindOrder();
		bindOrderType();
		// Each setSearchData call ends with one search using the bound selections.
		clickedSearch(null);
	}
	
	@Override
	public void requestList(int page) {
		// Page 0 asks for page 1, with 20 rows per page. The keyword is read from the text field
		// at request time, so an edit applies to the next page load even without pressing search.
		// Category and trade type come from the last snapshot.
		new GetListCall(getContext()).call(page + 1, 20, this.mem_no, this.searchedOrder, this.searchedOrderType, this.searchedCateCD, this.searchedTradeType, txtMmNo.getText());
	}
	
	private void bindCateCD() {
		String cateCDString = IntentUtil.getString(extras, "cate_cd", "");
		
		ArrayList<CodeBean> codes = Code.Cate.list(cateCDString);
		CodeBean selected = null;
		// No entries are removed here, and without a break the last entry matching the bundle code
		// wins. The first entry is the fallback.
		for ( CodeBean item : codes ) {
			if ( item.getCode().equals(cateCDString) ) selected = item;
		}
		if ( selected == null ) selected = codes.get(0);
		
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
	
	private void bindOrder() {
		// Must run after bindCateCD, since it reads the category button's selection to choose the
		// sort list.
		ArrayList<CodeBean> list = Code.Order.listRecent(Code.Cate.get(btnCateCD.getSelectedCode()).getGroup());
		
		CodeBean defaultValue = new CodeBean("", "정렬순서");
		
		btnOrder.bind("정렬순서", list, defaultValue, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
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
		// Only category and trade type are snapshotted. The keyword, sort codes and member number
		// are read elsewhere.
		this.searchedCateCD = btnCateCD.getSelectedCode();
		this.searchedTradeType = btnTradeType.getSelectedCode();
		
		requestFirst();
	}
	
	//---------------------------------------------------------------------------------------
	// AsyncCall
	//---------------------------------------------------------------------------------------
	public class GetListCall extends AsyncCall {
		//Request
		private int		page = 1;
		/**
		 * Receives index 1, which requestList sends as 20; 0 applies only when that index is
		 * missing.
		 */
		private int		limit = 0;
		private String	realtorNo = "";
		private String	orderCD = "";
		private String	orderTypeCD = "";
		private String	mmNo = "";
		private String	cateCD = "";
		private String	tradeType = "";
		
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
			
			// Indices follow requestList's argument order, which puts the keyword last at index 7,
			// even though mmNo is declared earlier.
			this.page = Cast.toInt(params, 0, 1);
			this.limit = Cast.toInt(params, 1, 0);
			this.realtorNo = Cast.toString(params, 2, "");
			this.orderCD = Cast.toString(params, 3, "");
			this.orderTypeCD = Cast.toString(params, 4, "");
			this.cateCD = Cast.toString(params, 5, "");
			this.tradeType = Cast.toString(params, 6, "");
			this.mmNo = Cast.toString(params, 7, "");
			
			// For member "M1", an empty keyword, category "C" and trade type "T", this gives
			// "M1--C-T". Empty parts keep their dashes, so each value stays at a fixed position.
			String sendValue = this.realtorNo + "-" + this.mmNo + "-" + this.cateCD + "-" + this.tradeType;
			
			// Only order and order type feed the merged sort code; the third part is always empty
			// for this list.
			List<ThriftProductListViewBean> list = client.getListForRealtor(this.page, this.limit, getOrderCD(this.orderCD, this.orderTypeCD, ""), sendValue);
			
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
				// currentPage follows successful loads only.
				currentPage = this.page;
				
				// The sort buttons are revealed once results arrive.
				btnOrder.setVisibility(View.VISIBLE);
				btnOrderType.setVisibility(View.VISIBLE);
			} else {
				Logs.e("Error Code : " + resultCode);
				
				String msg = "";
				if ( resultCode == AsyncCall.Result.NETWORK_ERROR ) {
					msg = getResources().getString(R.string.msg_unstable_network);
				} else {
					msg = getResources().getString(R.string.msg_unstable_server);
				}
				
				// Null data together with a message marks a failure, not an empty list.
				callbackResult(this.page, null, msg);
			}
		}
	}
}
