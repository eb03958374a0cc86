/*
 * Collects a user id and password and checks that both are filled in. It hashes the password to
 * lowercase hex SHA-256 and posts the trimmed id and the hash to the login endpoint. If the
 * response carries result.login_info, the info is saved through SPUtil and the activity finishes
 * with RESULT_OK; otherwise the server's result.message is shown as a toast.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHHandler;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.common.utils.ToastUtil;
import com.calledor.kar.ui.dialogs.DialogAlert;

import java.security.MessageDigest;

import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import ra.genius.query.android.app.GActivity;
import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

/**
 * 로그인 액티비티
 *
 */
@Inflate(R.layout.atv_login)
public class AtvLogin extends GActivity {
	@FindView(R.id.editId)
	private EditText editId;
	@FindView(R.id.editPw)
	private EditText editPw;
	@FindView(R.id.btnLogin)
	private TextView btnLogin;

	private LayoutInflater inflater;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	}


	@Click(R.id.btnLogin)
	public void clickedLogin(View v){

		String id = editId.getText().toString();
		String pw = editPw.getText().toString();

		// An empty field stops here with an alert, before any network call.
		if(FormatUtil.isNullorEmpty(id)){
			showAlert("아이디를 입력해주세요.");
			return;
		}
		if(FormatUtil.isNullorEmpty(pw)){
			showAlert("비밀번호를 입력해주세요.");
			return;
		}

		// Only the id is trimmed; the password is hashed exactly as typed, so leading or trailing
		// spaces change the hash.
		callApiLogin(id.trim(), this.encrypt(pw));


	}

	private void showAlert(String msg){

		new DialogAlert(this).show("알림", msg, "확인", new DialogAlert.OnCloseAlertDialogListener() {
			@Override
			public void onCloseAlertDialog(int buttonNum) {

			}
		});
	}


	/**
	 * getBytes uses the platform default charset, so the digest of a non-ASCII password depends on
	 * that charset.
	 */
	public String encrypt(String planText){
		try{
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(planText.getBytes());

			byte byteData[] = md.digest();

			StringBuffer sb = new StringBuffer();
			for(int i=0;i<byteData.length;i++){
				sb .append( Integer.toString((byteData[i]&0xff) + 0x100, 16).substring(1));
			}

			// Each byte becomes two lowercase hex digits, and a single digit is padded with 0, so
			// 0x0a gives "0a". A 32-byte SHA-256 digest yields 64 characters.
			StringBuffer sb2 = new StringBuffer();
			for(int i = 0; i < byteData.length; i++){
				String hex = Integer.toHexString(0xff & byteData[i]);
				if(hex.length() == 1) sb2.append('0');
				sb2.append(hex);
			}


			return sb2.toString();

		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException();
		}


	}

	private void callApiLogin(String id, String pw) {
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {

			@Override
			public GBean result(GBean gBean, JSONObject jsonObject, int code, String msg, JSONObject data) {
				JSONObject result = null;

				// The response nests the login data as data.result.login_info, and whether that
				// object is present alone decides success.
				result = Json.Obj.getJSONObject(data, "result");
				JSONObject login_info = Json.Obj.getJSONObject(result, "login_info");
				if(login_info != null){
					SPUtil.getInstance().setUserInfo(AtvLogin.this, login_info);
					Logs.d("devuser", "Login Result : " + result.toString());
					ToastUtil.show(AtvLogin.this, "회원로그인 성공");
					// RESULT_OK tells the calling activity that the user info has now been stored.
					setResult(RESULT_OK);
					finish();
				}else {
					String err = Json.Obj.getString(result, "message");
					ToastUtil.show(AtvLogin.this, err);
				}
				return null;
			}

			@Override
			public GBean fail(GBean gBean, String msg) {
				return null;
			}
		};

		GHClient client = new GHClient(this);
		client.setUri("https://api.example/regkarArtcleLogin.asp");
		client.addParameter("key", "YOUR_API_KEY");
		// The request carries the trimmed id and the hex hash passed in by clickedLogin, not the
		// typed password.
		client.addParameter("user_id", id);
		client.addParameter("user_pw", pw);

		client.addProgress();

		// The same handler both decodes the response into a JSONObject and receives the decoded
		// result.
		client.setDecoder(handler);
		client.addHandler(handler);

		GExecutor.getInstance().execute(client);
	}
}
