/*
 * Drives a search bar that filters listings around a latitude/longitude pair by category, trade
 * type and a 5, 15 or 20 travel-distance code, and fetches result pages through getListSubway.
 * setSearchData must run first: it reads the coordinates and filter defaults from the extras
 * bundle, binds each control in a fixed order and then starts the first search through
 * clickedSearch. Category and trade type take effect only when the search button copies them into
 * the searched* fields. The distance, sort and grouping controls store their code and call
 * requestFirst at once. requestList starts a GetListCall, whose complete callback hands the rows
 * or an error message to callbackResult and records the fetched page.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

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

import ra.genius.query.annotation.define.Click;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType2 extends SearchLayout {
    /**
     * Distance codes sent to the server; bindMin and the three click handlers compare searchedDis
     * with them to decide which single button shows as selected.
     */
    public final static String MIN5 = "5";
    public final static String MIN15 = "15";
    public final static String MIN20 = "20";

    private SelectButton btnCateCD;
    private SelectButton btnTradeType;
    private Button btn5Min;
    private Button btn15Min;
    private Button btn20Min;
    private OrderButton btnOrder;
    private OrderTypeButton btnOrderType;

    /**
     * Coordinates sent with every list request; only setSearchData assigns them.
     */
    private double selectedLatitude = 0;
    private double selectedLongitude = 0;
    /**
     * The searched* fields hold the filters of the last search, and requestList sends these rather
     * than the buttons' current selections.
     */
    private String searchedCateCD = "";
    private String searchedTradeType = "";
    /**
     * Starts at MIN15, so the 15 choice is the default until bindMin reads the min extra.
     */
    private String searchedDis = MIN15;
    private String searchedOrder = "";
    private String searchedOrderType = "";

    public SearchLayoutType2(Context context) {
        super(context);
    }

    public SearchLayoutType2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The sort and grouping buttons start hidden, and GetListCall.complete shows them after a
     * successful response.
     */
    @Override
    protected void initialize() {
        inflate(getContext(), R.layout.v_search_type2, this);

        UIFinder finder = new UIFinder(this);
        btnCateCD = (SelectButton) finder.find(R.id.btnCateCD);
        btnTradeType = (SelectButton) finder.find(R.id.btnTradeType);
        btn5Min = (Button) finder.find(R.id.btn5Min);
        btn15Min = (Button) finder.find(R.id.btn15Min);
        btn20Min = (Button) finder.find(R.id.btn20Min);
        btnOrder = (OrderButton) finder.find(R.id.btnOrder);
        btnOrder.setVisibility(View.GONE);
        btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType);
        btnOrderType.setVisibility(View.GONE);
    }

    @Override
    public void setSearchData(Bundle extras) {
        // The bundle is stored in the inherited field because every bind method reads its defaults
        // from it.
        this.extras = extras;

        // These fixed coordinates are used when the bundle has no latitude or longitude.
        selectedLatitude = IntentUtil.getDouble(extras, "latitude", 37.566674);
        selectedLongitude = IntentUtil.getDouble(extras, "longitude", 126.978401);

        // 매물종류
        bindCateCD();
        // 거래유형
        bindTradeType();
        // 5분내/15분내/20분내
        bindMin();
        // 정렬순서
        bindOrder();
        // 모아보기
        bindOrderType();

        // 검색 결과
        clickedSearch(null);
    }

    @Override
    public void requestList(int page) {
        // The page is shifted up by one before it is sent. For example, requestList(0) asks the
        // server for page 1, and complete later stores that 1 in currentPage.
        new GetListCall(getContext()).call(page + 1, selectedLatitude, selectedLongitude, searchedCateCD, searchedTradeType, searchedDis, searchedOrder, searchedOrderType);
    }

    /**
     * Removes entries with an empty code, and the decrement keeps the index on the element that
     * slid into the removed slot. The entry matching the cate_cd extra becomes the selection,
     * otherwise the first remaining entry is chosen, so at least one entry must be left.
     */
    private void bindCateCD() {
        String extraCateCD = IntentUtil.getString(extras, "cate_cd", "");

        CodeBean selectedItem = null;
        ArrayList<CodeBean> itemList = Code.Cate.list(extraCateCD);
        for (int index = 0; index < itemList.size(); index++) {
            CodeBean item = itemList.get(index);

            if (item.getCode().equals("")) {
                itemList.remove(index--);
            }

            if (item.getCode().equals(extraCateCD)) {
                selectedItem = item;
            }
        }

        if (selectedItem == null) {
            selectedItem = itemList.get(0);
        }

        btnCateCD.bind("매물종류", itemList, selectedItem);
    }

    private void bindTradeType() {
        String tradeType = IntentUtil.getString(extras, "trade_type", "");

        ArrayList<CodeBean> itemList = Code.Trade.list();

        // Code.Trade.get turns the trade_type extra, which defaults to an empty string, into the
        // item shown as selected.
        CodeBean selectedItem = Code.Trade.get(tradeType);

        btnTradeType.bind("거래유형", itemList, selectedItem);
    }

    private void bindMin() {
        // A min value other than the three constants leaves every button unselected, but it is
        // still sent to the server as the distance.
        searchedDis = IntentUtil.getString(extras, "min", MIN15);

        btn5Min.setSelected(false);
        btn15Min.setSelected(false);
        btn20Min.setSelected(false);

        if (MIN5.equals(searchedDis)) {
            btn5Min.setSelected(true);
        }
        else if (MIN15.equals(searchedDis)) {
            btn15Min.setSelected(true);
        }
        else if (MIN20.equals(searchedDis)) {
            btn20Min.setSelected(true);
        }
    }

    @Click(R.id.btn5Min)
    private void clickedMin5(View v) {
        // isChanged is taken before searchedDis is overwritten, so tapping the button that is
        // already selected re-marks it without starting a new search.
        boolean isChanged = !searchedDis.equals(MIN5);

        btn5Min.setSelected(true);
        btn15Min.setSelected(false);
        btn20Min.setSelected(false);

        searchedDis = MIN5;

        if (isChanged) {
            requestFirst();
        }
    }

    @Click(R.id.btn15Min)
    private void clickedMin15(View v) {
        // Same pattern as the 5 handler, for MIN15.
        boolean isChanged = !searchedDis.equals(MIN15);

        btn5Min.setSelected(false);
        btn15Min.setSelected(true);
        btn20Min.setSelected(false);

        searchedDis = MIN15;

        if (isChanged) {
            requestFirst();
        }
    }

    @Click(R.id.btn20Min)
    private void clickedMin20(View v) {
        // Same pattern, for MIN20.
        boolean isChanged = !searchedDis.equals(MIN20);

        btn5Min.setSelected(false);
        btn15Min.setSelected(false);
        btn20Min.setSelected(true);

        searchedDis = MIN20;

        if (isChanged) {
            requestFirst();
        }
    }

    private void bindOrder() {
        // The sort options depend on the group of the selected category, so btnCateCD must be
        // bound first, as setSearchData does.
        ArrayList<CodeBean> itemList = Code.Order.list(Code.Cate.get(btnCateCD.getSelectedCode()).getGroup());

        // A placeholder with an empty code is shown until a sort is picked, and searchedOrder
        // stays empty until then.
        CodeBean selectedItem = new CodeBean("", "정렬순서");

        btnOrder.bind("정렬순서", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                // Picking a sort stores its code and restarts the list from the first page.
                searchedOrder = itemData.getCode();
                requestFirst();
            }
        });
    }

    private void bindOrderType() {
        ArrayList<CodeBean> itemList = Code.OrderType.list("");

        // An empty-code placeholder again stands until a grouping is picked, and the pick then
        // restarts the list.
        CodeBean selectedItem = new CodeBean("", "모아보기");

        btnOrderType.bind("모아보기", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                searchedOrderType = itemData.getCode();
                requestFirst();
            }
        });
    }

    @Click(R.id.btnSearch)
    public void clickedSearch(View v) {
        // Category and trade type are copied from the buttons only here, so changing them has no
        // effect until search is pressed.
        searchedCateCD = btnCateCD.getSelectedCode();
        searchedTradeType = btnTradeType.getSelectedCode();

        // 검색
        requestFirst();
    }

    public class GetListCall extends AsyncCall {
        /**
         * These fields keep the sent arguments so that complete can report results against the
         * page this call asked for.
         */
        private int page = 1;
        private double lati = 0d;
        private double longi = 0d;
        private String cateCD = "";
        private String tradeType = "";
        private String disType = "";
        private String orderCD = "";
        private String orderTypeCD = "";

        public GetListCall(Context context) {
            super(context);
        }

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
            for (int i = 0; i < params.length; i++) {
                Logs.i("devlog", "data (" + i + ") : " + params[i]);
            }

            // Indices follow the argument order in requestList: 0 page, 1–2 coordinates, 3
            // category, 4 trade type, 5 distance, 6 sort, 7 grouping.
            page = Cast.toInt(params, 0, 1);

            lati = Cast.toDouble(params, 1, 0d);
            longi = Cast.toDouble(params, 2, 0d);
            cateCD = Cast.toString(params, 3, "");
            tradeType = Cast.toString(params, 4, "");
            disType = Cast.toString(params, 5, "");
            orderCD = Cast.toString(params, 6, "");
            orderTypeCD = Cast.toString(params, 7, "");

            // getOrderCD combines the sort and grouping codes into one order value; this search
            // passes an empty third part.
            List<ThriftProductListViewBean> list = client.getListSubway(page, lati, longi, cateCD, tradeType, disType, getOrderCD(orderCD, orderTypeCD, ""));
            return new TransportBean(list);
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            // On success the rows go to callbackResult, currentPage becomes the page just fetched,
            // and the sort and grouping buttons become visible.
            if (resultCode == AsyncCall.Result.OK) {
                ArrayList list = (ArrayList) result.to();
                callbackResult(page, list, "");

                currentPage = page;

                btnOrder.setVisibility(VISIBLE);
                btnOrderType.setVisibility(VISIBLE);
            }
            else {
                Logs.e("Error Code : " + resultCode);

                // -1 means a network failure
                boolean isNetwork = (resultCode == AsyncCall.Result.NETWORK_ERROR);
                // Only NETWORK_ERROR selects the network message; every other failure code shows
                // the server message.
                String errorMSG = isNetwork ? getResources().getString(R.string.msg_unstable_network) : getResources().getString(R.string.msg_unstable_server);

                // A null list with the message lets callbackResult report the failure for this
                // page.
                callbackResult(page, null, errorMSG);
            }
        }
    }

}
