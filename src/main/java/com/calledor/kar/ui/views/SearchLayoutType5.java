/*
 * Lists products for a set of cluster IDs passed in through a bundle, with only sort and
 * order-type buttons. setSearchData stores the category, trade type and cluster IDs and binds the
 * two buttons. It loads the first page only when request_list is true, and after that each button
 * choice reloads from the first page. GetListCall sends the page request, delivers rows to
 * callbackResult and sets currentPage on success.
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
import com.calledor.kar.common.utils.Logs;

import java.util.ArrayList;
import java.util.List;

import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType5 extends SearchLayout {

    private OrderButton btnOrder;
    private OrderTypeButton btnOrderType;

    /**
     * From the bundle's request_list; when false, nothing loads until requestFirst is triggered,
     * for example by a sort button choice.
     */
    private boolean requestList = false;
    private ArrayList<String> clusterIDs = new ArrayList<>();

    private String selectedCateCD = "";
    private String selectedTradeType = "";
    private String searchedOrder = "";
    private String searchedOrderType = "";

    public SearchLayoutType5(Context context) {
        super(context);
    }

    public SearchLayoutType5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initialize() {
        inflate(getContext(), R.layout.v_search_type5, this);

        UIFinder f = new UIFinder(this);
        btnOrder = (OrderButton) f.find(R.id.btnOrder);
        btnOrderType = (OrderTypeButton) f.find(R.id.btnOrderType);
    }

    @Override
    public void setSearchData(Bundle bundle) {
        this.requestList = IntentUtil.getBoolean(bundle, "request_list");
        // These bundle values are fixed for the life of the panel, because no selector here
        // changes them.
        this.clusterIDs = IntentUtil.getStringArrayList(bundle, "cluster_ids");
        this.selectedCateCD = IntentUtil.getString(bundle, "cate_cd", "");
        this.selectedTradeType = IntentUtil.getString(bundle, "trade_type", "");

        bindOrder();
        bindOrderType();
        if (requestList)
            requestFirst();
    }

    @Override
    public void requestList(int page) {
        // Sends the page after the one given, with the whole cluster list as one argument; for
        // example, requestList(0) asks for page 1.
        new GetListCall(getContext()).call(page + 1, selectedCateCD, selectedTradeType, clusterIDs, searchedOrder, searchedOrderType);
    }

    /**
     * Starts on an empty-code placeholder; a choice stores its code in searchedOrder and reloads
     * from the first page.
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
     * Requests one page; page is kept from transaction so that complete reports the page that was
     * requested.
     */
    public class GetListCall extends AsyncCall {

        public GetListCall(Context context) {
            super(context);
        }

        private int page = 1;
        private String cateCD = "";
        private String tradeType = "";
        private List<String> clusterIDs = new ArrayList<>();
        private String orderCD = "";
        private String orderTypeCD = "";

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
            // Logs each positional argument with its index before it is parsed.
            for (int i = 0; i < params.length; i++)
                Logs.i("data (" + i + ") : " + params[i]);

            // The positions must match requestList: page, category, trade type, cluster list,
            // order, order type.
            page = Cast.toInt(params, 0, 1);
            cateCD = Cast.toString(params, 1, "");
            tradeType = Cast.toString(params, 2, "");
            clusterIDs = Cast.toList(params, 3, new ArrayList<String>());
            orderCD = Cast.toString(params, 4, "");
            orderTypeCD = Cast.toString(params, 5, "");

            // The third getOrderCD argument is empty because this search has no danji selection.
            List<ThriftProductListViewBean> result = client.getListCluster(page, cateCD, tradeType, clusterIDs, getOrderCD(orderCD, orderTypeCD, ""));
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
                // server message. currentPage stays unchanged on failure.
                Logs.e("Error Code : " + resultCode);
                boolean networkError = resultCode == AsyncCall.Result.NETWORK_ERROR;
                String errMsg = networkError ? getResources().getString(R.string.msg_unstable_network) : (getResources().getString(R.string.msg_unstable_server));
                callbackResult(page, null, errMsg);
                return;
            }
            ArrayList<ThriftProductListViewBean> resultList = result.to();
            callbackResult(page, resultList, "");
            // Set only after the rows are delivered, so a failed request leaves the previous page
            // number in place.
            currentPage = page;
            // Visibility is set after every successful page, including an empty one.
            btnOrder.setVisibility(VISIBLE);
            btnOrderType.setVisibility(VISIBLE);
        }
    }
}
