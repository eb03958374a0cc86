/*
 * Shows one realtor's detail screen. onCreate reads a gid extra and starts GetRealtorCall, whose
 * complete callback stores the returned bean, fills the photo pager, name, phone and address
 * views, and posts MapLoadRunnable to center the map web view. Until that bean arrives, the
 * content stays hidden behind the no-data view, and the listing, share, SMS and call handlers
 * return early while bean is null. A call goes through a confirmation dialog and keeps the chosen
 * number in callPhoneNum. It then either dials at once or requests CALL_PHONE and dials later in
 * onRequestPermissionsResult. Pager page changes toggle the previous and next arrows.
 */
package com.calledor.kar.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.KakaoUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.adapters.AgentInfoPagerAdapter;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.views.FixedRatioRelativeLayout;
import com.calledor.kar.ui.views.MapWebView;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;

import thrift.gen.javacode.ThriftKARRealorDBean;
import thrift.gen.javacode.ThriftService;

@Inflate(value = R.layout.atv_agent_info)
@SuppressWarnings("unused")
public class AtvAgentInfo extends AtvCommon implements CommonViewPager.OnPageChangedListener {
    public static final String EXTRA_GID = "gid";

    @FindView(R.id.btnPrevPage)
    private View btnPrevPage;

    @FindView(R.id.btnNextPage)
    private View btnNextPage;

    @FindView(R.id.btnCnt)
    private TextView btnCnt;

    @FindView(R.id.contentContainer)
    private ScrollView contentContainer;

    @FindView(R.id.noDataContainer)
    private View noDataContainer;

    @FindView(R.id.txtRealtorHphone)
    private TextView txtRealtorHphone;

    @FindView(R.id.txtRealtorRphone)
    private TextView txtRealtorRphone;

    @FindView(R.id.txtRealtorCphone)
    private TextView txtRealtorCphone;

    @FindView(R.id.txtRealtorName)
    private TextView txtRealtorName;

    @FindView(R.id.txtRealtorTitle)
    private TextView txtRealtorTitle;

    @FindView(R.id.txtAddr)
    private TextView txtAddr;

    @FindView(R.id.webView)
    private MapWebView webView;

    @FindView(R.id.pager)
    private CommonViewPager pager;

    @FindView(R.id.pagerContainer)
    private FixedRatioRelativeLayout pagerContainer;

    /**
     * The map load is posted on this handler once data arrives, and onDestroy removes this same
     * runnable instance from it.
     */
    private Handler handler = new Handler();
    private MapLoadRunnable runnable = new MapLoadRunnable();

    /**
     * Set only by GetRealtorCall.complete and left null when loading fails, which is why every
     * click handler checks it before doing anything.
     */
    private ThriftKARRealorDBean bean = null;

    /**
     * First photo URL from the bean, also passed as the image of the share message. Unlike the
     * second and third photos, it is not trimmed.
     */
    private String imgURL = null;

    /**
     * Cphone with spaces removed, set in complete or lazily by the share and SMS handlers. While
     * it is still null, those handlers send nothing.
     */
    private String cPhoneNumber = null;

    /**
     * Carries the chosen number from the dialog to onRequestPermissionsResult, because the
     * permission reply arrives in a separate callback that cannot see the local num.
     */
    private String callPhoneNum = "";

    /**
     * Request code that onRequestPermissionsResult matches to recognise the reply to the call
     * permission request.
     */
    private static final int REQ_PERMISSION_CALL = 1972;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTopTitle("공인중개사 상세보기");

        // Start with the no-data view showing. complete swaps the two only once a bean has been
        // loaded.
        contentContainer.setVisibility(View.INVISIBLE);
        noDataContainer.setVisibility(View.VISIBLE);

        pagerContainer.assignRatioSize(720, 480);
        pager.setOnPageChangedListener(this);

        // All three phone views share one listener that forwards to clickedCall, which then picks
        // the number by view id.
        txtRealtorHphone.setOnClickListener(callClickListener);
        txtRealtorRphone.setOnClickListener(callClickListener);
        txtRealtorCphone.setOnClickListener(callClickListener);

        // A missing gid extra becomes an empty string and is still sent to the server.
        String gid = IntentUtil.getString(getIntent(), EXTRA_GID, "");
        new GetRealtorCall(this).call(gid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a map load still waiting in the handler queue, so it cannot run after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Click(R.id.btnPrevPage)
    public void clickedPrevPage(View view) {
        int currentItem = pager.getCurrentItem();
        // On the first page (index 0) there is nothing to go back to.
        if (currentItem < 1) return;

        pager.setCurrentItem(currentItem-1, true);
    }

    @Click(R.id.btnNextPage)
    public void clickedNextPage(View view) {
        // Target index, checked against the page count. For example, with 3 photos and page 2
        // showing, 3 >= 3, so nothing happens.
        int currentItem = pager.getCurrentItem()+1;
        if (currentItem >= pager.getAdapter().getCount()) return;

        pager.setCurrentItem(currentItem, true);
    }

    @Click(R.id.btnCnt)
    public void clieckCnt(View view) {
        if (bean == null) {
            return;
        }

        // Opens AtvList with AtvList.SEARCH_TYPE_6 and this realtor's mem_no, listing that
        // member's properties under the given title.
        Bundle extras = new Bundle();
        extras.putString("top_title", "전체 매물 목록");
        extras.putBoolean("request_list", true);
        extras.putInt("search_type", AtvList.SEARCH_TYPE_6);
        extras.putString("mem_no", bean.getMem_no());

        ActivityUtil.go(this, AtvList.class, extras);
    }

    @Click(R.id.btnKakao)
    public void clickedKakao(View view) {
        if (bean == null) {
            return;
        }

        // Falls back to reading Cphone here if complete never cached it. Trimming and space
        // removal turn " 010 1234-5678 " into "0101234-5678".
        if (cPhoneNumber == null
                && ! FormatUtil.isNullorEmpty(bean.getCphone())) {
            cPhoneNumber = bean.getCphone().trim().replaceAll(" ", "");
        }

        if (cPhoneNumber != null) {
            String sendNumber;
            // Valid numbers lose their dashes, so "010-1234-5678" becomes "01012345678". Invalid
            // ones are sent as they are and only logged.
            if (FormatUtil.isValidPhoneNumber(cPhoneNumber)) { // 올바른 전화번호인지 체크
                sendNumber = cPhoneNumber.replaceAll("-", "");
            } else {
                sendNumber = cPhoneNumber;
                Logs.w("RealtorCphone is Invalid Phone number");
            }

            String urlMsg = "";
            // Link parameters for the share. AtvBrowsable reads target=agent and gid back from an
            // incoming link and routes it to this screen.
            urlMsg += "target=agent&gid=" + bean.getGid();

            String shareMsg = "";
            String cpNumberSend = ""; // 공인중개사 전화번호 전송

            shareMsg += cpNumberSend + sendNumber;
            shareMsg += "\n" + bean.getRname() + " 정보입니다.";
            shareMsg += "\n예시협회 - 예시앱";

            // Passes the name and number as two text lines, with imgURL as the image and urlMsg as
            // the link parameters.
            KakaoUtil.sendAppDataToKakaoTalkV2(this
                    , String.format("%s\n%s", bean.getRname(), sendNumber)
                    , "", imgURL, 240, 208, urlMsg);
        }
    }

    @Click(R.id.btnSms)
    public void clickedSms(View view) {
        if (bean == null) {
            return;
        }

        if (cPhoneNumber == null
                && ! FormatUtil.isNullorEmpty(bean.getCphone())) {
            cPhoneNumber = bean.getCphone().trim().replaceAll(" ", "");
        }

        if (cPhoneNumber != null) {
            String sendNumber;
            if (FormatUtil.isValidPhoneNumber(cPhoneNumber)) { // 올바른 전화번호인지 체크
                sendNumber = cPhoneNumber.replaceAll("-", "");
            } else {
                sendNumber = cPhoneNumber;
                Logs.w("RealtorCphone is Invalid Phone number");
            }

            // A smsto URI with ACTION_SENDTO opens a messaging app addressed to the number, with
            // the sms_info text prefilled through the sms_body extra.
            Uri uri = Uri.parse("smsto:" + sendNumber);
            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", getResources().getString(R.string.sms_info));
            startActivity(intent);
        }
    }

    /**
     * Handles taps forwarded by callClickListener. The number is read from the tapped view's
     * displayed text, so it is the formatted form set in complete.
     */
    @Click(2131230767)
    public void clickedCall(View view) {
        if (bean == null) {
            return;
        }

        String num = ""; // 전화번호
        String kind = ""; // 종류

        switch (view.getId()) {
            case R.id.txtRealtorCphone: // 안심번호
                if (txtRealtorCphone.getText() != null) {
                    num = txtRealtorCphone.getText().toString();
                    kind = "안심번호로 ";
                }
                break;

            case R.id.txtRealtorHphone: // 휴대폰
                if (txtRealtorHphone.getText() != null) {
                    num = txtRealtorHphone.getText().toString();
                    kind = "휴대폰으로 ";
                }
                break;

            case R.id.txtRealtorRphone: // 사무소
                if (txtRealtorRphone.getText() != null) {
                    num = txtRealtorRphone.getText().toString();
                    kind = "사무소로 ";
                }
                break;

            // Any other view id falls back to the Cphone view's text, with no kind label in the
            // dialog.
            default:
                if (txtRealtorCphone.getText() != null) {
                    num = txtRealtorCphone.getText().toString();
                }
                break;

        }

        // If the chosen view holds no text, no dialog is shown and callPhoneNum keeps its previous
        // value.
        if (!num.equals("")) {
            callPhoneNum = num;
            Logs.i("dev", "Result Value : " + callPhoneNum);
            new DialogAlert(this).show("전화연결", kind + getResources().getString(R.string.call_info), "연결", new DialogAlert.OnCloseAlertDialogListener() {
                @Override
                public void onCloseAlertDialog(int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Without CALL_PHONE, only the permission request is made. The dial
                            // itself happens in onRequestPermissionsResult, which reads
                            // callPhoneNum.
                            if (ActivityCompat.checkSelfPermission(AtvAgentInfo.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AtvAgentInfo.this, new String[]{Manifest.permission.CALL_PHONE}, REQ_PERMISSION_CALL);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + callPhoneNum));
                                startActivity(intent);
                            }
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                    }
                }
            });
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_PERMISSION_CALL) {
            // An empty grantResults array counts as a denial and shows the refusal toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + callPhoneNum));
                startActivity(intent);
            } else {
                Toast.makeText(this, "전화걸기 권한요청을 거부했습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the three phone views reach clickedCall. Any other id is ignored.
     */
    private View.OnClickListener callClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtRealtorCphone:
                    clickedCall(v);
                    break;
                case R.id.txtRealtorHphone:
                    clickedCall(v);
                    break;
                case R.id.txtRealtorRphone:
                    clickedCall(v);
                    break;
            }
        }
    };

    /**
     * transaction sends getRealtor with params[0] as the gid and wraps the reply in a
     * TransportBean. complete then acts on the outcome and updates the views.
     */
    private class GetRealtorCall extends AsyncCall {
        private String gid = "";

        private GetRealtorCall(Context context) {
            super(context);
        }

        @Override
        public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
            // The gid defaults to an empty string when no parameter was given.
            gid = Cast.toString(params, 0, "");
            ThriftKARRealorDBean realtor = client.getRealtor(gid);
            return new TransportBean(realtor);
        }

        @Override
        public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
            if (resultCode == AsyncCall.Result.OK) {
                try {
                    // A failed conversion is logged and leaves bean unchanged (null on a first
                    // load), which leads into the server-error branch below.
                    bean = (ThriftKARRealorDBean) result.to();
                    Logs.i("realtor bean : " + bean);
                } catch (Exception e) {
                    Logs.e(e);
                }

                if (bean != null) {
                    contentContainer.setVisibility(View.VISIBLE);
                    noDataContainer.setVisibility(View.INVISIBLE);

                    imgURL = bean.getRealtor_pic();
                    // Photos are collected in the order pic, pic2, pic3, skipping empty ones. For
                    // example, only pic and pic3 set gives a two-page pager. With none, the pager
                    // area is hidden.
                    List<String> pics = new ArrayList<String>();
                    if (! FormatUtil.isNullorEmpty(imgURL)) {
                        pics.add(imgURL);
                    }

                    if (! FormatUtil.isNullorEmpty(bean.getRealtor_pic2())) {
                        pics.add(bean.getRealtor_pic2().trim());
                    }

                    if (! FormatUtil.isNullorEmpty(bean.getRealtor_pic3())) {
                        pics.add(bean.getRealtor_pic3().trim());
                    }

                    if (pics.size() > 0) {
                        pager.setAdapter(new AgentInfoPagerAdapter(getContext(), pics, R.drawable.img_realtyview_no, AgentInfoPagerAdapter.CENTER_CROP));
                        pagerContainer.setVisibility(View.VISIBLE);
                    } else {
                        pagerContainer.setVisibility(View.GONE);
                    }

                    txtRealtorTitle.setText(bean.getRname());
                    txtRealtorName.setText(String.format("대표자 : %s", bean.getName()));

                    if (! FormatUtil.isNullorEmpty(bean.getRphone())) {
                        txtRealtorRphone.setText(bean.getRphone().trim().replaceAll(" ", ""));
                    }

                    // The mobile view shows Hphone, formatted with hPhoneNumberFormatter when
                    // valid. If Hphone is empty, it falls back to the office number Rphone.
                    if (! FormatUtil.isNullorEmpty(bean.getHphone())) {
                        if (FormatUtil.isValidPhoneNumber(bean.getHphone())) {
                            txtRealtorHphone.setText(FormatUtil.hPhoneNumberFormatter(bean.getHphone().trim().replaceAll(" ", "")) );
                        } else {
                            txtRealtorHphone.setText(bean.getHphone().trim().replaceAll(" ", ""));
                        }
                    } else if (! FormatUtil.isNullorEmpty(bean.getRphone())) {
                        txtRealtorHphone.setText(bean.getRphone().trim().replaceAll(" ", ""));
                    }

                    // Cphone is cached in cPhoneNumber here for the share and SMS handlers. Only
                    // valid numbers are passed through phoneNumberFormatter.
                    if (! FormatUtil.isNullorEmpty(bean.getCphone())) {
                        cPhoneNumber = bean.getCphone().trim().replaceAll(" ", "");
                        if (FormatUtil.isValidPhoneNumber(cPhoneNumber)) {
                            txtRealtorCphone.setText(FormatUtil.phoneNumberFormatter(cPhoneNumber));
                        } else {
                            txtRealtorCphone.setText(cPhoneNumber);
                        }
                    }

                    // A phone view that wraps onto more than one line is shrunk to 15sp. The
                    // getLayout check skips views that have no text layout yet.
                    if (txtRealtorHphone.getLayout() != null
                            && txtRealtorHphone.getLineCount() > 1) {
                        txtRealtorHphone.setTextSize(15f);
                    }

                    if (txtRealtorRphone.getLayout() != null
                            && txtRealtorRphone.getLineCount() > 1) {
                        txtRealtorRphone.setTextSize(15f);
                    }

                    if (txtRealtorCphone.getLayout() != null
                            && txtRealtorCphone.getLineCount() > 1) {
                        txtRealtorCphone.setTextSize(15f);
                    }

                    txtAddr.setText(bean.getAddress());
                    // The map load runs 250 ms later through MapLoadRunnable, which reads the
                    // coordinates from bean.
                    handler.postDelayed(runnable, 250L);
                } else {

                    // A successful call that yields no bean is treated as a server error. The
                    // no-data view stays, and dismissing the dialog finishes the screen.
                    contentContainer.setVisibility(View.INVISIBLE);
                    noDataContainer.setVisibility(View.VISIBLE);

                    String msg = getResources().getString(R.string.msg_unstable_server);
                    // No dialog is shown while the activity is finishing, so the screen only shows
                    // the no-data view.
                    if (! isFinishing()) {
                        new DialogAlert(AtvAgentInfo.this).show(
                                "알림",
                                msg,
                                "확인",
                                new DialogAlert.OnCloseAlertDialogListener() {
                                    @Override
                                    public void onCloseAlertDialog(int which) {
                                        finish();
                                    }
                                }
                        );
                    }
                }
            } else {

                contentContainer.setVisibility(View.INVISIBLE);
                noDataContainer.setVisibility(View.VISIBLE);

                // Only NETWORK_ERROR gets the network message. Every other non-OK code shows the
                // server message, and dismissing either dialog finishes the activity.
                boolean isNetworkError = resultCode == AsyncCall.Result.NETWORK_ERROR;
                String msg = isNetworkError ? getResources().getString(R.string.msg_unstable_network)
                        : getResources().getString(R.string.msg_unstable_server);

                if (! isFinishing()) {
                    new DialogAlert(AtvAgentInfo.this).show(
                            "알림",
                            msg,
                            "확인",
                            new DialogAlert.OnCloseAlertDialogListener() {
                                @Override
                                public void onCloseAlertDialog(int which) {
                                    finish();
                                }
                            }
                    );
                }
            }
        }

        @Override
        public void progress(int which, int resultCode, String resultMessage, TransportResult result) {

        }
    }

    /**
     * Sets the map's center to the realtor's latitude and longitude first, then loads the map page
     * into the web view.
     */
    private class MapLoadRunnable implements Runnable {
        @Override
        public void run() {
            webView.assignCenterLocation(
                    bean.getMember_lat()
                    , bean.getMember_lng());
            webView.loadUrl("http://map.realty.example/kar_map.html");
        }
    }

    @Override
    public void onPageChanged(PagerAdapter adapter, int pageIndex) {
        btnPrevPage.setVisibility(View.INVISIBLE);
        btnNextPage.setVisibility(View.INVISIBLE);

        if (pageIndex > 0) {
            btnPrevPage.setVisibility(View.VISIBLE);
        }

        if (adapter.getCount()-1 > pageIndex) {
            btnNextPage.setVisibility(View.VISIBLE);
        }
    }
}
