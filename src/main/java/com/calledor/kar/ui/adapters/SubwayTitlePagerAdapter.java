/*
 * Lays out subway-line title buttons in pages of up to three. Each list item is one page's
 * CodeBean list, shown on three fixed buttons; buttons beyond the list's size are hidden. The
 * selected code lives in one field. A button tap, or an outside call to performClick, stores the
 * code, calls notifyDataSetChanged and informs the listener. The repaint of existing pages happens
 * in getItemPosition, which ViewPager calls for each live page after a data change. It recolours
 * every tagged button by comparing the button's code with the selected one, then lets the
 * superclass decide the position.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.utils.Logs;

import java.util.ArrayList;
import java.util.List;

import ra.widget.CommonPagerAdapter;
import ra.widget.UIFinder;

public class SubwayTitlePagerAdapter extends CommonPagerAdapter<ArrayList<CodeBean>> implements View.OnClickListener {

    /**
     * Starts empty. Each bean's code is compared with it to choose the highlighted style: the
     * selected drawable with white text, or a transparent background with gray text.
     */
    private String _selectedCode = "";
    private OnChangedSubwayTitleListener _listener = null;

    public interface OnChangedSubwayTitleListener {

        /**
         * Called after the code has been stored and notifyDataSetChanged has run.
         */
        public void onChangedSubwayTitle(String code);
    }

    public SubwayTitlePagerAdapter(Context context, List<ArrayList<CodeBean>> list, OnChangedSubwayTitleListener listener) {
        super(context, list);
        _listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages whose root isn't a LinearLayout skip the restyling and go straight to the
        // superclass result.
        if (object instanceof LinearLayout) {
            UIFinder finder = new UIFinder((View) object);
            Button btn1 = (Button) finder.find(R.id.btnTitle1);
            Button btn2 = (Button) finder.find(R.id.btnTitle2);
            Button btn3 = (Button) finder.find(R.id.btnTitle3);

            ArrayList<Button> btnlist = new ArrayList<>();
            btnlist.add(btn1);
            btnlist.add(btn2);
            btnlist.add(btn3);

            for (Button btn : btnlist) {
                CodeBean tagCodeBean = (CodeBean) btn.getTag();
                // Buttons that never received a bean, such as the hidden ones on a short page,
                // have no tag and are left as they are.
                if (tagCodeBean != null) {
                    Logs.i("mingi", "getItemPosition_selectedCode : " + _selectedCode);
                    if (tagCodeBean.getCode().equals(_selectedCode)) {
                        btn.setBackgroundResource(R.drawable.btn_tab_select);
                        btn.setTextColor(0xffffffff);
                    } else {
                        btn.setBackgroundColor(0x00000000);
                        btn.setTextColor(Color.GRAY);
                    }
                }
            }
        }

        return super.getItemPosition(object);
    }

    @Override
    protected View getView(int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_subway_title, null);
        UIFinder finder = new UIFinder(convertView);
        Button btn1 = (Button) finder.find(R.id.btnTitle1);
        Button btn2 = (Button) finder.find(R.id.btnTitle2);
        Button btn3 = (Button) finder.find(R.id.btnTitle3);

        ArrayList<Button> btnlist = new ArrayList<>();
        btnlist.add(btn1);
        btnlist.add(btn2);
        btnlist.add(btn3);

        ArrayList<CodeBean> list = getItem(position);

        // Example: a page with two beans fills buttons 1 and 2 and makes button 3 INVISIBLE, so it
        // keeps its space in the row. Every button still gets this adapter as its click listener.
        for (int i = 0; i < btnlist.size(); i++) {
            Button btn = btnlist.get(i);

            if(list.size() > i){
                CodeBean codeBean = list.get(i);
                btn.setVisibility(View.VISIBLE);
                btn.setText(codeBean.getName());
                btn.setTag(codeBean);
                Logs.i("mingi", "_selectedCode : " + _selectedCode);
                if (codeBean.getCode().equals(_selectedCode)) {
                    btn.setBackgroundResource(R.drawable.btn_tab_select);
                    btn.setTextColor(0xffffffff);
                } else {
                    btn.setBackgroundColor(0x00000000);
                    btn.setTextColor(Color.GRAY);
                }
            }else{
                btn.setVisibility(View.INVISIBLE);
            }
            btn.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The tag is the CodeBean set in getView. Only buttons with a bean are visible, so only
        // they can receive clicks.
        CodeBean codeBean = (CodeBean) view.getTag();
        String code = codeBean.getCode();
        performClick(code);
        notifyDataSetChanged();
    }

    /**
     * Can be called from outside to select a code on any page without a tap. Selecting the current
     * code again still notifies the pager and the listener. A code that no bean has leaves every
     * button unhighlighted.
     */
    public void performClick(String code) {
        Logs.i("mingi", "perform click : " + code);
        _selectedCode = code;
        notifyDataSetChanged();
        if (_listener != null) {
            _listener.onChangedSubwayTitle(code);
        }
    }

    public String getSelectedCode() {
        return _selectedCode;
    }
}
