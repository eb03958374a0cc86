/*
 * Top bar with back and home buttons, wired when the bar joins a window. Back finishes the hosting
 * activity unless a custom listener was supplied beforehand; home returns to AtvMain.
 */
package com.calledor.kar.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.calledor.kar.R;
import com.calledor.kar.ui.activities.AtvMain;

public class TitleView extends LinearLayout implements View.OnClickListener {

    private View.OnClickListener backButtonListener = null;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            initialize();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void initialize() {
        // The back listener is chosen here, so overrideBackButton takes effect only if called
        // before attachment, or if initialize is called again afterwards.
        findViewById(R.id.btnTopBack).setOnClickListener(backButtonListener != null ? backButtonListener : this);
        findViewById(R.id.btnTopHome).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btnTopBack :
                // Only an Activity context can be finished; with any other context the tap does
                // nothing.
                if(getContext() instanceof Activity)
                    ((Activity) getContext()).finish();
                break;

            case R.id.btnTopHome :
                Intent aIntent = new Intent(getContext(), AtvMain.class);
                // CLEAR_TOP finishes the activities above an existing AtvMain in the task instead
                // of stacking another copy on top.
                aIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(aIntent);
                break;
        }
    }

    public void overrideBackButton(View.OnClickListener listener) {
        backButtonListener = listener;
    }
}
