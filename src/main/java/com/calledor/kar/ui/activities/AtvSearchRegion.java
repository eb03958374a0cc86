/*
 * Shows a two-level region picker as pages of tiles: sido tiles first, then the gugun tiles of the
 * chosen sido. Tapping a gugun tile opens AtvList with both codes. finalDepth records which level
 * is showing. onResume always resets to the sido level, and back at the gugun level returns to the
 * sido tiles instead of closing the screen.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.ScaleUtil;
import com.calledor.kar.ui.adapters.TilePagerAdapter;
import com.calledor.kar.ui.views.TitleView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;

@Inflate(R.layout.atv_search_region)
public class AtvSearchRegion extends AtvCommon implements 
        View.OnClickListener, 
        CommonViewPager.OnPageChangedListener, 
        TilePagerAdapter.OnChangedTileListener
{
    @FindView(R.id.titleContainer)
    private TitleView           titleContainer;
    
    @FindView(R.id.pager)
    private CommonViewPager     pager;

    @FindView(R.id.pageContainer)
    private LinearLayout        pageContainer;

    @FindView(R.id.txtSelectedRegion)
    private TextView            txtSelectedRegion;

    /**
     * False while sido tiles are shown and true while gugun tiles are shown. onChangedTile and
     * onBackPressed switch it with compareAndSet, which tests and flips it in one step.
     */
    private AtomicBoolean  finalDepth = new AtomicBoolean(false);
    /**
     * Set when a sido tile is chosen, then sent with the gugun code when the search opens.
     */
    private String selectedSidoNo = "";
    private String selectedSidoName = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopTitle("지역주변 검색");
        titleContainer.overrideBackButton(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from AtvList, so the picker
        // always restarts at the sido level with the grey prompt.
        txtSelectedRegion.setText("지역을 선택해 주세요");
        txtSelectedRegion.setTextColor(0xffaaaaaa);
        finalDepth.set(false);
        bindRegion("");
    }

    // 선택한지역에 따른 하위지역 출력하기
    private void bindRegion(String selectedSido)
    {
        ArrayList<CodeBean> regions = new ArrayList<CodeBean>();
        
        // 지역 데이터 구성하기
        if ("".equals(selectedSido)) {
            // An empty code selects the top-level sido list; any other code loads that sido's
            // gugun list.
            regions = CodeDao.instance(this).sidoList("B");
        } else {
            regions = CodeDao.instance(this).gugunList(selectedSido, "B", false);
        }
        
        // 페이징처리가 된 지역 데이터 구성하기
        ArrayList<ArrayList<CodeBean>> tileList = new ArrayList<>();
        // Splits the regions into pages of 18 tiles. For example, with 25 regions, indices 0 to 17
        // fill page 0, and index 18 opens page 1 (18 / 18 = 1), which holds indices 18 to 24.
        for (int i = 0; i < regions.size(); i++) {
            if (i % 18 == 0) {
                tileList.add(new ArrayList<CodeBean>());
            }
            ArrayList<CodeBean> t = tileList.get(i / 18);
            CodeBean region = regions.get(i);
            t.add(region);
        }
        
        // 페이지 인디케이터 설정하기
        pageContainer.removeAllViews();
        // Creates one indicator image per page, with a 5dp left margin on every image except the
        // first.
        for (int i = 0; i < tileList.size(); i++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.leftMargin = ScaleUtil.dp2px(this, 5);
            }
            pageContainer.addView(view, layoutParams);
        }

        // 지역정보 타일화면에 출력 하기 
        pager.setAdapter(new TilePagerAdapter(this, tileList, this));
        pager.setOnPageChangedListener(AtvSearchRegion.this);
        pager.setCurrentItem(0);
        // Sets the indicator directly for page 0 instead of relying on the page listener.
        reassignPage(0);
    }

    // 페이지 이동시 페이지 인디케이터 UI 설정하기
    @Override
    public void onPageChanged(PagerAdapter adapter, int newPage) {
        if (adapter instanceof TilePagerAdapter) {
            reassignPage(newPage);
        }
    }
    
    private void reassignPage(int selected) {
        for (int i = 0; i < pageContainer.getChildCount(); i++) {
            ImageView view = (ImageView)pageContainer.getChildAt(i);
            view.setImageResource((i == selected) ? R.drawable.ic_paging_on : R.drawable.ic_paging_off);
        }
    }
    
    // 타일선택시 1차선택이면 하위지역 출력하기, 2차선택이면 리스트 화면 이동하기
    @Override
    public void onChangedTile(String regionName, String regionNo) {
        
        // The first tile tap flips the level from false to true and loads that sido's gugun tiles.
        // Any tap at the gugun level goes to the else branch instead.
        if (finalDepth.compareAndSet(false, true)) {
            bindRegion(regionNo);
            txtSelectedRegion.setText(regionName);
            txtSelectedRegion.setTextColor(0xff000000);
            this.selectedSidoNo = regionNo;
            this.selectedSidoName = regionName;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("top_title", "지역주변 검색");
            bundle.putInt("search_type", AtvList.SEARCH_TYPE_4);
            bundle.putString("sido", this.selectedSidoNo);
            bundle.putString("gugun", regionNo);
            ActivityUtil.go(this, AtvList.class, bundle);
        }
    }
    
    @Override
    public void onClick(View v) {
        onBackPressed();
    }
    
    @Override
    public void onBackPressed() {
        txtSelectedRegion.setText("지역을 선택해 주세요");
        txtSelectedRegion.setTextColor(0xffaaaaaa);
        
        // At the gugun level, back returns to the sido tiles. At the sido level, the flag is
        // already false, so the screen closes as usual.
        if (finalDepth.compareAndSet(true, false)) {
            bindRegion("");
        } else {
            super.onBackPressed();
        }
    }
    
}
