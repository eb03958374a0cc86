/*
 * Shows three guide images in a pager under the title "이용안내", with three indicator views that mark
 * the current page. onCreate gives the pager the images in order, and onPageChanged keeps the
 * indicators in step with it. page1 is selected at the start, and each page change clears all
 * three indicators before selecting the one for the new page.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.widget.ImageView;

import com.calledor.kar.R;
import com.calledor.kar.ui.adapters.GuidePagerAdapter;

import java.util.ArrayList;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;

@Inflate(R.layout.atv_guide)
public class AtvGuide extends AtvCommon implements CommonViewPager.OnPageChangedListener {
    @FindView(R.id.page1)
    private ImageView page1;
    @FindView(R.id.page2)
    private ImageView page2;
    @FindView(R.id.page3)
    private ImageView page3;
    @FindView(R.id.pager)
    private CommonViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopTitle("이용안내");

        pager.setOnPageChangedListener(this);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.guide_1);
        list.add(R.drawable.guide_2);
        list.add(R.drawable.guide_3);
        pager.setAdapter(new GuidePagerAdapter(this, list));
        // The first indicator is set directly; onPageChanged takes over after that.
        page1.setSelected(true);
    }

    @Override
    public void onPageChanged(PagerAdapter adapter, int page) {
        // All three are cleared first, so a page number outside 0 to 2 leaves no indicator
        // selected.
        page1.setSelected(false);
        page2.setSelected(false);
        page3.setSelected(false);
        switch (page) {
            case 0:
                page1.setSelected(true);
                break;
            case 1:
                page2.setSelected(true);
                break;
            case 2:
                page3.setSelected(true);
                break;
        }
    }
}
