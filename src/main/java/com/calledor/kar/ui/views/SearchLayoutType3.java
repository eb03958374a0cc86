/*
 * Drives a search bar that filters danji listings by category, trade type, a sido, gugun and dong
 * cascade and a danji choice, and fetches result pages through getListDanji. setSearchData binds
 * the controls in a fixed order, because each gugun list is loaded for the selected sido and each
 * dong list for the selected gugun. It searches at once only if the extras led to a selected
 * gugun. Changing a level rebinds the levels below it, clears the danji list and, where a region
 * is set, reloads danjis with requestDanjis. The search button copies the selections into the
 * searched* fields that requestList sends, and GetListCall hands rows or an error message to
 * callbackResult.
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

public class SearchLayoutType3 extends SearchLayout {
    private SelectButton btnCateCD;
    private SelectButton btnTradeType;
    private SelectButton btnSido;
    private SelectButton btnGugun;
    private SelectButton btnDong;
    private OrderButton btnOrder;
    private OrderTypeButton btnOrderType;

    /**
     * These are the filters of the last accepted search. requestList sends them, together with the
     * inherited searchedDanji, instead of the live button selections.
     */
    private String searchedCateCD = "";
    private String searchedTradeType = "";
    private String searchedSido = "";
    private String searchedGugun = "";
    private String searchedDong = "";
    private String searchedOrder = "";
    private String searchedOrderType = "";

    public SearchLayoutType3(Context context) {
        super(context);
    }

    public SearchLayoutType3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initialize() {
        inflate(getContext(), R.layout.v_search_type3, this);

        UIFinder finder = new UIFinder(this);
        btnCateCD = (SelectButton) finder.find(R.id.btnCateCD);
        btnTradeType = (SelectButton) finder.find(R.id.btnTradeType);
        btnSido = (SelectButton) finder.find(R.id.btnSido);
        btnGugun = (SelectButton) finder.find(R.id.btnGugun);
        btnDong = (SelectButton) finder.find(R.id.btnDong);

        // btnDanji is an inherited field; it is looked up here so that clickedSearch can read the
        // chosen danji.
        btnDanji = (SelectButton) finder.find(R.id.btnDanji);

        btnOrder = (OrderButton) finder.find(R.id.btnOrder);
        btnOrder.setVisibility(View.GONE);
        btnOrderType = (OrderTypeButton) finder.find(R.id.btnOrderType);
        btnOrderType.setVisibility(View.GONE);
    }

    @Override
    public void setSearchData(Bundle extras) {
        // The bundle is stored first because the binds below read their defaults from it. Their
        // order matters: bindGugun reads btnSido's selection, bindDong reads btnGugun's, and
        // bindOrder reads btnCateCD's group.
        this.extras = extras;

        setUserGpsLocation(extras);

        // 매물종류
        bindCateCD();
        // 거래유형
        bindTradeType();
        // 시도
        bindSido();
        // 시군구
        bindGugun(true);
        // 동면읍
        bindDong(true);
        // 단지
        bindDanji(null);
        // 정렬순서
        bindOrder();
        // 모아보기
        bindOrderType();

        // The automatic first search runs only when a gugun ended up selected. Danjis are
        // requested before clickedSearch reads btnDanji's selection.
        if (!"".equals(btnGugun.getSelectedCode())) {
            requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
            clickedSearch(null);
        }
    }

    @Override
    public void requestList(int page) {
        // Sends ten arguments: the page shifted up by one (requestList(0) fetches server page 1),
        // the stored filters, and an empty danji type code last.
        new GetListCall(getContext()).call(page + 1, searchedCateCD, searchedTradeType, searchedSido, searchedGugun, searchedDong, searchedDanji, searchedOrder, searchedOrderType, "");
    }

    private void bindCateCD() {
        ArrayList<CodeBean> itemList = new ArrayList<>();
        // Only categories of groups A and G are offered, A first, and the first entry is
        // preselected; the cate_cd extra is not read here.
        itemList.addAll(Code.Cate.group("A"));
        itemList.addAll(Code.Cate.group("G"));

        CodeBean selectedItem = itemList.get(0);

        btnCateCD.bind("매물종류", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                String sido = btnSido.getSelectedCode();
                String gugun = btnGugun.getSelectedCode();

                // A category change reloads danjis only when both sido and gugun are set, because
                // the request is scoped by region and category.
                if (!FormatUtil.isNullorEmpty(sido) && !FormatUtil.isNullorEmpty(gugun)) {
                    requestDanjis(sido, gugun, btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
                }
            }
        });
    }

    private void bindTradeType() {
        String tradeType = IntentUtil.getString(extras, "trade_type", "");

        ArrayList<CodeBean> itemList = Code.Trade.list();

        // Code.Trade.get turns the trade_type extra, empty by default, into the selected item.
        CodeBean selectedItem = Code.Trade.get(tradeType);

        btnTradeType.bind("거래유형", itemList, selectedItem);
    }

    private void bindSido() {
        ArrayList<CodeBean> itemList = CodeDao.instance(getContext()).sidoList("B");

        String sido = IntentUtil.getString(extras, "sido", "");
        CodeBean selectedItem = null;
        if (!"".equals(sido)) {
            for (CodeBean item : itemList) {
                if (item.getCode().equals(sido)) {
                    selectedItem = item;
                    break;
                }
            }
        }
        // Without a matching sido extra, a placeholder with an empty code is selected, and
        // bindGugun then loads its list for that empty code.
        if (selectedItem == null) {
            selectedItem = new CodeBean("", "시/도");
        }

        btnSido.bind("시/도", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                // A new sido invalidates everything below it: gugun and dong are rebound with
                // their placeholders and the danji list is cleared.
                bindGugun(true);
                bindDong(true);

                clearDanjis();
            }
        });
    }

    private void bindGugun(boolean isAllDefault) {
        // The list is keyed by the currently selected sido, so btnSido must already be bound.
        ArrayList<CodeBean> itemList = CodeDao.instance(getContext()).gugunList(btnSido.getSelectedCode(), "B", true);

        // The gugun extra is read on every call, including rebinds after a sido change, so it is
        // selected again whenever the new list contains it.
        String gugun = IntentUtil.getString(extras, "gugun", "");
        CodeBean selectedItem = null;
        if (!"".equals(gugun)) {
            for (CodeBean item : itemList) {
                if (item.getCode().equals(gugun)) {
                    selectedItem = item;
                    break;
                }
            }
        }
        if (selectedItem == null) {
            // isAllDefault picks the fallback: true shows an empty-code placeholder, false selects
            // the first list entry. Every call in this class passes true.
            if (isAllDefault) {
                selectedItem = new CodeBean("", "시/군/구");
            }
            else {
                selectedItem = itemList.get(0);
            }
        }

        btnGugun.bind("시/군/구", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                bindDong(true);
                clearDanjis();

                // Danjis are requested again only for a real gugun, not when the empty-code
                // placeholder is picked.
                if (!"".equals(itemData.getCode())) {
                    requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
                }
            }
        });
    }

    private void bindDong(boolean isAllDefault) {
        // The list depends on btnGugun's selection, so bindGugun must run before this.
        ArrayList<CodeBean> itemList = CodeDao.instance(getContext()).dongList(btnGugun.getSelectedCode(), "B", true);

        String dong = IntentUtil.getString(extras, "dong", "");
        CodeBean selectedItem = null;
        if (!"".equals(dong)) {
            for (CodeBean item : itemList) {
                if (item.getCode().equals(dong)) {
                    selectedItem = item;
                    break;
                }
            }
        }
        if (selectedItem == null) {
            if (isAllDefault) {
                selectedItem = new CodeBean("", "읍/면/동");
            }
            else {
                selectedItem = itemList.get(0);
            }
        }

        btnDong.bind("읍/면/동", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                clearDanjis();

                // Unlike the gugun listener, this one requests danjis without checking the picked
                // code, so choosing the placeholder still triggers a request.
                requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
            }
        });
    }

    private void bindOrder() {
        // The sort options come from the selected category's group; since only setSearchData calls
        // this, they reflect the category chosen at that time.
        ArrayList<CodeBean> itemList = Code.Order.list(Code.Cate.get(btnCateCD.getSelectedCode()).getGroup());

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

        CodeBean selectedItem = new CodeBean("", "모아보기");

        btnOrderType.bind("모아보기", itemList, selectedItem, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean itemData) {
                // Picking a grouping stores its code and restarts the list from the first page.
                searchedOrderType = itemData.getCode();
                requestFirst();
            }
        });
    }

    @Click(R.id.btnSearch)
    public void clickedSearch(View v) {
        // A gugun is required. Without one an alert is shown, and the stored filters and the
        // current results stay unchanged.
        if ("".equals(btnGugun.getSelectedCode())) {
            new DialogAlert(getContext()).show("알림", "지역을 선택해주세요.", "확인", null);
        }
        else {
            // Copies every region and category selection, including the inherited btnDanji, into
            // the fields requestList sends; the sort and grouping codes keep their values.
            searchedCateCD = btnCateCD.getSelectedCode();
            searchedTradeType = btnTradeType.getSelectedCode();
            searchedSido = btnSido.getSelectedCode();
            searchedGugun = btnGugun.getSelectedCode();
            searchedDong = btnDong.getSelectedCode();
            searchedDanji = btnDanji.getSelectedCode();

            // 검색
            requestFirst();
        }

    }

    public class GetListCall extends AsyncCall {
        /**
         * These fields hold this call's arguments so that complete can refer to the requested
         * page.
         */
        private int page = 1;
        private String cateCD = "";
        private String tradeType = "";
        private String siCD = "";
        private String guCD = "";
        private String dongCD = "";
        private String danjiCD = "";
        private String orderCD = "";
        private String orderTypeCD = "";
        private String danjiTypeCD = "";

        public GetListCall(Context context) {
            super(context);
        }

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
            for (int i = 0; i < params.length; i++) {
                Logs.i("data (" + i + ") : " + params[i]);
            }

            // Indices match requestList: 0 page, 1 category, 2 trade type, 3–5 sido, gugun and
            // dong, 6 danji, 7 sort, 8 grouping, 9 danji type.
            page = Cast.toInt(params, 0, 1);
            cateCD = Cast.toString(params, 1, "");
            tradeType = Cast.toString(params, 2, "");
            siCD = Cast.toString(params, 3, "");
            guCD = Cast.toString(params, 4, "");
            dongCD = Cast.toString(params, 5, "");

            danjiCD = Cast.toString(params, 6, "");
            orderCD = Cast.toString(params, 7, "");
            orderTypeCD = Cast.toString(params, 8, "");
            danjiTypeCD = Cast.toString(params, 9, "");

            // Here the danji type code is passed as the third part of getOrderCD, where the
            // distance search passes an empty string.
            List<ThriftProductListViewBean> list = client.getListDanji(page, cateCD, tradeType, siCD, guCD, dongCD, danjiCD, getOrderCD(orderCD, orderTypeCD, danjiTypeCD));
            return new TransportBean(list);
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            // A successful page updates the list and currentPage, and it reveals the sort and
            // grouping buttons, which stay hidden until then.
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
                // Only NETWORK_ERROR selects the network message; any other failure code gets the
                // server message.
                String errorMSG = isNetwork ? getResources().getString(R.string.msg_unstable_network) : getResources().getString(R.string.msg_unstable_server);

                // callbackResult receives a null list with the message, so the failure is reported
                // for this page.
                callbackResult(page, null, errorMSG);
            }
        }
    }

}
