/*
 * Shows a list fetched over HTTP for the signed-in member, with no search controls of its own.
 * setSearchData stores the bundle values and, when the request_list flag is set, calls
 * requestFirst. requestList then reads mem_no from the stored user info, and callApiList sends it
 * as a request parameter. The decoded regList array is handed to callbackResult as page 1. The two
 * sort buttons are hidden when the layout is inflated, and nothing in this class shows them again.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHHandler;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.SPUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import ra.widget.UIFinder;

public class SearchLayoutType7 extends SearchLayout {
	
	private OrderButton btnOrder;
	private OrderTypeButton btnOrderType;
	
	private boolean requestList = false;
	
	private ArrayList<String> clusterIDs = new ArrayList<String>();
	
	private String selectedCateCD = "";
	private String selectedTradeType = "";
	
	public SearchLayoutType7(Context context) {
		super(context);
	}
	public SearchLayoutType7(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize() {
		// Only the two sort buttons are looked up in this layout, and both start hidden.
		inflate(getContext(), R.layout.v_search_type5, this);
		UIFinder finder = new UIFinder(this);
		
		btnOrder = (OrderButton) finder.find(R.id.btnOrder); btnOrder.setVisibility(View.GONE);
		btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType); btnOrderType.setVisibility(View.GONE);
	}

	@Override
	public void setSearchData(Bundle bundle) {
		this.requestList = IntentUtil.getBoolean(bundle, "request_list");
		this.clusterIDs = IntentUtil.getStringArrayList(bundle, "cluster_ids");
		this.selectedCateCD = IntentUtil.getString(bundle, "cate_cd", "");
		this.selectedTradeType = IntentUtil.getString(bundle, "trade_type", "");

		// Without the flag the list stays empty until requestFirst is called from elsewhere.
		if ( this.requestList ) {
			requestFirst();
		}
	}
	
	@Override
	public void requestList(int page) {
		// The page argument is ignored. Every request asks for this member's whole list, and the
		// result is always reported as page 1.
		String memNo = Json.Obj.getString(SPUtil.getInstance().getUserInfo(getContext()), "mem_no");
		callApiList(memNo);
	}
	
	private void bindOrder() {
		ArrayList<CodeBean> list = new ArrayList<CodeBean>();
		list.add(new CodeBean("LPRICE", "낮은가격"));
		list.add(new CodeBean("HPRICE", "높은가격"));
		
		CodeBean defaultValue = new CodeBean("", "정렬순서");
		
		btnOrder.bind("정렬순서", list, defaultValue, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				requestFirst();
			}
		});
	}
	
	private void bindOrderType() {
		ArrayList<CodeBean> list = Code.OrderType.list("");
		
		CodeBean defaultValue = new CodeBean("", "모아보기");
		
		btnOrderType.bind("모1아보기", list, defaultValue, new SelectButton.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean selected) {
				requestFirst();
			}
		});
	}
	
	private void callApiList(String memNo) {
		// One handler object acts as both decoder and result handler, as set below. result
		// receives the parsed data object, and fail receives the error text.
		GHHandler<JSONObject> decodeHandler = new GHHandler<JSONObject>(1) {
			@Override
			public GBean result(GBean gBean, JSONObject entity, int code, String desc, JSONObject data) {
				
				JSONObject result = Json.Obj.getJSONObject(data, "result");
				JSONArray regList = Json.Obj.getJSONArray(result, "regList");				//있으면 하나라도
				
				// A null or empty regList is passed on as an empty array, while a failure passes
				// null with its text, so callers can tell "no rows" from an error. currentPage
				// moves to 1 only when rows arrived.
				if ( regList != null && regList.length() > 0 ) {
					callbackResult(1, regList, "");
					currentPage = 1;
				} else {
					callbackResult(1, new JSONArray(), "");
				}
				
				return null;
			}
			@Override
			public GBean fail(GBean gBean, String failString) {
				callbackResult(1, null, failString);
				return null;
			}
		};
		
		GHClient client = new GHClient(getContext());
		client.setUri("https://app.example/regKarArtcleList.asp");
		client.addParameter("key", "YOUR_API_KEY");
		client.addParameter("mem_no", memNo);
		client.addProgress();
		client.setDecoder(decodeHandler);
		client.addHandler(decodeHandler);
		
		GExecutor.getInstance().execute(client);
	}
}
