/*
 * Lets the user look up a broker office by member number and then recommend it. A search posts the
 * number to a member-lookup endpoint and either fills the result panel or shows the empty view.
 * The matched number is stored as the result panel's tag. The recommend button requires that tag
 * plus the checked box, then posts the number with the device's formatted phone number and Android
 * ID. On success it stores a local recommend flag and shows the server message; dismissing that
 * message closes the activity.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHHandler;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Manager;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.dialogs.DialogAlert;

import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

@Inflate(R.layout.atv_recommend)
public class AtvRecommend extends AtvCommon{

	@FindView(R.id.edtSearchKeyword)
	private EditText editKwd;
	@FindView(R.id.layoutResult)
	private LinearLayout layoutResult;
	@FindView(R.id.noData)
	private View noData;
	@FindView(R.id.txtComapny)
	private TextView txtComapny;
	@FindView(R.id.txtPhone)
	private TextView txtPhone;
	@FindView(R.id.txtOwner)
	private TextView txtOwner;
	
	@FindView(R.id.btnSearch)
	private Button btnSearch;
	@FindView(R.id.btnRecommend)
	private Button btnRecommend;
	@FindView(R.id.chk)
	private CheckBox chk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle("공인중개사 추천하기");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Informational alert that leaves the screen open.
	 */
	private void showAlertMessage(String message){
		new DialogAlert(this).show("알림", message, "확인", new DialogAlert.OnCloseAlertDialogListener() {
			@Override
			public void onCloseAlertDialog(int id) {

			}
		});
	}
	/**
	 * Alert whose dismissal closes the activity, used after a successful recommendation.
	 */
	private void showAlert(String message){
		new DialogAlert(this).show("알림", message, "확인", new DialogAlert.OnCloseAlertDialogListener() {
			@Override
			public void onCloseAlertDialog(int id) {
				finish();
			}
		});
	}
	
	@Click(R.id.btnSearch)
	public void clickeSearch(View v){
		String kwd = editKwd.getText().toString();
		if (FormatUtil.isNullorEmpty(kwd)) {
			showAlertMessage("회원번호를 입력하세요");
			return;
		}
		
		callApiSearch(kwd);
	}
	
	private void callApiSearch(final String kwd){
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {
			
			@Override
			public GBean result(GBean obj, JSONObject decode, int serviceResult, String serviceMessage, JSONObject json) {
				// A missing or empty "result" object counts as no match and clears the tag, so an
				// earlier match cannot be recommended afterwards.
				JSONObject result = Json.Obj.getJSONObject(json, "result");
				if (result == null || result.length() == 0) {
					layoutResult.setVisibility(View.GONE);
					layoutResult.setTag(null);
					noData.setVisibility(View.VISIBLE);
				}else{
					layoutResult.setVisibility(View.VISIBLE);
					// The tag holds the member number of the match on screen, and the recommend
					// button reads it. It is cleared when no match is shown.
					layoutResult.setTag(kwd);
					noData.setVisibility(View.GONE);
					txtComapny.setText(Json.Obj.getString(result, "company"));
					txtPhone.setText(Json.Obj.getString(result, "phone"));
					txtOwner.setText(Json.Obj.getString(result, "owner_nm"));
				}
				return null;
			}
			
			@Override
			public GBean fail(GBean obj, String message) {
				layoutResult.setVisibility(View.GONE);
				layoutResult.setTag(null);
				noData.setVisibility(View.VISIBLE);
				return null;
			}
			
		};
		
		GHClient client = new GHClient(this);
		client.setUri("https://members.example/getKarEventMemberList.asp");
		client.addParameter("key", "YOUR_API_KEY");
		client.addParameter("mem_no", kwd);
		client.addProgress();
		client.setDecoder(handler);
		client.addHandler(handler);
		GExecutor.getInstance().execute(client);
	}
	
	@Click(R.id.btnRecommend)
	public void clickeRecommend(View v){
		String kwd = "";
		// An empty tag falls back to "", which the check below rejects along with an unchecked
		// box.
		if (layoutResult.getTag() != null) {
			kwd = String.valueOf(layoutResult.getTag());
		}
		if (FormatUtil.isNullorEmpty(kwd)  || chk.isChecked() == false) {
			showAlertMessage("개업공인중개사무소를 선택하여 주시기 바랍니다.");
			return;
		}
		callApiRecommend(kwd);
	}
	
	private void callApiRecommend(final String kwd){
		
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {
			
			@Override
			public GBean result(GBean obj, JSONObject decode, int serviceResult, String serviceMessage, JSONObject json) {
				
				
				// This runs for any decoded response, without checking serviceResult, and always
				// sets the recommend flag before the alert closes the screen.
				String message = Json.Obj.getString(json, "message");
				showAlert(message);
				SPUtil.getInstance().setRecommend(AtvRecommend.this, true);
				return null;
			}
			
			@Override
			public GBean fail(GBean obj, String message) {
				return null;
			}
			
		};
		
		GHClient client = new GHClient(this);
		client.setUri("https://members.example/getRealrecommend.asp");
		client.addParameter("key", "YOUR_API_KEY");
		client.addParameter("mem_no", kwd);
		// The phone number is normalised to the dashed domestic form before sending.
		client.addParameter("hp", getFormatPhoneNumber(Manager.Telephony.lineNumber(AtvRecommend.this)));
		client.addParameter("rec_key", Manager.androidId(AtvRecommend.this));
		client.addProgress();
		client.setDecoder(handler);
		client.addHandler(handler);
		GExecutor.getInstance().execute(client);
	}
	
	/**
	 * Converts a +82 number to a 0-prefixed one with dashes; on any exception it returns the best
	 * string it has so far.
	 */
	private String getFormatPhoneNumber(String phoneNumber){
		String phoneValue = "";
		try {
			// A null number throws here and is returned unchanged.
			phoneValue = phoneNumber.replace("+82", "0");
		}catch(Exception e){
			return phoneNumber;
		}
		try {
			StringBuilder sb = new StringBuilder();
			// Ten characters split 3-3-4; any other length splits 3-4-rest, so "+82" plus ten
			// digits becomes 11 characters split 3-4-4. Strings shorter than the split points
			// throw and come back without dashes.
			if (phoneValue.length() == 10) {
				sb.append(phoneValue.substring(0, 3));
				sb.append("-");
				sb.append(phoneValue.substring(3, 6));
				sb.append("-");
				sb.append(phoneValue.substring(6));
			}else{
				sb.append(phoneValue.substring(0, 3));
				sb.append("-");
				sb.append(phoneValue.substring(3, 7));
				sb.append("-");
				sb.append(phoneValue.substring(7));
			}
			
			return sb.toString();
		} catch (Exception e) {
			return phoneValue;
		}
	}
	
}
