/*
 * Keeps app settings and the logged-in member record in two SharedPreferences files, using the
 * typed read and write helpers inherited from SPUtilBase: spu.sys holds device-wide settings and
 * spu.user holds the member. One shared instance, reached through getInstance, also holds the
 * state for posting the push token. SendGcm reads the stored member number, hashes it with
 * encrypt, and hands the form fields to an AsyncTask that POSTs them off the main thread. Login
 * state comes only from whether FormatUtil.isNullorEmpty accepts the stored user JSON, so
 * setUserInfo must run before isLogin or SendGcm can see a member, and logOut wipes that whole
 * file.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SPUtil extends SPUtilBase {

	/**
	 * Created eagerly when the class loads, so the null check in getInstance matters only if this
	 * field is ever reset.
	 */
	private static SPUtil helper = new SPUtil();

	public static SPUtil getInstance(){
		if (helper == null) helper = new SPUtil();
		return helper;
	}
	
	/**
	 * Preference keys; each accessor below pairs one of them with a NAME_ file constant.
	 */
	public static final String K_IS_LOGIN_AUTO = "K_IS_LOGIN_AUTO";
	public static final String K_IS_RECOMMEND = "K_IS_RECOMMEND";
	public static final String K_IS_SAVE_ID = "K_IS_SAVE_ID";
	public static final String K_USER_INFO = "K_USER_INFO";
	public static final String K_MY_LOCATION = "K_MY_LOCATION";
	public static final String K_MARKET_ANDROID_URL = "K_MARKET_ANDROID_URL";
	public static final String K_MARKET_IOS_URL = "K_MARKET_IOS_URL";
    public static final String K_REGISTKEY = "K_REGISTKEY";


    /**
     * spu.sys settings survive logOut; spu.user is cleared as a whole by it.
     */
    public static final String NAME_SYS = "spu.sys";
	public static final String NAME_USER = "spu.user";

	public void setIsAutoLogin(Context context, boolean value){
		write(context, NAME_SYS, K_IS_LOGIN_AUTO, value);
	}

	/**
	 * Defaults to true, so auto-login stays on until it is turned off explicitly.
	 */
	public boolean isAutoLogin(Context context){
		return readBoolean(context, NAME_SYS, K_IS_LOGIN_AUTO, true);
	}

	public void setIsSaveID(Context context, boolean value){
		write(context, NAME_SYS, K_IS_SAVE_ID, value);
	}

	/**
	 * Like isAutoLogin, reads as true when never set.
	 */
	public boolean isSaveID(Context context){
		return readBoolean(context, NAME_SYS, K_IS_SAVE_ID, true);
	}

	/*
	 * mem_no
	 */
	public String getMemNoInfo(Context context) {
		// Any failure is caught and turned into the literal string "null", which SendGcm checks
		// for instead of a real null; this covers no stored record (null JSON) and a missing
		// mem_no field (JSONException).
		try {
			return getUserInfo(context).get("mem_no").toString();
		} catch (Exception e) {
			return "null";
		}
	}

	public JSONObject getUserInfo(Context context) {
		// Returns null when nothing is stored, the stored text is empty, or it fails to parse; see
		// createJSONObject.
		return readJSONObject(context, NAME_USER, K_USER_INFO);
	}

	public void setUserInfo(Context context, JSONObject userInfo){
		// A null object is ignored and does not clear the entry; removeUserInfo does that.
		if(null != userInfo) this.write(context, NAME_USER, K_USER_INFO, userInfo.toString());
	}

	public void setUserInfo(Context context, String memNo){
		// Starts from an empty JSONObject, so fields from an earlier record are not carried over;
		// the stored record is replaced by one holding only mem_no.
		JSONObject json = new JSONObject();
		Json.Obj.put(json, "mem_no", memNo);
		setUserInfo(context, json);
	}

	public void removeUserInfo(Context context){
		remove(context, NAME_USER, K_USER_INFO);
	}

	public boolean isLogin(Context context){
		// A record that fails to parse reads back as null, so it counts as logged out.
		return !FormatUtil.isNullorEmpty(getUserInfo(context));
	}


	/**
	 * Both fields live on the singleton, so a token is posted at most once per process. Calls made
	 * before a member is stored, or before a token is issued, leave gcmSended false, so a later call
	 * can still post.
	 */
	private boolean gcmSended = false;
	private String oldToken = null;
	/**
	 * Posts only when a token exists, differs from the last token posted, and a member number is
	 * stored. Both flags are set before the request starts, so a POST that fails inside
	 * executeClient is not repeated in this process.
	 */
	public void SendGcm(Context context) {

		if(!gcmSended) {

			// getToken can return null before a token has been issued; that case falls through
			// without setting gcmSended.
			String token = FirebaseInstanceId.getInstance().getToken();
			Log.d("GCM", "Refreshed token1");

			if (token != null && (oldToken == null || !oldToken.equals(token))) {

				String memNo = getMemNoInfo(context);

				// getMemNoInfo reports a missing member as the string "null", so both that string
				// and a real null are rejected.
				if (memNo != null && !"null".equals(memNo)) {

					// Set before posting, so calls made while the request is in flight do not post
					// a second time.
					gcmSended = true;
					oldToken = token;

					Log.d("GCM", "Refreshed token2: " + memNo);

					String postUrl = "https://api.service.example/common/setgcmtoken.json";
					// Form fields: the raw member number, its salted SHA-256 hex from encrypt, and
					// the token.
					Map<String,String> contact = new HashMap<>();
					contact.put("memNo", memNo);
					contact.put("memNoEncrypt", encrypt(memNo));
					contact.put("gcmToken", token);


					callPostService(postUrl, contact);
				}
			}
		}
	}

	/**
	 * The POST runs on AsyncTask's background executor; the caller gets back no result and no
	 * error.
	 */
	public void callPostService(String postUrl, Map<String, String> contact) {
		SendPost mSend = new SendPost(postUrl, contact);
		mSend.execute();

	}

	/**
	 * A non-static inner class, so each task keeps a reference to the SPUtil instance; an
	 * AsyncTask instance can execute only once, so every POST gets a new task.
	 */
	private class SendPost extends AsyncTask<Void, Void, String> {
		public String strURL;
		public Map<String, String> contact;

		public SendPost(String url, Map<String, String> contactMap) {
			strURL = url;
			contact = contactMap;

		}

		@Override
		protected String doInBackground(Void... params) {
			// Runs off the main thread; executeClient returns null, so onPostExecute always
			// receives null.
			return executeClient();
		}

		@Override
		protected void onPostExecute(String result) {

		}

		/**
		 * Builds a form-urlencoded body, e.g. {memNo=12, gcmToken=a b} becomes
		 * memNo=12&gcmToken=a+b; HashMap iteration order decides field order, and a null value
		 * makes URLEncoder.encode throw.
		 */
		private String postDataStr(Map<String,String> contact)
				throws UnsupportedEncodingException {

			StringBuilder result = new StringBuilder();
			boolean first = true;

			for (Map.Entry<String, String> entry : contact.entrySet()) {

				// The separator goes before each pair except the first, so the body has no leading
				// or trailing &.
				if (first)
					first = false;
				else
					result.append("&");

				result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
				result.append("=");
				result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));

			}

			return result.toString();
		}

		/**
		 * Opens the connection, writes the body, and then reads the response code; the code and
		 * any response body are discarded. Exceptions are printed and swallowed.
		 */
		public String executeClient() {

			try {
				URL url = new URL(strURL);
				HttpURLConnection con = (HttpURLConnection) url.openConnection();
				con.setRequestMethod("POST");

				con.setDoInput(true);
				con.setDoOutput(true);

				OutputStream os = con.getOutputStream();
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,"UTF-8"));

				writer.write(postDataStr(contact));

				writer.flush();
				writer.close();
				os.close();

				// Asking for the response code makes the request finish and wait for the server
				// reply before disconnect.
				con.getResponseCode();

				con.disconnect();

			} catch (Exception e) {

				e.printStackTrace();

			}

			return null;
		}
	}

	/**
	 * Appends a fixed suffix to the input and hashes its default-charset bytes with SHA-256. It
	 * returns 64 lowercase hex characters, two per digest byte. Any failure surfaces as a bare
	 * RuntimeException.
	 */
	public static String encrypt(String pw) {

		try{
			String changeStr = pw+"SALT_PLACEHOLDER";

			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(changeStr.getBytes());

			byte byteData[] = md.digest();

			StringBuffer sb = new StringBuffer();
			for(int i = 0 ; i < byteData.length ; i++){
				sb.append(Integer.toString((byteData[i]&0xff) + 0x100, 16).substring(1));
			}

			StringBuffer hexString = new StringBuffer();

			for(int i = 0 ; i < byteData.length ; i++){
				String hex = Integer.toHexString(0xff & byteData[i]);
				// toHexString drops leading zeros, so byte 0x0a gives "a"; padding makes it "0a"
				// and keeps every byte at two digits.
				if(hex.length() == 1) hexString.append('0');
				hexString.append(hex);
			}

			return hexString.toString();
		} catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException();
		}
	}

	public void logOut(Context context){
		// Removes every key in spu.user, not only the user record; spu.sys settings such as
		// auto-login remain.
		clear(context, NAME_USER);
	}

	public String getMarketAndroidUrl(Context context){
		// When nothing is stored, returns the market-scheme prefix with no package id after it.
		return readString(context, NAME_SYS, K_MARKET_ANDROID_URL, "market://details?id=");
	}

	public void setMarketAndroidUrl(Context context, String MarketAndroidUrl){
		write(context, NAME_SYS, K_MARKET_ANDROID_URL, MarketAndroidUrl);
	}

	public String getMarketIOSUrl(Context context){
		return readString(context, NAME_SYS, K_MARKET_IOS_URL, "");
	}

	public void setMarketIOSUrl(Context context, String MarketIOSUrl){
		write(context, NAME_SYS, K_MARKET_IOS_URL, MarketIOSUrl);
	}

	public String getPushKey(Context context){
		return readString(context, NAME_SYS, K_REGISTKEY, "");
	}

	public void setPushKey(Context context, String registKey) {
		write(context, NAME_SYS, K_REGISTKEY, registKey);
	}

	/*
	 * 스마트폰 위치 가져오기
	 * 기본값은 서울로 set
	 */
	public double[] getMyLocation(Context context){

		// Index 0 is longitude and index 1 is latitude; each coordinate is read separately by
		// JSONUtil.getDouble, with its own default.
		double[] myLocation = new double[2];
		JSONObject json = readJSONObject(context, NAME_SYS, K_MY_LOCATION);

		myLocation[0] = JSONUtil.getDouble(json, "longitude", 126.978401);
		myLocation[1] = JSONUtil.getDouble(json, "latitude", 37.566674);

		return myLocation;

	}

	/*
	 * 스마트폰 위치 지정하기
	 */
	public void setMyLocation(Context context, double longitude, double latitude){

		JSONObject json = new JSONObject();
			
		JSONUtil.put(json, "longitude", longitude);
		JSONUtil.put(json, "latitude", latitude);
		
		// Goes through the JSONObject write overload and is stored as text, which getMyLocation
		// parses back with readJSONObject.
		write(context, NAME_SYS, K_MY_LOCATION, json);

	}

	public void setRecommend(Context context, boolean isRecommend) {
		write(context, NAME_SYS, K_IS_RECOMMEND, isRecommend);
	}

	public boolean isRecommend(Context context) {
		// Defaults to false, unlike the auto-login and save-ID flags.
		return readBoolean(context, NAME_SYS, K_IS_RECOMMEND, false);
	}

}
