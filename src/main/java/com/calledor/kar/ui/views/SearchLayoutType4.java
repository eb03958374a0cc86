/*
 * Builds a region-based listing search panel and loads result pages over a Thrift RPC. Its
 * selectors are category, trade type, btnSido, btnGugun, btnDong and a danji selector.
 * setSearchData seeds every selector from the bundle, and each region selector rebinds the ones
 * below it, because each child list is loaded with its parent's selected code. Pressing search
 * copies the live selections into the searched* fields, and requestList pages with that snapshot,
 * not with the buttons. GetListCall sends the request, hands the rows to callbackResult and shows
 * the sort buttons after a successful load.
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

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.Click;
import ra.widget.UIFinder;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

public class SearchLayoutType4 extends SearchLayout {

    private SelectButton btnCateCD;
    private SelectButton btnTradeType;
    private SelectButton btnSido;
    private SelectButton btnGugun;
    private SelectButton btnDong;
    private OrderButton btnOrder;
    private OrderTypeButton btnOrderType;

    /**
     * Snapshot taken by clickedSearch and read by requestList, so changing a selector alters
     * results only after the next search; searchedOrder and searchedOrderType are instead written
     * directly by their buttons, which reload at once.
     */
    private String searchedCateCD = "";
    private String searchedTradeType = "";
    private String searchedSido = "";
    private String searchedGugun = "";
    private String searchedDong = "";
    private String searchedOrder = "";
    private String searchedOrderType = "";

    public SearchLayoutType4(Context context) {
        super(context);
    }

    public SearchLayoutType4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initialize() {
        inflate(getContext(), R.layout.v_search_type4, this);

        UIFinder f = new UIFinder(this);
        btnCateCD = (SelectButton) f.find(R.id.btnCateCD);
        btnTradeType = (SelectButton) f.find(R.id.btnTradeType);
        btnSido = (SelectButton) f.find(R.id.btnSido);
        btnGugun = (SelectButton) f.find(R.id.btnGugun);
        btnDong = (SelectButton) f.find(R.id.btnDong);
        btnDanji = (SelectButton) f.find(R.id.btnDanji);
        btnOrder = (OrderButton) f.find(R.id.btnOrder);
        // The sort buttons start hidden and are made visible only in GetListCall.complete after a
        // successful load, so no ordering can be picked before results exist.
        btnOrder.setVisibility(View.GONE);
        btnOrderType = (OrderTypeButton) f.find(R.id.btnOrderType);
        btnOrderType.setVisibility(View.GONE);
    }

    @Override
    public void setSearchData(Bundle bundle) {
        // extras must be assigned first, because every bind method reads its preselected code from
        // it.
        extras = bundle;
        bindCateCD();
        bindTradeType();
        // Order matters: bindGugun loads its list with btnSido's selected code and bindDong with
        // btnGugun's, so each parent must be bound before its child.
        bindSido();
        bindGugun(true);
        bindDong(true);
        bindDanji(null);
        bindOrder();
        bindOrderType();
        // The gugun placeholder has an empty code, so this branch runs only when the bundle's
        // gugun matched an entry; danjis are then loaded and a search runs at once with a null
        // view, as if the search button were pressed.
        if (!"".equals(btnGugun.getSelectedCode())) {
            requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
            clickedSearch(null);
        }
    }

    @Override
    public void requestList(int page) {
        // Sends the page after the one given, and complete stores that sent value in currentPage;
        // for example, requestList(2) requests page 3 and a success sets currentPage to 3.
        new GetListCall(getContext()).call(page + 1, searchedCateCD, searchedTradeType, searchedSido, searchedGugun, searchedDong, this.searchedOrder, this.searchedOrderType, searchedDanji);
    }

    /**
     * The category is preselected from the bundle's cate_cd. A later change reloads danjis only
     * when both a sido and a gugun are chosen, because the danji lookup takes the region codes
     * along with the category.
     */
    private void bindCateCD() {
        String cateCD = IntentUtil.getString(extras, "cate_cd", "");
        ArrayList<CodeBean> cateList = Code.Cate.list(cateCD);
        CodeBean cateSelectedCode = Code.Cate.get(cateCD);
        btnCateCD.bind(
                "매물종류",
                cateList,
                cateSelectedCode,
                new SelectButton.OnSelectedListener() {

                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        String sido = btnSido.getSelectedCode();
                        String gugun = btnGugun.getSelectedCode();
                        if (FormatUtil.isNullorEmpty(sido) == false && FormatUtil.isNullorEmpty(gugun) == false) {
                            String dong = btnDong.getSelectedCode();
                            String cateCD = btnCateCD.getSelectedCode();
                            requestDanjis(sido, gugun, dong, cateCD);
                        }
                    }
                }
        );
    }

    /**
     * Bound without a listener: the chosen trade type has no effect until clickedSearch reads it.
     */
    private void bindTradeType() {
        String tradeType = IntentUtil.getString(extras, "trade_type", "");
        ArrayList<CodeBean> tradeTypeList = Code.Trade.list();
        CodeBean tradeTypeSelectedCode = Code.Trade.get(tradeType);
        btnTradeType.bind(
                "거래유형",
                tradeTypeList,
                tradeTypeSelectedCode
        );
    }

    /**
     * Preselects the sido whose code equals the bundle's sido, or else a placeholder with an empty
     * code.
     */
    private void bindSido() {
        ArrayList<CodeBean> sidoList = CodeDao.instance(getContext()).sidoList("B");
        String sido = IntentUtil.getString(extras, "sido", "");
        CodeBean sidoSelectedCode = null;
        if (!"".equals(sido)) {
            for (CodeBean item : sidoList) {
                if (item.getCode().equals(sido)) {
                    sidoSelectedCode = item;
                    break;
                }
            }
        }
        if (sidoSelectedCode == null)
            sidoSelectedCode = new CodeBean("", "시/도");
        btnSido.bind(
                "시/도",
                sidoList,
                sidoSelectedCode,
                new SelectButton.OnSelectedListener() {
                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        // bindGugun reads the bundle's gugun again, so if that code also exists in
                        // the new sido's list it is reselected.
                        bindGugun(true);
                        bindDong(true);
                        clearDanjis();
                    }
                }
        );
    }

    /**
     * addNullItemYN picks the fallback when the bundle's gugun is absent or not in the list: true
     * gives an empty-code placeholder and false the first entry, which throws
     * IndexOutOfBoundsException on an empty list.
     */
    private void bindGugun(boolean addNullItemYN) {
        ArrayList<CodeBean> gugunList = CodeDao.instance(getContext()).gugunList(btnSido.getSelectedCode(), "B", true);
        String gugun = IntentUtil.getString(extras, "gugun", "");
        CodeBean gugunSelectedCode = null;
        if (!"".equals(gugun)) {
            for (CodeBean item : gugunList) {
                if (item.getCode().equals(gugun)) {
                    gugunSelectedCode = item;
                    break;
                }
            }
        }
        if (gugunSelectedCode == null) {
            if (addNullItemYN) {
                gugunSelectedCode = new CodeBean("", "시/군/구");
            } else {
                gugunSelectedCode = gugunList.get(0);
            }
        }
        btnGugun.bind(
                "시/군/구",
                gugunList,
                gugunSelectedCode,
                new SelectButton.OnSelectedListener() {
                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        bindDong(true);
                        clearDanjis();
                        // Choosing the empty-code placeholder clears the danjis without requesting
                        // new ones.
                        if (!"".equals(selectedItem.getCode())) {
                            requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
                        }
                    }
                }
        );
    }

    private void bindDong(boolean addNullItemYN) {
        // The dong list is keyed by btnGugun's current selection, so this must run after btnGugun
        // has been rebound.
        ArrayList<CodeBean> dongList = CodeDao.instance(getContext()).dongList(btnGugun.getSelectedCode(), "B", true);
        String dong = IntentUtil.getString(extras, "dong", "");
        CodeBean dongSelectedCode = null;
        if (!"".equals(dong)) {
            for (CodeBean item : dongList) {
                if (item.getCode().equals(dong)) {
                    dongSelectedCode = item;
                    break;
                }
            }
        }
        if (dongSelectedCode == null) {
            if (addNullItemYN) {
                dongSelectedCode = new CodeBean("", "읍/면/동");
            } else {
                dongSelectedCode = dongList.get(0);
            }
        }
        btnDong.bind(
                "읍/면/동",
                dongList,
                dongSelectedCode,
                new SelectButton.OnSelectedListener() {

                    @Override
                    public void onSelected(CodeBean selectedItem) {
                        // Unlike the gugun listener, this requests danjis even when the
                        // placeholder is chosen, passing an empty dong code.
                        clearDanjis();
                        requestDanjis(btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode(), btnCateCD.getSelectedCode());
                    }
                }
        );
    }

    /**
     * Starts on an empty-code placeholder. Choosing an entry stores its code and reloads from the
     * first page immediately, without waiting for the search button.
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
     * Works like bindOrder, but writes searchedOrderType.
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

    @Click(R.id.btnSearch)
    public void clickedSearch(View view) {
        searchedCateCD = btnCateCD.getSelectedCode();
        searchedTradeType = btnTradeType.getSelectedCode();
        searchedSido = btnSido.getSelectedCode();
        searchedGugun = btnGugun.getSelectedCode();
        searchedDong = btnDong.getSelectedCode();
        searchedDanji = btnDanji.getSelectedCode();

        requestFirst();
    }

    /**
     * Requests one page: transaction runs with the Thrift client and the values passed to call(),
     * and complete then reports back to the enclosing layout.
     */
    public class GetListCall extends AsyncCall {

        public GetListCall(Context context) {
            super(context);
        }

        /**
         * page is written in transaction and read again in complete, so complete reports the page
         * that was actually requested.
         */
        private int page = 1;
        private String cateCD = "";
        private String tradeType = "";
        private String siCD = "";
        private String guCD = "";
        private String dongCD = "";
        private String orderCD = "";
        private String orderTypeCD = "";
        private String danjiTypeCD = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {

            for (int i = 0; i < params.length; i++) {
            }

            // Params are read by position, so this order must match requestList: page, category,
            // trade type, sido, gugun, dong, order, order type, danji.
            page = Cast.toInt(params, 0, 1);
            cateCD = Cast.toString(params, 1, "");
            tradeType = Cast.toString(params, 2, "");
            siCD = Cast.toString(params, 3, "");
            guCD = Cast.toString(params, 4, "");
            dongCD = Cast.toString(params, 5, "");
            orderCD = Cast.toString(params, 6, "");
            orderTypeCD = Cast.toString(params, 7, "");
            danjiTypeCD = Cast.toString(params, 8, "");

            // getOrderCD folds order, order type and the danji code into one argument, while the
            // region codes go as separate arguments.
            List<ThriftProductListViewBean> result = client.getList(page, cateCD, tradeType, siCD, guCD, dongCD, getOrderCD(orderCD, orderTypeCD, danjiTypeCD));
            return new TransportBean(result);
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {

            //비동기 통신 작업이 실패하였을 경우
            if (resultCode != AsyncCall.Result.OK) {
                // Result code 0 is success; -1 selects the network message and any other nonzero value
                // the server message. currentPage is left unchanged, so the same page can be asked
                // for again.
                Logs.e("Error Code : " + resultCode);
                boolean networkError = resultCode == AsyncCall.Result.NETWORK_ERROR;
                String errMsg = networkError ? getResources().getString(R.string.msg_unstable_network) : (getResources().getString(R.string.msg_unstable_server));
                callbackResult(page, null, errMsg);
                return;
            }

            // A successful but empty page still takes this path, so the sort buttons are shown
            // even when there are no rows.
            ArrayList<ThriftProductListViewBean> resultList = result.to();

            callbackResult(page, resultList, "");
            // currentPage advances only after the rows are delivered, and never on the failure
            // path above.
            currentPage = page;

            btnOrder.setVisibility(VISIBLE);
            btnOrderType.setVisibility(VISIBLE);

        }
    }
}
