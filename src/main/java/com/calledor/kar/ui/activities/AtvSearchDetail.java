/*
 * Builds the detailed property search screen: a three-level region picker (sido, gugun, dong)
 * filled from CodeDao, two single-choice button groups for category and trade type, and price and
 * space range selectors. The region preselection comes from the launch extras. When no sido was
 * passed, setUserGpsLocation first fills sido, gugun and dong from the device location. Each
 * region level reads the selection of the level above, so binding must run top-down and
 * reselecting an upper level rebinds every level below it. clickedSearch validates the selections
 * and packs them into a new Bundle for AtvList.
 */
package com.calledor.kar.ui.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.views.SelectButton;

import java.util.ArrayList;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.SizeCallbackScrollView;

@Inflate(R.layout.atv_search_detail)
public class AtvSearchDetail extends AtvCommon implements View.OnClickListener {

    /**
     * The scroll view reports its size changes, and onCreate copies each new height into
     * contentContainer's minimum height so the content always fills at least the visible area.
     */
    @FindView(R.id.scrollView)    private SizeCallbackScrollView scrollView;
    @FindView(R.id.contentContainer)
    private LinearLayout contentContainer;
    @FindView(R.id.btnSido)       private SelectButton btnSido;
    @FindView(R.id.btnGugun)      private SelectButton btnGugun;
    @FindView(R.id.btnDong)       private SelectButton btnDong;
    @FindView(R.id.btnPriceRange) private SelectButton btnPriceRange;
    @FindView(R.id.btnSpaceRange) private SelectButton btnSpaceRange;
    @FindView(R.id.btnTradeType1) private Button btnTradeType1;

    /**
     * Launch intent extras, possibly filled with region codes by setUserGpsLocation, used as the
     * preselection source each time a region level is rebound.
     */
    public Bundle extras;

    /**
     * View ids of the 24 category buttons, treated as one single-choice group in onClick; each
     * button's tag carries its code.
     */
    static final private ArrayList<Integer> cateCDs = new ArrayList<Integer>();
    static {
        cateCDs.add(R.id.btnCateCD1);  cateCDs.add(R.id.btnCateCD2);  cateCDs.add(R.id.btnCateCD3);  cateCDs.add(R.id.btnCateCD4);  cateCDs.add(R.id.btnCateCD5);
        cateCDs.add(R.id.btnCateCD6);  cateCDs.add(R.id.btnCateCD7);  cateCDs.add(R.id.btnCateCD8);  cateCDs.add(R.id.btnCateCD9);  cateCDs.add(R.id.btnCateCD10);
        cateCDs.add(R.id.btnCateCD11); cateCDs.add(R.id.btnCateCD12); cateCDs.add(R.id.btnCateCD13); cateCDs.add(R.id.btnCateCD14); cateCDs.add(R.id.btnCateCD15);
        cateCDs.add(R.id.btnCateCD16); cateCDs.add(R.id.btnCateCD17); cateCDs.add(R.id.btnCateCD18); cateCDs.add(R.id.btnCateCD19); cateCDs.add(R.id.btnCateCD20);
        cateCDs.add(R.id.btnCateCD21); cateCDs.add(R.id.btnCateCD22); cateCDs.add(R.id.btnCateCD23); cateCDs.add(R.id.btnCateCD24);
    };

    /**
     * View ids of the four trade type buttons, handled by onClick the same way as the category
     * group.
     */
    static final private ArrayList<Integer> tradeTypes = new ArrayList<Integer>();
    static {
        tradeTypes.add(R.id.btnTradeType1); tradeTypes.add(R.id.btnTradeType2); tradeTypes.add(R.id.btnTradeType3); tradeTypes.add(R.id.btnTradeType4);
    };

    /**
     * An empty string means nothing is selected, and clickedSearch refuses to search without a
     * category.
     */
    private String selectedCateCD = "", selectedTradeType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        setTopTitle("매물 조건 검색");
        // This must run before the bind calls because it may write the sido, gugun and dong codes
        // into extras that they read.
        setUserGpsLocation(extras);
        bindSido();
        // The order matters: bindGugun queries by btnSido's current code and bindDong by
        // btnGugun's, so each one needs the level above already bound.
        bindGugun(true);
        bindDong(true);
        bindSpaceRange();
        bindPriceRange();

        // 매물종류 선택버튼
        for (Integer id : cateCDs) {
            findViewById(id).setOnClickListener(AtvSearchDetail.this);
        }

        // 거래구분 선택버튼
        for (Integer id : tradeTypes) {
            findViewById(id).setOnClickListener(AtvSearchDetail.this);
        }

        // 첫번째 거래구분 선택
        btnTradeType1.setSelected(true);
        // The tag is read as a string with "" as the fallback, so a search made without touching
        // the trade type buttons still sends the first type.
        selectedTradeType = Cast.toString(btnTradeType1.getTag(), "");

        // 화면 스크롤뷰 크기에 따라서 높이값 다시 지정
        scrollView.setOnSizeChangedListener(new SizeCallbackScrollView.OnSizeChangedListener() {
            
            @Override
            public void onSizeChanged(int newWidth, int newHeight) {
                Logs.i("height : " + newHeight);
                contentContainer.setMinimumHeight(newHeight);
            }
        });
        
    }

    /**
     * Only acts when extras has no sido, and only when both latitude and longitude are nonzero, so
     * a zero coordinate counts as no location. The first row of the location lookup supplies
     * sido_no, gugun_no and code, and these are written into extras in place as sido, gugun and
     * dong. A read failure is only printed, and the cursor is closed in every case.
     */
    public void setUserGpsLocation(Bundle extras) {
        String sido = extras.getString("sido", "");
        
        if (sido == null || "".equals(sido)) {
            double latitude = MyLocationManager.instance(this).latitude;
            double longitude = MyLocationManager.instance(this).longitude;

            if (latitude != 0 && longitude != 0) {
                Cursor cursor = CodeDao.instance(this).getLocationInfo(latitude, longitude, true);
                try {
                    if (cursor.moveToFirst()) {
                        extras.putString("sido", cursor.getString(cursor.getColumnIndex("sido_no")));
                        extras.putString("gugun", cursor.getString(cursor.getColumnIndex("gugun_no")));
                        extras.putString("dong", cursor.getString(cursor.getColumnIndex("code")));
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Picks the list entry whose code equals the extras sido. If there is none, it uses a
     * placeholder with an empty code, which clickedSearch treats as no region chosen. Choosing a
     * sido rebinds gugun and dong, both with placeholders when the extras codes are not in the new
     * lists.
     */
    private void bindSido() {

        CodeDao codeDao = CodeDao.instance(this);
        ArrayList<CodeBean> sidos = codeDao.sidoList("B");
        String selectedSidoNo = IntentUtil.getString(extras, "sido", "");
        CodeBean defaultSido   = null;

        if (!"".equals(selectedSidoNo)) {
            for (CodeBean bean : sidos) {
                if (bean.getCode().equals(selectedSidoNo)) {
                    defaultSido = bean;
                    break;
                }
            }
        }

        if (defaultSido == null) {
            defaultSido = new CodeBean("", "시/도");
        }

        btnSido.bind("시/도", sidos, defaultSido, new SelectButton.OnSelectedListener() {

            @Override
            public void onSelected(CodeBean selectedCode) {
                bindGugun(true);
                bindDong(true);
            }
        });
    }

    private void bindGugun(boolean defaultZero) {

        CodeDao codeDao = CodeDao.instance(this);
        // The list depends on the sido currently shown on btnSido.
        ArrayList<CodeBean> guguns = codeDao.gugunList(btnSido.getSelectedCode(), "B", true);
        String selectedGugunNo = IntentUtil.getString(extras, "gugun", "");
        CodeBean defaultGugun   = null;

        if (!"".equals(selectedGugunNo)) {
            for (CodeBean bean : guguns) {
                if (bean.getCode().equals(selectedGugunNo)) {
                    defaultGugun = bean;
                    break;
                }
            }
        }

        if (defaultGugun == null) {
            // When defaultZero is true, an unmatched extras code gives an empty-code placeholder;
            // when it is false, the first entry of the list is used.
            defaultGugun = (defaultZero == true) ? new CodeBean("", "시/군/구") : guguns.get(0);
        }

        btnGugun.bind("시/군/구", guguns, defaultGugun, new SelectButton.OnSelectedListener() {

            @Override
            public void onSelected(CodeBean selectedCode) {
                bindDong(true);
            }
        });
    }

    private void bindDong(boolean defaultZero) {
        CodeDao codeDao = CodeDao.instance(this);
        // The list depends on the gugun currently shown on btnGugun.
        ArrayList<CodeBean> dongs = codeDao.dongList(btnGugun.getSelectedCode(), "B", true);
        String selectedDongNo = IntentUtil.getString(extras, "dong", "");
        CodeBean defaultDong   = null;

        if (!"".equals(selectedDongNo)) {
            for (CodeBean bean : dongs) {
                if (bean.getCode().equals(selectedDongNo)) {
                    defaultDong = bean;
                    break;
                }
            }
        }

        if (defaultDong == null) {
            defaultDong = (defaultZero == true) ? new CodeBean("", "읍/면/동") : dongs.get(0);
        }

        btnDong.bind("읍/면/동", dongs, defaultDong, new SelectButton.OnSelectedListener() {

            @Override
            public void onSelected(CodeBean selectedCode) {
            }
        });
    }

    private void bindPriceRange() {
        ArrayList<CodeBean> prices = Code.Price.list();
        // The default selection is the entry that Code.Price returns for the empty key.
        CodeBean defaultPrice = Code.Price.get("");

        btnPriceRange.bind("가격", prices, defaultPrice);
    };

    private void bindSpaceRange() {
        ArrayList<CodeBean> spaces = Code.Space.list();
        CodeBean defaultSpace = Code.Space.get("");

        btnSpaceRange.bind("면적", spaces, defaultSpace);
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        // The int id is autoboxed, so contains compares it with the stored Integer ids by value.
        if (cateCDs.contains(id)) {
            for (int _id : cateCDs) {
                // Only the tapped button stays selected; every other button in the group is
                // deselected.
                findViewById(_id).setSelected((_id == id));
            }
            String select = Cast.toString(v.getTag(), "");
            // The ranges are rebound only when the category actually changes, because rebinding
            // resets them to their defaults. Tapping the already selected button keeps the user's
            // price and space choices.
            if (!select.equals(selectedCateCD)) {
                bindPriceRange();
                bindSpaceRange();
            }
            selectedCateCD = select;
        } else if (tradeTypes.contains(id)) {
            for (int _id : tradeTypes) {
                findViewById(_id).setSelected(_id == id);
            }
            String select = Cast.toString(v.getTag(), "");
            // Same rule as for categories: a new trade type resets both ranges, and a repeat tap
            // does not.
            if (!select.equals(selectedTradeType)) {
                bindPriceRange();
                bindSpaceRange();
            }
            selectedTradeType = select;
        }
        
    }

    @Click(R.id.btnSearch) 
    public void clickedSearch(View v) {
        
        // An empty code means the sido placeholder is still showing.
        if ("".equals(btnSido.getSelectedCode())) {
            new DialogAlert(this).show("알림", "지역을 선택해주세요.", "확인", null);
            return;
        }

        if ("".equals(selectedCateCD)) {
            new DialogAlert(this).show("알림", "매물종류를 선택해주세요", "확인", null);
            return;
        }
        
        // This local Bundle shadows the extras field, so the launch extras are never altered or
        // passed on.
        final Bundle extras = new Bundle();
        extras.putString("top_title", "매물 조건 검색");
        extras.putInt("search_type", AtvList.SEARCH_TYPE_1);
        extras.putBoolean("request_list", true);
        
        extras.putString("sido",            btnSido.getSelectedCode());
        extras.putString("gugun",           btnGugun.getSelectedCode());
        // Gugun and dong may still be empty-code placeholders; only sido is required.
        extras.putString("dong",            btnDong.getSelectedCode());
        extras.putString("cate_cd",         selectedCateCD);
        extras.putString("trade_type",      selectedTradeType);
        extras.putString("price_range",     btnPriceRange.getSelectedCode());
        extras.putString("space_range",     btnSpaceRange.getSelectedCode());

        ActivityUtil.go(this, AtvList.class, extras);
    }

}
