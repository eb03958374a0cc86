/*
 * Shows a list of property listings, either the user's favorites or the recently viewed ones,
 * chosen by the SEARCH_TYPE intent extra. onCreate takes the listing ids from FavoriteDao or
 * RecentDao and, in favorite mode only, binds the sort and grouping buttons. requestFirst then
 * sends page 1 with the ids and codes through GetListFavorCall. That call asks the thrift client's
 * getListFavor2 for the beans and fills the adapter in complete. viewForPosition binds each row
 * and its heart button, which changes FavoriteDao. In favorite mode, removing a favorite also
 * drops its row. searchedOrder and searchedOrderType hold the chosen codes between requests and
 * are sent only in favorite mode.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.FavoriteDao;
import com.calledor.kar.common.dao.RecentDao;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.views.OrderButton;
import com.calledor.kar.ui.views.OrderTypeButton;
import com.calledor.kar.ui.views.SelectButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.genius.svc.image.ImageServiceView;
import ra.widget.NonResetPadTextView;
import ra.widget.UIFinder;
import ra.widget.UIListAdapter;
import ra.widget.UIListView;

import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

/*
* 사용자가 찜한 매물 / 최근 살펴본 매물 목록창
*/
@Inflate(R.layout.atv_favorite)
public class AtvFavorite extends AtvCommon implements UIListAdapter.UIListAdapterDelegate<ThriftProductListViewBean, AtvFavorite.ViewHolder> {
    /**
     * Shown whenever the adapter is empty, after each load and after a favorite row is removed.
     */
    @FindView(R.id.noData)
    private View noData;
    @FindView(R.id.listView)
    private UIListView listView;

    /**
     * Created by listView.setDelegate in onCreate, before the first request, because complete
     * fills it.
     */
    private UIListAdapter<ThriftProductListViewBean, ViewHolder> adapter;
    /**
     * Whatever FavoriteDao.cache() or RecentDao.listString() returns is sent as the id list for
     * every request.
     */
    private ArrayList<String> list = new ArrayList<>();
    private int type  = SEARCH_TYPE_FAVORITE;
    /**
     * Intent extra key read in onCreate; a missing extra means favorite mode.
     */
    public static final String SEARCH_TYPE = "serch_type";
    public static final int SEARCH_TYPE_FAVORITE = 1;
    public static final int SEARCH_TYPE_RECENT = 2;

    @FindView(R.id.btnOrder)
    private OrderButton   btnOrder;
    @FindView(R.id.btnOrderType)
    private OrderTypeButton btnOrderType;
    @FindView(R.id.btnOrderLayout)
    private LinearLayout layoutOrder;

    /**
     * An empty string means no code chosen; both are set by the button selections.
     */
    private String searchedOrder = "";
    private String searchedOrderType = "";
    /**
     * Placeholder drawn on each row before its image URL is loaded.
     */
    private Drawable noImg = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Below API 22 the Resources.getDrawable call is used; from API 22 on ContextCompat is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            noImg = getResources().getDrawable(R.drawable.img_list_no);
        } else {
            noImg = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_list_no);
        }
        // A value other than 1 or 2 matches neither case, so the title stays empty, the id list
        // stays empty and the ordering row keeps its layout visibility.
        type = IntentUtil.getInt(getIntent(), SEARCH_TYPE, SEARCH_TYPE_FAVORITE);
        switch (type) {
            case SEARCH_TYPE_FAVORITE: // 내가 찜한 매물
                setTopTitle("내가 찜한 매물 목록");
                list = FavoriteDao.instance(this).cache();
                layoutOrder.setVisibility(View.VISIBLE);
                bindOrder();
                bindOrderType();
                break;
            case SEARCH_TYPE_RECENT: // 최근 살펴본 매물
                setTopTitle("최근 살펴본 매물 목록");
                list = RecentDao.instance(this).listString();
                layoutOrder.setVisibility(View.GONE);
                break;
        }
        // Must come before requestFirst, since complete adds rows to this adapter.
        adapter = listView.setDelegate(this, R.layout.row_favorite);
        requestFirst();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindOrder() {
        // The first entry has an empty code, so picking it resets searchedOrder to "" and the next
        // request is unsorted.
        ArrayList<CodeBean> list = Code.Order.list("");
        CodeBean first = new CodeBean("", "정렬순서");
        btnOrder.bind("정렬순서", list, first, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean selectedItem) {
                // Each selection reloads from the first page.
                searchedOrder = selectedItem.getCode();
                requestFirst();
            }
        });
    }

    private void bindOrderType() {
        ArrayList<CodeBean> list = Code.OrderType.list("");
        CodeBean first = new CodeBean("", "모아보기");
        btnOrderType.bind("모아보기", list, first, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean selectedItem) {

                searchedOrderType = selectedItem.getCode();
                requestFirst();
            }
        });
    }




    public void requestFirst() {
        // Page index 0 becomes server page 1 in requestList, which complete treats as a fresh
        // list.
        requestList(0);
    }

    private void requestList(final int page) {
        // Argument order is page, sort code, id list, grouping code; recent mode always sends ""
        // for both codes.
        new GetListFavorCall(this).call(page + 1, type == SEARCH_TYPE_FAVORITE ? searchedOrder : "", list, type == SEARCH_TYPE_FAVORITE ? searchedOrderType : "");
    }



    @Override
    public View viewForPosition(final UIListAdapter<ThriftProductListViewBean, ViewHolder> adapter, int position, View convertView, ViewGroup parent, ViewHolder holder) {
        final ThriftProductListViewBean bean = adapter.getItem(position);
        CodeBean cate = Code.Cate.get(bean.getCateCd());
        CodeBean trade = Code.Trade.get(bean.getTradeType());
        String areaStr = "", areaStrTemp = "";

        // A null size becomes "0", which hides the size text later.
        if(bean.getSpaceStr() != null) {
            areaStrTemp = bean.getSpaceStr().trim();
        } else {
            areaStrTemp = "0";
        }

        // The size is split on single spaces. For example, "A 84" gives areaStrTemp "84" and
        // areaStr "A", shown as "84(m²) A". A single token such as "84" stays whole and is shown
        // as "84(m²)".
        String[] areaStrSlice = areaStrTemp.split(" ");

        if(areaStrSlice.length > 1) {
            areaStrTemp = areaStrSlice[1];
            areaStr = areaStrSlice[0];
        }

        String vrImgStr = "";

        // A null VR image becomes "", which selects the plain photo below.
        if(bean.getVrImg() != null) {
            vrImgStr = bean.getVrImg().trim();
        } else {
            vrImgStr = "";
        }

        //for vr
        final String vrImgStrFinal = vrImgStr;
        // The placeholder is set first so a recycled row does not keep its previous image while
        // the new one loads.
        holder.img.setImageDrawable(noImg);
        // A non-empty VR image replaces the photo and shows the imgVr overlay at 0.8 alpha. The
        // URL passed is the untrimmed getVrImg value.
        if (!vrImgStr.equals("")) {
            holder.img.setImageURL(bean.getVrImg(), R.drawable.img_list_no);
            holder.imgVr.setVisibility(View.VISIBLE);
            holder.imgVr.setAlpha(0.8F);
        } else {
            holder.img.setImageURL(bean.getPhotoUrl(), R.drawable.img_list_no);
            holder.imgVr.setVisibility(View.GONE);
        }

        holder.txtPrice.setText(bean.getCostStr());
        holder.txtSize.setText(("".equals(areaStr))?(areaStrTemp+"(m²)"):(areaStrTemp+"(m²) "+areaStr));
        // "0" covers both a null size and a size that is literally "0".
        holder.txtSize.setVisibility(("0".equals(areaStrTemp))?View.GONE:View.VISIBLE);
        holder.txtAddr.setText(FormatUtil.wordWrap(bean.getArticleAddr()));
        holder.txtDesc.setText(FormatUtil.wordWrap(bean.getFeature()));
        holder.txtCate1.setText(cate.getName());
        holder.txtCate1.setBackgroundResource(cate.getListResId());
        holder.txtCate2.setText(trade.getName());
        holder.txtCate2.setBackgroundResource(trade.getListResId());
        // In recent mode the heart shows whether the listing is in the favorite cache. In favorite
        // mode every row is a favorite, so it is always selected.
        if ( type == SEARCH_TYPE_RECENT ) {
            ArrayList<String> favorList = FavoriteDao.instance(this).cache();
            holder.btnFavor.setSelected(favorList.contains(bean.getAtclNo()));
        } else {
            holder.btnFavor.setSelected(true);
        }
        // The trade label is hidden only when the trade type is an empty string.
        holder.txtCate2.setVisibility(("".equals(bean.getTradeType()))?View.GONE:View.VISIBLE);
        // Listeners are set again on every bind because convertView is recycled across positions.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // AtvInfo receives the gid, the photo URL and the trimmed VR URL, which is "" when
                // there is none.
                data.putString("gid", bean.getGid());
                data.putString("check_url", bean.getPhotoUrl());
                data.putString("check_vr_url", vrImgStrFinal);
                ActivityUtil.go(v.getContext(), AtvInfo.class, data);
            }
        });
        holder.btnFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recent mode flips the heart first, then deletes or inserts based on the state
                // before the click; the row stays in the list.
                if ( type == SEARCH_TYPE_RECENT ) {
                    boolean selected = v.isSelected();
                    v.setSelected(!selected);
                    if (selected) { // 찜목록 삭제
                        FavoriteDao.instance(v.getContext()).delete(bean.getAtclNo());
                    } else { // 찜목록 추가
                        FavoriteDao.instance(v.getContext()).insert(bean.getAtclNo());
                    }
                } else {
                    // In favorite mode the row is removed only when delete reports success, and
                    // the empty view is then updated.
                    if ( FavoriteDao.instance(v.getContext()).delete(bean.getAtclNo()) ) { // 삭제
                        adapter.remove(bean);
                        adapter.notifyDataSetChanged();
                        noData.setVisibility((adapter.getCount()>0)?View.GONE:View.VISIBLE);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Filled once per row view by holderForView and reused by viewForPosition.
     */
    public class ViewHolder {
        public ImageServiceView img;
        public TextView txtPrice;
        public TextView txtSize;
        public TextView txtAddr;
        public TextView txtDesc;
        public NonResetPadTextView txtCate1;
        public NonResetPadTextView txtCate2;
        public ImageButton btnFavor;
        public ImageView imgVr;
    }

    @Override
    public ViewHolder holderForView(View convertView, UIFinder finder, ViewHolder holder) {
        holder.img = (ImageServiceView) finder.find(R.id.img);
        holder.txtPrice = (TextView) finder.find(R.id.txtPrice);
        holder.txtSize = (TextView) finder.find(R.id.txtSize);
        holder.txtAddr = (TextView) finder.find(R.id.txtAddr);
        holder.txtDesc = (TextView) finder.find(R.id.txtDesc);
        holder.txtCate1 = (NonResetPadTextView) finder.find(R.id.txtCate1);
        holder.txtCate2 = (NonResetPadTextView) finder.find(R.id.txtCate2);
        holder.btnFavor = (ImageButton) finder.find(R.id.btnFavor);
        holder.imgVr = (ImageView) finder.find(R.id.imgVr);
        return holder;
    }




    /**
     * transaction runs the thrift request with the arguments from requestList, and complete then
     * updates the list. The page saved in transaction tells complete whether to clear the adapter
     * first.
     */
    private class GetListFavorCall extends AsyncCall {
        private int page = 1;
        private String orderCD = "";
        private String orderTypeCD = "";

        private ArrayList<String> artlNos = new ArrayList<>();

        GetListFavorCall(Context context) {
            super(context);
        }



        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {

            for (int i = 0; i < params.length; i++) {
                Logs.i("data (" + i + ") : " + params[i]);
            }
            // Each parameter falls back to a default when absent: page 1, empty sort code, empty
            // id list, empty grouping code.
            page = Cast.toInt(params, 0, 1);

            // 정렬순서
            orderCD = Cast.toString(params, 1, "");
            // 찜보기 아이디들 배열
            artlNos = Cast.toList(params, 2, new ArrayList<String>());
            Log.d("Favor List",Arrays.toString(artlNos.toArray()));
            // 찜보기 모아보기
            orderTypeCD = Cast.toString(params, 3, "");

            // The sort and grouping codes travel to the server as one combined string.
            List<ThriftProductListViewBean> list = client.getListFavor2(page, getOrderCD(orderCD, orderTypeCD), artlNos);
            return new TransportBean(list);

        }



        /*
            코드파싱
            "정렬코드-모아보기코드" 형식의 결합 코드에서 각 부분을 분리하여 반환합니다.
         */
        public String getOrderCd(String orderCd) {// 분류 코드
            // The dash must come after at least one character. "3-2" gives "3", while "-2" (dash
            // at index 0) is returned whole.
            if (orderCd != null && orderCd.indexOf("-") > 0) {
                return orderCd.substring(0, orderCd.indexOf("-"));
            }
            return orderCd;
        }
        public String getOrderTypeCd(String orderCd) {//거래 코드
            // "3-2" gives "2"; "-2" and strings without a dash give "".
            if (orderCd != null && orderCd.indexOf("-") > 0) {
                return orderCd.substring(orderCd.indexOf("-") + 1);
            }
            return "";
        }

        protected  String getOrderCD(String orderCd, String orderTypeCd){// 두 코드를 "-"로 결합
            // Examples: ("3","2") gives "3-2", ("","2") gives "-2", ("3","") gives "3", and
            // ("","") gives "".
            if( (orderTypeCd != null) && (!"".equals(orderTypeCd))){ // 거래 코드 존재
                if( ( orderCd != null)&&(!"".equals(orderCd))){  // 분류 코드 존재
                    orderCd = orderCd + "-" + orderTypeCd;
                }
                else{// if not orderCd
                    orderCd = "-" + orderTypeCd;
                }
            }
            // The split helpers are used here only to log the two parts.
            Log.d("ORDERCD - ORDER: ", getOrderCd(orderCd));
            Log.d("ORDERCD - TYPE: ", getOrderTypeCd(orderCd));
            return orderCd;
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            if (resultCode == AsyncCall.Result.OK) { // 성공
                // A null result returns early, leaving the list and the empty view unchanged.
                ArrayList<ThriftProductListViewBean> beans = (ArrayList<ThriftProductListViewBean>) result.to();
                if (beans == null) {
                    return;
                }
                Logs.i("list size : " + beans.size());
                // Page 1 clears the adapter and attaches it again; other pages add to the existing
                // rows.
                if (1 == page) {
                    adapter.clear();
                    listView.setAdapter(adapter);
                }
                for (ThriftProductListViewBean bean : beans) {
                    adapter.add(bean);
                }
                noData.setVisibility((adapter.getCount()>0)?View.GONE:View.VISIBLE);

                // The same favorite-mode check as onCreate, applied to the buttons themselves.
                switch ( type ) {
                    case SEARCH_TYPE_FAVORITE:
                        btnOrder.setVisibility(View.VISIBLE);
                        btnOrderType.setVisibility(View.VISIBLE);
                        break;
                    case SEARCH_TYPE_RECENT:
                        btnOrder.setVisibility(View.GONE);
                        btnOrderType.setVisibility(View.GONE);
                        break;
                }
            } else {
                // -1 : 네트워크 오류
                String msg = ((resultCode == AsyncCall.Result.NETWORK_ERROR)?getResources().getString(R.string.msg_unstable_network):getResources().getString(R.string.msg_unstable_server));
                // The alert is skipped once the activity is finishing.
                if (!isFinishing()) {
                    new DialogAlert(AtvFavorite.this).show("알림", msg, "확인", null);
                }
            }
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {

        }

    }
}
