/*
 * Searches a remote service for entries by region and keyword, and shows the results in a paged
 * grid whose cells open a detail screen. The region selectors cascade: choosing a sido rebinds the
 * gugun and dong lists from local code tables. A search stores the keyword and region codes, then
 * GetListRealtorCall sends the page number, the device location, the codes and the keyword through
 * the Thrift client. Its completion handler appends the rows and records the page. Scrolling near
 * the end requests the next page, gated by an atomic flag that completion sets only when a page
 * returned rows.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.views.SelectButton;
import com.calledor.kar.ui.views.SelectButton.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.genius.svc.image.ImageServiceView;
import ra.widget.UIFinder;
import ra.widget.UIGridView;
import ra.widget.UIListAdapter;
import ra.widget.UIListAdapter.UIListAdapterDelegate;

import thrift.gen.javacode.ThriftKARRealorDBean;
import thrift.gen.javacode.ThriftService.Client;

@Inflate(R.layout.atv_agent)
public class AtvAgent extends AtvCommon implements UIListAdapterDelegate<ThriftKARRealorDBean, AtvAgent.ViewHolder>, OnEditorActionListener {
    @FindView(R.id.btnSido)
    private SelectButton btnSido;
    @FindView(R.id.btnGugun)
    private SelectButton btnGugun;
    @FindView(R.id.btnDong)
    private SelectButton btnDong;
    @FindView(R.id.edtSearchKeyword)
    private EditText edtSearchKeyword;
    @FindView(R.id.searchGuide)
    private View guide;
    @FindView(R.id.noData)
    private View noData;
    @FindView(R.id.gridView)
    private UIGridView gridView;
    private UIListAdapter<ThriftKARRealorDBean, ViewHolder> adapter;
    /**
     * Holds the 1-based page last loaded, 0 before any load; callRealtorList adds one, so passing
     * this value requests the following page.
     */
    private int currentPage = 0;
    /**
     * Set only after a non-empty page arrives; onScroll clears it with compareAndSet, so a burst
     * of scroll events sends one request until the next completion sets it again.
     */
    private AtomicBoolean prepareMaxScroll = new AtomicBoolean(false);
    private String searchValue;
    /**
     * The sido, gugun and dong codes from the last search, in that order, read by every page
     * request; null until clickedSearch first runs.
     */
    private String[] searchRegion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopTitle("공인중개사 찾기");
        // Registers this activity as the adapter delegate, so viewForPosition and holderForView
        // build every cell from row_agent.
        adapter = gridView.setDelegate(this, R.layout.row_agent);
        // Order matters: the gugun list is read from the selected sido code, and the dong list
        // from the selected gugun code.
        bindSido();
        bindGugun();
        bindDong();

        gridView.setOnScrollListener(new OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 30 items, first visible 22 and 6 visible, 22+6+3=31 exceeds 30 and
                // the next page is requested; with first visible 21 the sum is 30 and nothing
                // happens. Lists of 3 items or fewer never trigger paging.
                boolean max = totalItemCount > 3 && (totalItemCount < firstVisibleItem + visibleItemCount + 3);
                if (max && prepareMaxScroll.compareAndSet(true, false)) {
                    callRealtorList(currentPage);
                }
            }
        });
        edtSearchKeyword.setOnEditorActionListener(this);
    }

    @Click(R.id.btnRefresh)
    public void clickedRefresh(View v) {
        // Resets the selectors and keyword but leaves searchRegion as it was; the grid is emptied
        // and the guide shown again.
        initSearchCondition();
        initList();
    }

    @Click(R.id.btnSearch)
    public void clickedSearch(View v) {
        // The keyword and the region codes are stored here, so later pages reuse them even if the
        // text box or a region selector changes.
        searchValue = edtSearchKeyword.getText().toString();
        searchRegion = new String[] { btnSido.getSelectedCode(), btnGugun.getSelectedCode(), btnDong.getSelectedCode() };
        // Page 0 becomes request page 1, which makes complete clear the adapter instead of
        // appending.
        callRealtorList(0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            clickedSearch(v);
            handled = true;
        }
        return handled;
    }

    public class GetListRealtorCall extends AsyncCall {
        /**
         * Defaults are overwritten in transaction; complete then reads page to choose between
         * replacing and appending.
         */
        private int page = 1;
        private double lati = 0.0;
        private double longi = 0.0;
        private String siCD = "";
        private String guCD = "";
        private String dongCD = "";
        private String searchValue = "";

        public GetListRealtorCall(Context context) {
            super(context);
        }

        @Override
        public TransportBean transaction(Client client, Object... params) throws Exception {
            for (int i = 0; i < params.length; i++) {
                Logs.i("data (" + i + ") : " + params[i]);
            }
            // The indexes 0 to 6 must match the order of the array built in callRealtorList; a
            // missing entry falls back to the given default.
            page = Cast.toInt(params, 0, 1);
            lati = Cast.toDouble(params, 1, 0.0);
            longi = Cast.toDouble(params, 2, 0.0);
            siCD = Cast.toString(params, 3, "");
            guCD = Cast.toString(params, 4, "");
            dongCD = Cast.toString(params, 5, "");
            searchValue = Cast.toString(params, 6, "");

            List<ThriftKARRealorDBean> li = client.getListRealtor2(page, lati, longi, siCD, guCD, dongCD, searchValue);
            return new TransportBean(li);
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            Logs.i("result code : " + resultCode);
            // On any other result the list, currentPage and the paging flag stay unchanged, so
            // scrolling sends no retry.
            if (resultCode == AsyncCall.Result.OK) {
                if (page == 1) {
                    adapter.clear();
                    // The first page replaces the old results, and the adapter is set again after
                    // clearing.
                    gridView.setAdapter(adapter);
                }

                // The cast requires the transported list to be an ArrayList.
                ArrayList<ThriftKARRealorDBean> list = (ArrayList<ThriftKARRealorDBean>) result.to();
                for (ThriftKARRealorDBean bean : list) {
                    Logs.i("bean : " + bean);
                    adapter.add(bean);
                }
                // The empty message shows only when nothing is in the adapter after appending; the
                // guide is hidden after any successful response.
                noData.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
                guide.setVisibility(View.GONE);
                currentPage = page;
                // An empty page leaves the flag false, which stops paging until a later first-page
                // search returns rows.
                if (list.size() > 0) {
                    prepareMaxScroll.set(true);
                }
            }
        }
    }

    private void callRealtorList(int page) {
        // Location is read fresh on each request; page + 1 turns the last loaded page into the
        // next one to ask for.
        Object[] data = { page + 1, MyLocationManager.instance(AtvAgent.this).latitude, MyLocationManager.instance(AtvAgent.this).longitude,
                searchRegion[0], searchRegion[1], searchRegion[2], searchValue };
        new GetListRealtorCall(AtvAgent.this).call(data);
    }

    /*-------------------------------------------------------------------------------------------------
            Control Methods 
    -------------------------------------------------------------------------------------------------*/
    private void bindSido() {
        ArrayList<CodeBean> list = CodeDao.instance(this).sidoList("B");
        // The placeholder has an empty code, so getSelectedCode returns "" until a real sido is
        // picked, which bindGugun uses to disable the next selector.
        CodeBean bean = new CodeBean("", "시/도");
        btnSido.bind("시/도", list, bean, new OnSelectedListener() {
            @Override
            public void onSelected(CodeBean bean) {
                bindGugun();
                bindDong();
            }
        });
    }

    private void bindGugun() {
        ArrayList<CodeBean> li = CodeDao.instance(this).gugunList(btnSido.getSelectedCode(), "B", true);
        CodeBean cb = new CodeBean("", "시/군/구");
        btnGugun.bind("시/군/구", li, cb, new OnSelectedListener() {
            @Override
            public void onSelected(CodeBean bean) {
                bindDong();
            }
        });

        // Without a sido, the gugun selector stays disabled while still bound to its placeholder.
        boolean enabled = !"".equals(btnSido.getSelectedCode());
        btnGugun.setEnabled(enabled);
    }

    private void bindDong() {
        ArrayList<CodeBean> li = CodeDao.instance(this).dongList(btnGugun.getSelectedCode(), "B", true);
        CodeBean cb = new CodeBean("", "읍/면/동");
        btnDong.bind("읍/면/동", li, cb);

        // The dong selector is enabled only once a gugun code is selected.
        boolean enabled = !"".equals(btnGugun.getSelectedCode());
        btnDong.setEnabled(enabled);
    }

    private void initSearchCondition() {
        // Rebinding in the same order as onCreate resets each selector to its placeholder,
        // starting with sido.
        bindSido();
        bindGugun();
        bindDong();
        edtSearchKeyword.setText("");
        searchValue = "";
    }

    private void initList() {
        // Clears the rows but not currentPage or the paging flag.
        adapter.clear();
        noData.setVisibility(View.GONE);
        guide.setVisibility(View.VISIBLE);
    }

    /*-------------------------------------------------------------------------------------------------
            UIListAdapter.UIListAdapterDelegate
    -------------------------------------------------------------------------------------------------*/
    public class ViewHolder {
        public ImageServiceView img;
        public TextView txtName;
        public TextView txtAddr;
        public View lineLeft;
        public View lineRight;
    }

    @Override
    public View viewForPosition(UIListAdapter<ThriftKARRealorDBean, ViewHolder> l, int position, View convertView, ViewGroup parent, ViewHolder holder) {
        final ThriftKARRealorDBean data = l.getItem(position);
        final String gid = data.getGid();

        holder.img.setImageURL(data.getRealtor_pic(), R.drawable.img_list_realtor_no);
        holder.txtName.setText(data.getRname());
        holder.txtAddr.setText(data.getAddress());

        // Line 처리 
        if (position % 3 == 1) {
            holder.lineLeft.setVisibility(View.VISIBLE);
            holder.lineRight.setVisibility(View.VISIBLE);
        } else {
            holder.lineLeft.setVisibility(View.GONE);
            holder.lineRight.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled view opens the gid of the item it
        // now shows.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", gid);
                ActivityUtil.go(v.getContext(), AtvAgentInfo.class, bundle);
            }
        });

        return convertView;
    }

    @Override
    public ViewHolder holderForView(View v, UIFinder finder, ViewHolder holder) {
        // Looks up the row_agent views once per holder, so viewForPosition can fill them without
        // searching again.
        holder.img = (ImageServiceView) finder.find(R.id.img);
        holder.txtName = (TextView) finder.find(R.id.txtName);
        holder.txtAddr = (TextView) finder.find(R.id.txtAddr);
        holder.lineLeft = (View) finder.find(R.id.lineLeft);
        holder.lineRight = (View) finder.find(R.id.lineRight);
        return holder;
    }
}
