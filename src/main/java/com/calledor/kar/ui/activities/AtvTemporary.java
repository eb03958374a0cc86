/*
 * Runs a screen that either creates a new provisional property listing or shows an existing one
 * for editing and deleting, chosen by an int intent extra. Saving validates the form first. Any
 * images that are local files are then uploaded, and the upload response's text supplies the image
 * key and server URLs that go into the listing request; with no new files the listing request is
 * sent directly. Editing first removes the server images the user dropped, one request at a time,
 * and deleting removes the image group before the listing when a key is known. Each asynchronous
 * handler starts the next call, and success ends in myFinish; upkey, contentNo and deleteUrlList
 * carry state between these callbacks.
 */
package com.calledor.kar.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHHandler;
import com.calledor.kar.common.net.http.GHStrHandler;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.common.utils.ToastUtil;
import com.calledor.kar.ui.dialogs.DialogAlert;
import com.calledor.kar.ui.dialogs.DialogConfirm;
import com.calledor.kar.ui.views.SelectButton;
import com.calledor.kar.ui.views.SelectImageViews;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

@Inflate(R.layout.atv_temporary)
public class AtvTemporary extends AtvCommon {

    /**
     * Values of the int extra named by FLAG_SHOW. onCreate reads it with a default of 0, which
     * matches neither case, so no branch-specific setup runs.
     */
    public static final int FLAG_ADD = 1;
    public static final int FLAG_EDIT_DELETE = 2;
    public static final String FLAG_SHOW = "flag";

    /**
     * In edit mode this container stays hidden, and noDataContainer shown, until callApiContent's
     * result fills the form and swaps them.
     */
    @FindView(R.id.contentContainer)
    private ScrollView contentContainer;
    @FindView(R.id.noDataContainer)
    private View noDataContainer;

    @FindView(R.id.btnCateCD)
    private SelectButton btnCateCD;

    @FindView(R.id.btnTradeType)
    private SelectButton btnTradeType;

    @FindView(R.id.baseCost1)
    private LinearLayout baseCost1;
    /**
     * Second price row for monthly rent, shown by setCost1 only when the trade type is neither
     * "매매" nor "전세".
     */
    @FindView(R.id.baseCost2)
    private LinearLayout baseCost2;

    /**
     * The label text also decides which price fields are sent: equal to "매매" sends editCost1 as
     * dealPrice, containing "보증금" sends it as depositPrice, and containing "월세" sends editCost2 as
     * rentalPrice.
     */
    @FindView(R.id.txtCost1)
    private TextView txtCost1;

    @FindView(R.id.editCost1)
    private EditText editCost1;
    @FindView(R.id.editCost2)
    private EditText editCost2;
    @FindView(R.id.editCost3)
    private EditText editCost3;

    @FindView(R.id.editAddress)
    private EditText editAddress;
    @FindView(R.id.editPoint)
    private EditText editPoint;

    @FindView(R.id.selectImgs)
    private SelectImageViews selectImgs;
    @FindView(R.id.btnSave)
    private TextView btnSave;

    @FindView(R.id.btnEdit)
    private TextView btnEdit;
    @FindView(R.id.btnDel)
    private TextView btnDel;

    @FindView(R.id.chkLater)
    private TextView chkLater;

    /**
     * Member number read from the stored user info, used in every listing request.
     */
    private String mem_no = null;
    /**
     * Listing id from the intent, set only in edit mode and sent by update, delete and content
     * calls.
     */
    private String contentNo = null;
    /**
     * Image group key on the upload server. It stays null when adding, so callApiImgUpload makes a
     * fresh key; in edit mode it is loaded from the listing's img_up_key.
     */
    private String upkey = null;

    /**
     * Server URLs of images the user removed while editing. The list is created only in edit mode,
     * so removals while adding are ignored; callApiImgOneDelete drains it before the update is
     * sent.
     */
    private ArrayList<String> deleteUrlList = null;
    private Context mContext = null;

    private LayoutInflater inflater;
    private RelativeLayout[] btnImg = null;
    private RelativeLayout selectBtnImg = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mem_no = Json.Obj.getString(SPUtil.getInstance().getUserInfo(this), "mem_no");

        // FLAG_ADD hides edit and delete and preselects default codes; FLAG_EDIT_DELETE hides save
        // and loads the listing from the server.
        int flag = getIntent().getIntExtra(FLAG_SHOW, 0);
        switch (flag) {
            case FLAG_ADD:
                setTopTitle("매물 가등록하기");

                btnEdit.setVisibility(View.GONE);
                btnDel.setVisibility(View.GONE);

                // A null code matches no entry, so the first remaining code is preselected.
                bindCateCD(null);
                bindTradeType(null);
                break;

            case FLAG_EDIT_DELETE:
                setTopTitle("매물 상세화면");

                btnSave.setVisibility(View.GONE);

                contentContainer.setVisibility(View.GONE);
                noDataContainer.setVisibility(View.VISIBLE);

                contentNo = getIntent().getStringExtra("contentNo");
                deleteUrlList = new ArrayList<>();
                callApiContent(contentNo, mem_no);
                break;

        }

        // The image listeners are registered in both modes; the delete listener depends on
        // deleteUrlList having been created above.
        setLaterImg();
    }

    private void setLaterImg() {
        selectImgs.setOnNoImgListener(new SelectImageViews.OnNoImgListener() {
            @Override
            public void onNoImg(boolean noImg) {
                // Shows the "photos later" toggle only while no image is selected. The visibility
                // checks skip calls that would change nothing.
                if(noImg && chkLater.getVisibility() != View.VISIBLE) {
                    chkLater.setVisibility(View.VISIBLE);
                } else if(!noImg && chkLater.getVisibility() == View.VISIBLE) {
                    chkLater.setVisibility(View.GONE);
                }
            }
        });

        selectImgs.setOnDeleteImgListener(new SelectImageViews.OnDeleteImgListener() {
            @Override
            public void onDeleteImg(String url) {
                if (deleteUrlList != null) {
                    if(url.contains("http://")) {
                        deleteUrlList.add(url);
                    }
                }
            }
        });
    }

    /** 나중에 사진 등록*/
    @Click(R.id.chkLater)
    public void clickedChkLater(View v) {
        // validation reads this selected state to allow saving with no photos.
        v.setSelected(!v.isSelected());
    }


    /** 가등록하기 */
    @Click(R.id.btnSave)
    public void clickedSave(View v) {

        // While adding, any image at all goes through callApiImgUpload, which uploads only the
        // non-http entries; with no images the listing is sent directly with an empty url array.
        if(validation()) {

            ArrayList<String> urlList = selectImgs.getImgList();
            JSONArray urlArr = new JSONArray();
            for(String s : urlList) {
                urlArr.put(s);
            }
            if(urlArr.length() > 0 ) {
                callApiImgUpload(urlArr, null, "insert");
            } else {
                String cost1 = editCost1.getText().toString();


                JSONObject reqObj = new JSONObject();
                Json.Obj.put(reqObj, "mem_no", mem_no);
                Json.Obj.put(reqObj, "cate_cd", btnCateCD.getSelectedCode());
                Json.Obj.put(reqObj, "tradeType", btnTradeType.getSelectedCode());
                Json.Obj.put(reqObj, "url", new JSONArray());
                Json.Obj.put(reqObj, "address", editAddress.getText().toString());
                // Example: label "보증금/월세" gives dealPrice "0", depositPrice from editCost1 and
                // rentalPrice from editCost2; label "매매" gives only dealPrice from editCost1 and
                // "0" for the other two.
                Json.Obj.put(reqObj, "dealPrice", txtCost1.getText().toString().equals("매매") ? editCost1.getText().toString() : "0");
                Json.Obj.put(reqObj, "depositPrice", txtCost1.getText().toString().contains("보증금") ? editCost1.getText() : "0");
                Json.Obj.put(reqObj, "rentalPrice", txtCost1.getText().toString().contains("월세") ? editCost2.getText() : "0");
                Json.Obj.put(reqObj, "loanPrice", editCost3.getText().toString());
                Json.Obj.put(reqObj, "content_desc", editPoint.getText().toString());
                // Still null in add mode, because no upload has produced a key.
                Json.Obj.put(reqObj, "img_up_key", upkey);

                callApiInsert(reqObj);


            }
        }

    }

    /** 수정하기 */
    @Click(R.id.btnEdit)
    public void clickedEdit(View v) {
        if(validation()) {

            // Pending server deletions run first. callApiImgOneDelete calls clickEdit once the
            // list is empty, so the update never lists a removed image.
            if(deleteUrlList.size() > 0) {
                String deleteUrl = deleteUrlList.get(0);
                callApiImgOneDelete(upkey, deleteUrl);

            } else {
                clickEdit();
            }
        }
    }

    /** 삭제하기*/
    @Click(R.id.btnDel)
    public void clickedDel(View v) {
        new DialogConfirm(this).show("", "매물을 삭제하시겠습니까?", "취소", "확인", new DialogConfirm.OnCloseConfirmDialogListener() {
            @Override
            public void onCloseConfirmDialog(int which) {
                if(which == DialogInterface.BUTTON_POSITIVE) {
                    // With a known image key, the image group is deleted first and its success
                    // handler then deletes the listing; without one, the listing is deleted
                    // directly.
                    if(upkey != null) {
                        callApiImgDelete(upkey);
                    } else {
                        callApiDelete(contentNo, mem_no);
                    }
                }
            }
        });
    }

    private void clickEdit() {
        ArrayList<String> urlList = selectImgs.getImgList();
        JSONArray urlArr = new JSONArray();
        JSONArray dbUrlArr = new JSONArray();
        for (int i = 0; i < urlList.size(); i++) {
            String s = urlList.get(i);
            if (s.contains("http://")) {
                dbUrlArr.put(s);
            } else {
                urlArr.put(s);
            }

        }
        if (urlArr.length() > 0) {
            callApiImgUpload(urlArr, dbUrlArr, "edit");
        } else {
            String cost1 = editCost1.getText().toString();


            JSONObject reqObj = new JSONObject();
            Json.Obj.put(reqObj, "mem_no", mem_no);
            Json.Obj.put(reqObj, "cate_cd", btnCateCD.getSelectedCode());
            Json.Obj.put(reqObj, "tradeType", btnTradeType.getSelectedCode());
            // The array is stored as its string form; callApiUpdate parses it back with
            // Json.Arr.create.
            Json.Obj.put(reqObj, "url", dbUrlArr.toString());
            Json.Obj.put(reqObj, "address", editAddress.getText().toString());
            Json.Obj.put(reqObj, "dealPrice", txtCost1.getText().toString().equals("매매") ? editCost1.getText().toString() : "0");
            Json.Obj.put(reqObj, "depositPrice", txtCost1.getText().toString().contains("보증금") ? editCost1.getText() : "0");
            Json.Obj.put(reqObj, "rentalPrice", txtCost1.getText().toString().contains("월세") ? editCost2.getText() : "0");
            Json.Obj.put(reqObj, "loanPrice", editCost3.getText().toString());
            Json.Obj.put(reqObj, "content_desc", editPoint.getText().toString());
            Json.Obj.put(reqObj, "img_up_key", upkey);

            callApiUpdate(reqObj);
        }
    }

    /**
     * Checks fields in order and stops at the first failure with an alert: first price, rent when
     * the label contains "월세", address, description, then at least one photo unless the "later"
     * toggle is selected.
     */
    private boolean validation() {
        // 금액
        if(FormatUtil.isNullorEmpty(editCost1.getText().toString())) {
            // The current price label is put into the message, so the alert names the field shown
            // on screen.
            showAlert(txtCost1.getText().toString() + "를 입력해주세요.");
            return false;
        }
        if(txtCost1.getText().toString().contains("월세")) {
            if(FormatUtil.isNullorEmpty(editCost2.getText().toString())) {
                showAlert("월세를 입력해주세요.");
                return false;
            }
        }
        // 주소
        if(FormatUtil.isNullorEmpty(editAddress.getText().toString())) {
            showAlert("주소를 입력해주세요.");
            return false;
        }
        // 주요사항
        if(FormatUtil.isNullorEmpty(editPoint.getText().toString())) {
            showAlert("주요사항을 입력해주세요.");
            return false;
        }

        // 매물사진
        if(! chkLater.isSelected()) {
            if(selectImgs.getImgList().size() == 0) {
                showAlert(" 매물사진을 제외하고 매물을 가등록 하시려면 아래쪽의 \"이미지 나중에 등록하기\"를 체크하여 주시기 바랍니다.");
                return false;
            }
        }
        return true;
    }

    private void showAlert(String msg) {
        new DialogAlert(this).show("알림", msg, "확인", new DialogAlert.OnCloseAlertDialogListener() {
            @Override
            public void onCloseAlertDialog(int which) {

            }
        });
    }

    /**
     * Removes entries whose code is empty and picks the entry matching cate_cd, falling back to
     * the first entry of the list when nothing matches or cate_cd is null. Selecting a category
     * has no side effect.
     */
    private void bindCateCD(String cate_cd) {
        ArrayList<CodeBean> list = Code.Cate.list("");
        CodeBean selectedCodeBean = null;
        // 전체 삭제
        for (int i = 0; i < list.size(); i++) {
            CodeBean codeBean = list.get(i);
            if (codeBean.getCode().equals("")) {
                list.remove(i);
            }
            if (codeBean.getCode().equals(cate_cd)) {
                selectedCodeBean = codeBean;
            }
        }
        // 기본 선택 상품 검색
        if (selectedCodeBean == null) {
            selectedCodeBean = list.get(0);
        }

        btnCateCD.bind("매물종류", list, selectedCodeBean, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean codeBean) {

            }
        });
    }

    /**
     * Same selection rule as bindCateCD for trade types. A user change of type clears both price
     * inputs and relabels them through setCost1, so a value typed for one type is not sent as
     * another.
     */
    private void bindTradeType(String trade_cd) {
        ArrayList<CodeBean> list = Code.Trade.list();
        CodeBean selectedCodeBean = null;
        // 전체 삭제
        for (int i = 0; i < list.size(); i++) {
            CodeBean codeBean = list.get(i);
            if (codeBean.getCode().equals("")) {
                list.remove(i);
            }
            if (codeBean.getCode().equals(trade_cd)) {
                selectedCodeBean = codeBean;
            }
        }
        // 기본 선택 상품 검색
        if (selectedCodeBean == null) {
            selectedCodeBean = list.get(0);
        }

        btnTradeType.bind("거래유형", list, selectedCodeBean, new SelectButton.OnSelectedListener() {
            @Override
            public void onSelected(CodeBean codeBean) {
                editCost1.setText("");
                editCost2.setText("");

                setCost1();
            }
        });
    }

    /**
     * Works from the button's displayed text, not its code. Example: "전세" sets the label to "보증금"
     * and hides the rent row; any text other than "매매" or "전세" gives "보증금/월세" with the rent row
     * visible.
     */
    private void setCost1() {
        String cateText = btnCateCD.getText().toString();
        String tradeTypeText = btnTradeType.getText().toString();

        baseCost2.setVisibility(View.GONE);

        // 매매
        if (tradeTypeText.equals("매매")) {
            txtCost1.setText("매매");
        } else if (tradeTypeText.equals("전세")) {
            txtCost1.setText("보증금");
        } else {
            // 월세
            txtCost1.setText("보증금/월세");
            baseCost2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads local image files, then builds the listing request from the response. go equal to
     * "insert" sends it with callApiInsert, and any other value sends it with callApiUpdate.
     * orgUrlArr holds server URLs to keep and may be null.
     */
    private void callApiImgUpload(final JSONArray localUrlArr, final JSONArray orgUrlArr, final String go) {
        GHStrHandler handler = new GHStrHandler<String>(1) {

            @Override
            public GBean result(GBean g, String response, int code, String msg, Object extra) {
                // The key is the text between "upkey:" and the first following comma, and the
                // request uses this key rather than the field.
                int startKeyIndex = response.indexOf("upkey:");
                int endKeyIndex = response.length();

                String keyItem = response.substring(startKeyIndex + "upkey:".length(), endKeyIndex);
                String upKey = keyItem.substring(0, keyItem.indexOf(","));

                // URL 처리: 기존 URL 뒤에 응답의 각 줄에서 읽은 업로드 URL을 붙인다
                JSONArray urlArr = new JSONArray();
                // Existing server URLs go first, so kept images stay ahead of the newly uploaded
                // ones.
                if(orgUrlArr != null){
                    for(int i = 0; i < orgUrlArr.length(); i++) {
                        urlArr.put(Json.Arr.getString(orgUrlArr, i));
                    }
                }
                do {
                    keyItem = keyItem.substring(keyItem.indexOf("\n"), keyItem.length());
                    keyItem = keyItem.substring(keyItem.indexOf("http://"), keyItem.length());
                    String url = keyItem.substring(0, keyItem.indexOf(","));
                    if(url != null && url.length() > 0) {
                        if(url.contains("http://")) {
                            urlArr.put(url);
                        }
                    }
                } while (keyItem.contains("\n"));

                Logs.i("URL Array : " + urlArr);

                JSONObject reqObj = new JSONObject();
                Json.Obj.put(reqObj, "mem_no", mem_no);
                Json.Obj.put(reqObj, "cate_cd", btnCateCD.getSelectedCode());
                Json.Obj.put(reqObj, "tradeType", btnTradeType.getSelectedCode());
                Json.Obj.put(reqObj, "url", urlArr.toString());
                Json.Obj.put(reqObj, "address", editAddress.getText().toString());
                Json.Obj.put(reqObj, "dealPrice", txtCost1.getText().toString().equals("매매") ? editCost1.getText().toString() : "0");
                Json.Obj.put(reqObj, "depositPrice", txtCost1.getText().toString().contains("보증금") ? editCost1.getText() : "0");
                Json.Obj.put(reqObj, "rentalPrice", txtCost1.getText().toString().contains("월세") ? editCost2.getText() : "0");
                Json.Obj.put(reqObj, "loanPrice", editCost3.getText().toString());
                Json.Obj.put(reqObj, "content_desc", editPoint.getText().toString());
                Json.Obj.put(reqObj, "img_up_key", upKey);

                // On upload failure the fail handler does nothing, so no listing request is sent.
                if(go.equals("insert")) {
                    callApiInsert(reqObj);
                } else {
                    callApiUpdate(reqObj);
                }

                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        String key = UUID.randomUUID().toString().replaceAll("-","");

        GHClient client = new GHClient(this);
        client.setUri("http://upload.example/UploadAPI/upload.php");
        client.addParameter("upmode", "acts");
        // An existing key makes the new files join the listing's current image group. Otherwise a
        // random UUID with its hyphens stripped (32 hex characters) starts a new group.
        client.addParameter("upkey", upkey != null && upkey.length() > 0 ? upkey : key);
        for(int i = 0; i < localUrlArr.length(); i++) {
            String localUrl = Json.Arr.getString(localUrlArr, i);
            // Server URLs are skipped, and each local path is attached as one "upfile[]" file
            // part.
            if(!localUrl.contains("http://")) {
                File file = new File(localUrl);
                client.addParameter("upfile[]", file);
            }
        }
        client.addParameter("upath", "cs");
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);

    }

    /**
     * Deletes the whole image group for keyName. Only on success does it go on to delete the
     * listing; a failure stops the chain and leaves the listing in place.
     */
    private void callApiImgDelete(String keyName) {
        GHStrHandler handler = new GHStrHandler<String>(1) {

            @Override
            public GBean result(GBean g, String response, int code, String msg, Object extra) {
                callApiDelete(contentNo, mem_no);
                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        GHClient client = new GHClient(this);
        client.setUri("http://upload.example/UploadAPI/upload.php");
        client.addParameter("upmode", "updel");
        client.addParameter("upkey", keyName);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);
    }

    /**
     * Deletes one server image and recurses on the next entry of deleteUrlList after each success,
     * then calls clickEdit when the list is empty. A failure stops the chain, so the update is not
     * sent.
     */
    private void callApiImgOneDelete(final String upkey, final String url) {
        GHStrHandler handler = new GHStrHandler<String>(1) {
            @Override
            public GBean result(GBean g, String response, int code, String msg, Object extra) {
                // Removing the finished URL before reading index 0 is what moves the chain
                // forward; without it the same file would be requested again.
                deleteUrlList.remove(url);

                if(deleteUrlList.size() > 0) {

                    String deleteUrl = deleteUrlList.get(0);
                    callApiImgOneDelete(upkey, deleteUrl);

                } else {

                    clickEdit();

                }

                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        // The file name is everything after the last slash. Example: a URL ending in
        // "/cs/photo1.jpg" yields "photo1.jpg".
        int lastIndex = url.lastIndexOf("/");
        int endIndex = url.length();

        String fileName = url.substring(lastIndex + 1, endIndex);
        Logs.i("upkey : " + upkey);
        Logs.i("url : " + url);
        Logs.i("fileName : " + fileName);
        for(String s : deleteUrlList) {
            Logs.i("s : " + s);
        }
        GHClient client = new GHClient(this);
        client.setUri("http://upload.example/UploadAPI/upload.php");
        client.addParameter("upmode", "updelfile");
        client.addParameter("upkey", upkey);
        client.addParameter("upfilename", fileName);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);
    }

    /**
     * Sends a new listing built from the reqObj fields. Only a result code of "success" shows the
     * toast and returns to the list; any other code, or a network failure, leaves the user on this
     * screen.
     */
    private void callApiInsert(JSONObject reqObj) {
        GHHandler handler = new GHHandler<JSONObject>(1) {

            @Override
            public GBean result(GBean g, JSONObject entity, int code, String msg, JSONObject response) {
                JSONObject resultObj = Json.Obj.getJSONObject(response, "result");
                String success = Json.Obj.getString(resultObj, "code");
                if(success.equals("success")) {
                    ToastUtil.show(AtvTemporary.this, "매물 가등록 성공");
                    myFinish();

                }
                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        // REQ
        String mem_no = Json.Obj.getString(reqObj, "mem_no");
        String cate_cd = Json.Obj.getString(reqObj, "cate_cd");
        String tradeType = Json.Obj.getString(reqObj, "tradeType");

        // Image URLs are sent as numbered parameters starting at url1, one for each URL in the
        // array.
        JSONArray url = Json.Arr.create(Json.Obj.getString(reqObj, "url"));

        String address = Json.Obj.getString(reqObj, "address");
        String dealPrice = Json.Obj.getString(reqObj, "dealPrice");
        String depositPrice = Json.Obj.getString(reqObj, "depositPrice");
        String rentalPrice = Json.Obj.getString(reqObj, "rentalPrice");
        String loanPrice = Json.Obj.getString(reqObj, "loanPrice");
        String content_desc = Json.Obj.getString(reqObj, "content_desc");
        String img_up_key = Json.Obj.getString(reqObj, "img_up_key");

        GHClient client = new GHClient(this);
        client.setUri("http://api.example/regKarArtcleInsert.asp");
        client.addParameter("key", "YOUR_API_KEY");
        client.addParameter("mem_no", mem_no);
        client.addParameter("cate_cd", cate_cd);
        client.addParameter("tradeType", tradeType);
        for(int i = 0; i < url.length(); i++) {
            String surl = Json.Arr.getString(url, i);
            client.addParameter("url" + (i + 1), surl);
        }
        client.addParameter("address", address);
        // An empty price string is sent as 0; any other text is converted with Integer.valueOf.
        client.addParameter("dealPrice", dealPrice.equals("") ? 0 : Integer.valueOf(dealPrice));
        client.addParameter("depositPrice", depositPrice.equals("") ? 0 : Integer.valueOf(depositPrice));
        client.addParameter("rentalPrice", rentalPrice.equals("") ? 0 : Integer.valueOf(rentalPrice));
        client.addParameter("loanPrice", loanPrice.equals("") ? 0 : Integer.valueOf(loanPrice));
        client.addParameter("content_desc", content_desc);
        client.addParameter("img_up_key", img_up_key);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);



    }

    /**
     * Sends the edited listing for contentNo, with the same success handling as callApiInsert.
     */
    private void callApiUpdate(JSONObject reqObj) {
        GHHandler handler = new GHHandler<JSONObject>(1) {

            @Override
            public GBean result(GBean g, JSONObject entity, int code, String msg, JSONObject response) {
                JSONObject resultObj = Json.Obj.getJSONObject(response, "result");
                if(Json.Obj.getString(resultObj, "code").equals("success")) {
                    ToastUtil.show(AtvTemporary.this, "매물 수정 성공");
                    myFinish();
                }
                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        // REQ
        String mem_no = Json.Obj.getString(reqObj, "mem_no");
        String cate_cd = Json.Obj.getString(reqObj, "cate_cd");
        String tradeType = Json.Obj.getString(reqObj, "tradeType");

        JSONArray url = Json.Arr.create(Json.Obj.getString(reqObj, "url"));
        Logs.e("None","url : " + url);

        String address = Json.Obj.getString(reqObj, "address");
        String dealPrice = Json.Obj.getString(reqObj, "dealPrice");
        String depositPrice = Json.Obj.getString(reqObj, "depositPrice");
        String rentalPrice = Json.Obj.getString(reqObj, "rentalPrice");
        String loanPrice = Json.Obj.getString(reqObj, "loanPrice");
        String content_desc = Json.Obj.getString(reqObj, "content_desc");
        String img_up_key = Json.Obj.getString(reqObj, "img_up_key");

        GHClient client = new GHClient(this);
        client.setUri("http://api.example/regKarArtcleUpdate.asp");
        client.addParameter("key", "YOUR_API_KEY");
        client.addParameter("contentNo", contentNo);
        client.addParameter("mem_no", mem_no);
        client.addParameter("cate_cd", cate_cd);
        client.addParameter("tradeType", tradeType);
        // All five url slots are always sent, with blanks past the last image, so slots that held
        // removed images are cleared. Example: two URLs send url1 and url2 and leave url3 to url5
        // empty.
        for(int i = 0; i < 5; i++) {
            if(i < url.length()) {
                String surl = Json.Arr.getString(url, i);
                client.addParameter("url" + (i + 1), surl);
            } else {
                client.addParameter("url" + (i + 1), "");
            }
        }
        client.addParameter("address", address);
        client.addParameter("dealPrice", dealPrice.equals("") ? 0 : Integer.valueOf(dealPrice));
        client.addParameter("depositPrice", depositPrice.equals("") ? 0 : Integer.valueOf(depositPrice));
        client.addParameter("rentalPrice", rentalPrice.equals("") ? 0 : Integer.valueOf(rentalPrice));
        client.addParameter("loanPrice", loanPrice.equals("") ? 0 : Integer.valueOf(loanPrice));
        client.addParameter("content_desc", content_desc);
        client.addParameter("img_up_key", img_up_key);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);
    }

    /**
     * Deletes the listing and, on a "success" code, returns to the list screen.
     */
    private void callApiDelete(String contentNo, String mem_no) {
        GHHandler handler = new GHHandler<JSONObject>(1) {

            @Override
            public GBean result(GBean g, JSONObject entity, int code, String msg, JSONObject response) {
                JSONObject resultObj = Json.Obj.getJSONObject(response, "result");
                if(Json.Obj.getString(resultObj, "code").equals("success")) {
                    ToastUtil.show(AtvTemporary.this, "매물 삭제 성공");
                    myFinish();
                }
                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        GHClient client = new GHClient(this);
        client.setUri("http://api.example/regKarArtcleDelete.asp");
        client.addParameter("key", "YOUR_API_KEY");
        client.addParameter("mem_no", mem_no);
        client.addParameter("contentNo", contentNo);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);
    }

    /**
     * Loads the listing and fills the form, then reveals it in place of the no-data view.
     */
    private void callApiContent(String contentNo, String mem_no) {
        GHHandler handler = new GHHandler<JSONObject>(1) {

            @Override
            public GBean result(GBean g, JSONObject entity, int code, String msg, JSONObject response) {
                contentContainer.setVisibility(View.VISIBLE);
                noDataContainer.setVisibility(View.GONE);

                JSONObject resultObj = Json.Obj.getJSONObject(response, "result");
                JSONObject tradeInfoObj = Json.Obj.getJSONObject(resultObj, "trade_info");

                String mem_no = Json.Obj.getString(tradeInfoObj, "mem_no");
                String cate_cd = Json.Obj.getString(tradeInfoObj, "cate_cd");
                String tradeType = Json.Obj.getString(tradeInfoObj, "tradeType");

                String url1 = Json.Obj.getString(tradeInfoObj, "url1");
                String url2 = Json.Obj.getString(tradeInfoObj, "url2");
                String url3 = Json.Obj.getString(tradeInfoObj, "url3");
                String url4 = Json.Obj.getString(tradeInfoObj, "url4");
                String url5 = Json.Obj.getString(tradeInfoObj, "url5");

                String address = Json.Obj.getString(tradeInfoObj, "address");
                String dealPrice = Json.Obj.getString(tradeInfoObj, "dealPrice");
                String depositPrice = Json.Obj.getString(tradeInfoObj, "depositPrice");
                String rentalPrice = Json.Obj.getString(tradeInfoObj, "rentalPrice");
                String loanPrice = Json.Obj.getString(tradeInfoObj, "loanPrice");
                String content_desc = Json.Obj.getString(tradeInfoObj, "content_desc");
                String img_up_key = Json.Obj.getString(tradeInfoObj, "img_up_key");

                // setCost1 is called explicitly after binding, so the price label matches the
                // loaded trade type before the price fields are filled.
                bindCateCD(cate_cd);
                bindTradeType(tradeType);
                setCost1();

                // When the trade type code equals "A1", dealPrice fills the first price field; for
                // any other code, deposit and rent fill the two fields.
                if(tradeType.equals("A1")) {
                    editCost1.setText(dealPrice);
                } else {
                    editCost1.setText(depositPrice);
                    editCost2.setText(rentalPrice);
                }

                // A stored loan of "0" is shown as an empty field, and an empty field is sent back
                // as 0.
                editCost3.setText(loanPrice.equals("0") ? "" : loanPrice);
                editAddress.setText(address);
                editPoint.setText(content_desc);

                // Non-empty url1 to url5 values are collected in slot order, and these server URLs
                // are what clickEdit later treats as already uploaded.
                ArrayList<String> urlList = new ArrayList<>();
                if(url1.length() > 0) {
                    urlList.add(url1);
                }
                if(url2.length() > 0) {
                    urlList.add(url2);
                }
                if(url3.length() > 0) {
                    urlList.add(url3);
                }
                if(url4.length() > 0) {
                    urlList.add(url4);
                }
                if(url5.length() > 0) {
                    urlList.add(url5);
                }

                selectImgs.setImgList(urlList);

                // Saving the key here lets later uploads join the same group and lets deletion
                // remove the group.
                upkey = img_up_key;

                // With no stored images, the "later" toggle is shown already selected, so saving
                // again passes validation without photos.
                chkLater.setSelected(urlList.size() == 0);
                chkLater.setVisibility(urlList.size() == 0 ? View.VISIBLE : View.GONE);

                return null;
            }

            @Override
            public GBean fail(GBean g, String msg) {
                return null;
            }
        };

        GHClient client = new GHClient(this);
        client.setUri("http://api.example/regkarArtcleContent.asp");
        client.addParameter("key", "YOUR_API_KEY");
        client.addParameter("mem_no", mem_no);
        client.addParameter("contentNo", contentNo);
        client.addProgress();
        client.setDecoder(handler);
        client.addHandler(handler);
        GExecutor.getInstance().execute(client);
    }

    @Override
    public void onBackPressed() {
        // Closes without opening the list screen, unlike myFinish, so the list is not asked to
        // reload.
        finish();
    }
    /**
     * Opens AtvList with CLEAR_TOP and extras asking it to reload the user's provisional listings
     * under SEARCH_TYPE_7, then closes this screen.
     */
    private void myFinish() {
        Bundle extras = new Bundle();
        extras.putString("top_title", "내가 가등록한 매물 목록");
        extras.putBoolean("request_list",true);
        extras.putInt("search_type", AtvList.SEARCH_TYPE_7);
        ActivityUtil.go(this, AtvList.class, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logs.intent(data);
        // A single image arrives in "path"; otherwise a set of paths arrives under the grid key.
        // The log labels from 300 as camera and 400 as grid.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            final String originalPath = data.getStringExtra("original");
            int from = data.getIntExtra("from", 0);
            ArrayList<String> paths = IntentUtil.getStringArrayList(data, "extra_photo_grid_selected_id");
            System.out.println("======================");
            System.out.println("From : " + (from == 300 ? "Camera" : (from == 400 ? "Grid" : "None")) + " || Path : " + path + " || OriginPath : " + originalPath);
            Logs.i("imgpick", "From : " + (from == 300 ? "Camera" : (from == 400 ? "Grid" : "None")) + " || Path : " + path + " || OriginPath : " + originalPath);
            if (path != null) {
                selectImgs.bindingImg(path);
                // For camera shots, a media scan of the original file is broadcast on a background
                // thread so the photo is registered with the device's media store.
                if(from == 300) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Logs.i("imgpick", "Thread MediaScanning : " + originalPath);
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(originalPath)));
                            mContext.sendBroadcast(intent);
                        }
                    }).start();
                }
            } else if(paths.size() > 0){
                selectImgs.bindingImgArr(paths);
            } else {
                Logs.e("Unknown Error");
            }

        }
    }
}
