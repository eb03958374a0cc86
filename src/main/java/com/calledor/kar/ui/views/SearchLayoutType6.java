/*
 * Lists one member's products 20 rows per page, reusing the type-5 layout, which has only sort and
 * order-type buttons. setSearchData takes mem_no from the bundle, or else from the user info
 * stored through SPUtil. It then binds the buttons and loads the first page if request_list is
 * set. cluster_ids, cate_cd and trade_type are read into fields, but requestList sends only the
 * page, the limit, mem_no and the two sort codes.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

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

import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType6 extends SearchLayout {

    private OrderButton btnOrder;
    private OrderTypeButton btnOrderType;

    private boolean requestList = false;
    private ArrayList<String> clusterIDs = new ArrayList<>();

    private String selectedCateCD = "";
    private String selectedTradeType = "";
    /**
     * Member number sent as the realtor argument of every page request.
     */
    private String mem_no = "";

    private String searchedOrder = "";
    private String searchedOrderType = "";

    public SearchLayoutType6(Context context) {
        super(context);
    }

    public SearchLayoutType6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initialize() {
        // Uses the same layout as SearchLayoutType5, so the same button IDs are found below.
        inflate(getContext(), R.layout.v_search_type5, this);

        UIFinder f = new UIFinder(this);
        btnOrder = (OrderButton) f.find(R.id.btnOrder);
        btnOrderType = (OrderTypeButton) f.find(R.id.btnOrderType);
    }

    @Override
    public void setSearchData(Bundle bundle) {
        this.requestList = IntentUtil.getBoolean(bundle, "request_list");
        this.clusterIDs = IntentUtil.getStringArrayList(bundle, "cluster_ids");
        this.selectedCateCD = IntentUtil.getString(bundle, "cate_cd", "");
        this.selectedTradeType = IntentUtil.getString(bundle, "trade_type", "");

        this.mem_no = IntentUtil.getString(bundle, "mem_no", "");
        // An empty bundle value falls back to the mem_no field of the JSON user info held by
        // SPUtil.
        if (this.mem_no.equals("")) {
            this.mem_no = Json.Obj.getString(SPUtil.getInstance().getUserInfo(getContext()), "mem_no");
        }

        bindOrder();
        bindOrderType();
        // Without request_list, the list stays empty until a sort choice calls requestFirst.
        if (requestList)
            requestFirst();
    }

    @Override
    public void requestList(int page) {
        // 20 is the page size sent as the limit; for example, requestList(0) asks for page 1 with
        // up to 20 rows.
        new GetListCall(getContext()).call(page + 1, 20, mem_no, searchedOrder, searchedOrderType);
    }

    /**
     * A choice stores its code in searchedOrder and reloads from the first page.
     */
    private void bindOrder() {
        ArrayList<CodeBean> orderList = Code.Order.list("");
        CodeBean selectedItem = new CodeBean("", "정렬순서");

        btnOrder.bind(
                "정렬순서",
                orderList,
                selectedItem,
                new SelectButton.OnSelectedListener() {
                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        searchedOrder = selectedItem.getCode();
                        requestFirst();
                    }
                }
        );
    }

    /**
     * Same pattern as bindOrder, writing searchedOrderType.
     */
    private void bindOrderType() {
        ArrayList<CodeBean> orderTypeList = Code.OrderType.list("");
        CodeBean selectedItem = new CodeBean("", "모아보기");

        btnOrderType.bind(
                "모아보기",
                orderTypeList,
                selectedItem,
                new SelectButton.OnSelectedListener() {
                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        searchedOrderType = selectedItem.getCode();
                        requestFirst();
                    }
                }
        );
    }

    /**
     * Requests one page of the member's products; page is kept so that complete can report it.
     */
    public class GetListCall extends AsyncCall {

        public GetListCall(Context context) {
            super(context);
        }

        private int page = 1;
        private int limit = 0;
        private String realtorNo = "";
        private String orderCD = "";
        private String orderTypeCD = "";

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
            for (int i = 0; i < params.length; i++)
                Logs.i("data (" + i + ") : " + params[i]);

            // The positions must match requestList: page, limit, realtor number, order, order
            // type.
            page = Cast.toInt(params, 0, 1);
            limit = Cast.toInt(params, 1, 0);
            realtorNo = Cast.toString(params, 2, "");
            orderCD = Cast.toString(params, 3, "");
            orderTypeCD = Cast.toString(params, 4, "");

            // The realtor number is the last RPC argument even though it is third in params.
            List<ThriftProductListViewBean> result = client.getListForRealtor(page, limit, getOrderCD(orderCD, orderTypeCD, ""), realtorNo);
            return new TransportBean(result);
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            //비동기 통신 작업이 실패하였을 경우
            if (resultCode != AsyncCall.Result.OK) {
                // Result code 0 is success; -1 gives the network message and other nonzero values the
                // server message. currentPage is not touched on failure.
                Logs.e("Error Code : " + resultCode);
                boolean networkError = resultCode == AsyncCall.Result.NETWORK_ERROR;
                String errMsg = networkError ? getResources().getString(R.string.msg_unstable_network) : (getResources().getString(R.string.msg_unstable_server));
                callbackResult(page, null, errMsg);
                return;
            }
            ArrayList<ThriftProductListViewBean> resultList = result.to();
            // The delivered page number is the one sent, which is one more than the value given to
            // requestList.
            callbackResult(page, resultList, "");
            currentPage = page;
            // Shown after every successful page, even an empty one.
            btnOrder.setVisibility(VISIBLE);
            btnOrderType.setVisibility(VISIBLE);
        }
    }
}
