/*
 * Side menu panel that makes itself the single click handler for its menu rows and routes each tap
 * to a screen, a logout or a phone-call dialog. Listeners are attached when the view joins a
 * window, so its children must already be inflated by then. Each time the panel becomes visible it
 * reads the stored login state and shows either the signed-in rows or the signed-out rows. A host
 * can register one logout callback, which runs after the stored user info has been removed.
 */
package com.calledor.kar.ui.views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.common.utils.ToastUtil;
import com.calledor.kar.ui.activities.AtvFavorite;
import com.calledor.kar.ui.activities.AtvGuide;
import com.calledor.kar.ui.activities.AtvList;
import com.calledor.kar.ui.activities.AtvLogin;
import com.calledor.kar.ui.activities.AtvMain;
import com.calledor.kar.ui.activities.AtvNoti;
import com.calledor.kar.ui.activities.AtvRecommend;
import com.calledor.kar.ui.activities.AtvTemporary;
import com.calledor.kar.ui.activities.AtvWebApp;
import com.calledor.kar.ui.activities.AtvWebGuide;
import com.calledor.kar.ui.dialogs.DialogAlert;

import org.json.JSONObject;

public class SlideView extends RelativeLayout implements View.OnClickListener {

    /**
     * Single logout callback, null until setOnLogoutListener is called; while null, logout only
     * clears storage and shows the toast.
     */
    private OnLogoutListener logoutListener = null;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // All rows are wired in one try block, so if any id is absent the exception stops the
        // wiring at that row and the rows after it get no listener; the error is only printed.
        try {
            findViewById(R.id.goNoti).setOnClickListener(this);
            findViewById(R.id.goFavorite).setOnClickListener(this);
            findViewById(R.id.goRecentList).setOnClickListener(this);
            findViewById(R.id.goGuide).setOnClickListener(this);
            findViewById(R.id.goPrivateGuide).setOnClickListener(this);
            findViewById(R.id.goLocationGuide).setOnClickListener(this);
            findViewById(R.id.goAdGuide).setOnClickListener(this);
            findViewById(R.id.goCenter).setOnClickListener(this);
            findViewById(R.id.goRecommend).setOnClickListener(this);
            findViewById(R.id.goLogin).setOnClickListener(this);
            findViewById(R.id.goPrivateApp).setOnClickListener(this);
            findViewById(R.id.goAllMyList).setOnClickListener(this);
            findViewById(R.id.goTemporaryList).setOnClickListener(this);
            findViewById(R.id.goTemporary).setOnClickListener(this);
            findViewById(R.id.goLogout).setOnClickListener(this);
            findViewById(R.id.goPrivateAppAgent).setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Runs on each change to VISIBLE, including one caused by an ancestor, so the rows follow
        // the login state stored at that moment; a login or logout while the panel is already
        // showing appears only the next time it becomes visible.
        if(visibility == View.VISIBLE) {
            boolean isLogined = SPUtil.getInstance().isLogin(getContext());

            // Rows form two sets: the guide, policy, contact, web-app and login rows show only
            // when signed out, and the list, temporary, logout, agent-app and recommend-text rows
            // show only when signed in; the notice, favorite, recent and recommend rows are not
            // toggled.
            findViewById(R.id.goGuide                 	).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goPrivateGuide            ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goPrivateApp              ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goPrivateAppAgent         ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));
            findViewById(R.id.goLocationGuide           ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goAdGuide                 ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goCenter                  ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goLogin                   ).setVisibility((isLogined ? View.GONE : View.VISIBLE ));
            findViewById(R.id.goAllMyList               ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));
            findViewById(R.id.goTemporaryList           ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));
            findViewById(R.id.goTemporary               ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));
            findViewById(R.id.goLogout                  ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));
            findViewById(R.id.txtRecommend              ).setVisibility((isLogined ? View.VISIBLE : View.GONE ));

            if(isLogined && SPUtil.getInstance().getUserInfo(getContext()) != null)
            {
                JSONObject userInfo = SPUtil.getInstance().getUserInfo(getContext());
                String memNo = Json.Obj.getString(userInfo, "mem_no");
                String recommendCnt = Json.Obj.getString(userInfo, "recommend_cnt");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A new Bundle is made for each tap; branches that need no extras ignore it, and the
        // web-app branch passes it on empty.
        Bundle bundle = new Bundle();

        switch(v.getId()){

            // Both app rows open the same screen with no extras, and only when AtvWebApp.IsSupport
            // returns true; otherwise the tap does nothing.
            case R.id.goPrivateApp : case R.id.goPrivateAppAgent:
                if(AtvWebApp.IsSupport(getContext())) {
                    ActivityUtil.go(getContext(), AtvWebApp.class, bundle);
                }
                break;

            case R.id.goLogin:
                // REQ_LOGIN is the request code that AtvMain's result handler matches.
                ActivityUtil.goResult(getContext(), AtvLogin.class, AtvMain.REQ_LOGIN);
                break;

            // The two list rows open AtvList with the same request_list flag and differ only in
            // title text and search_type, 9 here and 7 for the temporary list.
            case R.id.goAllMyList:
                bundle.putString("top_title", "내 전체 매물 목록");
                bundle.putBoolean("request_list", true);
                bundle.putInt("search_type", 9);
                ActivityUtil.go(getContext(), AtvList.class, bundle);
                break;

            case R.id.goTemporaryList:
                bundle.putString("top_title", "내가 가등록한 매물 목록");
                bundle.putBoolean("request_list", true);
                bundle.putInt("search_type", 7);
                ActivityUtil.go(getContext(), AtvList.class, bundle);
                break;

            case R.id.goTemporary:
                // Opens AtvTemporary with flag set to its FLAG_ADD constant and no other extras.
                bundle.putInt("flag", AtvTemporary.FLAG_ADD);
                ActivityUtil.go(getContext(), AtvTemporary.class, bundle);
                break;

            case R.id.goLogout :
                // User info is cleared before the toast and the callback, so the callback sees
                // storage already updated; the rows are not re-toggled here and change only on the
                // next visibility refresh.
                SPUtil.getInstance().removeUserInfo(getContext());
                ToastUtil.show(getContext(), "회원로그아웃 성공");

                if(logoutListener != null)
                    logoutListener.onLogout();
                break;

            case R.id.goGuide :
                ActivityUtil.go(getContext(), AtvGuide.class);
                break;

            case R.id.goRecentList:
                // The recent and favorite rows open the same AtvFavorite screen and differ only in
                // the constant stored under the serch_type key.
                bundle.putInt("serch_type", AtvFavorite.SEARCH_TYPE_RECENT);
                ActivityUtil.go(getContext(), AtvFavorite.class, bundle);
                break;

            case R.id.goFavorite:
                bundle.putInt("serch_type", AtvFavorite.SEARCH_TYPE_FAVORITE);
                ActivityUtil.go(getContext(), AtvFavorite.class, bundle);
                break;

            case R.id.goPrivateGuide : case R.id.goLocationGuide:
                // One branch serves both policy rows: the pressed id picks the html name and the
                // title, so goLocationGuide gives location_guide with its matching title.
                String strHtml = (v.getId() == R.id.goPrivateGuide) ? "private_guide" : "location_guide";
                String strTitle = (v.getId() == R.id.goPrivateGuide) ? "개인정보 취급방침" : "위치정보 이용안내";

                bundle.putString("html", strHtml);
                bundle.putString("title", strTitle);
                ActivityUtil.go(getContext(), AtvWebGuide.class, bundle);
                break;

            case R.id.goCenter : case R.id.goAdGuide:

                // The pressed id picks both message and number, goAdGuide giving the advertising
                // text and the first number, goCenter the customer-centre text and the second;
                // both messages then get the same hours line.
                String strMessage = (v.getId() == R.id.goAdGuide) ? "광고담당자와 전화연결됩니다." : "고객센터와 전화연결됩니다.";
                strMessage += "\n상담시간 09:00 ~ 18:00";
                // Final so the anonymous dialog listener can capture it.
                final String tel = (v.getId() == R.id.goAdGuide) ? "0200000001" : "0200000000";

                // The call is made only from the dialog callback and only for the positive button;
                // any other result does nothing.
                DialogAlert dlgAlert = new DialogAlert(getContext());
                dlgAlert.show("전화연결", strMessage, "연결", new DialogAlert.OnCloseAlertDialogListener() {
                    @Override
                    public void onCloseAlertDialog(int result) {

                        if(result == DialogInterface.BUTTON_POSITIVE)
                        {
                            // ACTION_CALL dials without further confirmation and requires the
                            // CALL_PHONE permission, a runtime one: without it the permission is
                            // asked for and the call is placed on the next confirm.
                            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, 0);
                                return;
                            }
                            Intent aIntent = new Intent(Intent.ACTION_CALL);
                            // The number is appended to the tel: scheme unchanged, for example
                            // tel:0200000000.
                            aIntent.setData(Uri.parse("tel:" + tel));
                            getContext().startActivity(aIntent);
                        }
                    }
                });

                break;

            case R.id.goNoti :
                ActivityUtil.go(getContext(), AtvNoti.class);
                break;

            case R.id.goRecommend :
                ActivityUtil.go(getContext(), AtvRecommend.class);
                break;
        }
    }

    public void setNoticeNewVisible(boolean visible) {
        // Toggles the new-notice marker; it is independent of the login-based refresh and can be
        // set at any time.
        findViewById(R.id.iv_notice_new).setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    /**
     * Fired after a logout tap has cleared the stored user info and shown the toast.
     */
    public interface OnLogoutListener {
        void onLogout();
    }

}
