/*
 * Splash screen that moves to AtvMain only after two independent checks have both passed; the
 * goNext and goRecommendNext flags track them. onResume clears both flags and starts a background
 * thread that fetches the store version and hands it to mHandler. It then either refreshes the
 * logged-in user's recommend count over HTTP or marks that check done at once. mHandler compares
 * store and app versions part by part, and checkUpdate turns the result into continuing, an
 * optional update dialog, a forced update that leads to the market, or a toast and exit. Each
 * check claims its flag with compareAndSet and calls goNext, which opens the main screen only when
 * both flags are set.
 */
package com.calledor.kar.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.Constants;
import com.calledor.kar.common.gcm.GCMRegister;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHHandler;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Alert;
import com.calledor.kar.common.utils.CommonUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.MarketVersionChecker;
import com.calledor.kar.common.utils.SPUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;

/**
 * 앱 첫기동시 나오는 화면 
 */
public class AtvIntro extends Activity {
	
	/**
	 * Set once the version check lets the app continue, and cleared again in every onResume.
	 */
	private AtomicBoolean goNext = new AtomicBoolean(false);
	/**
	 * Set once the recommend-count step finishes, whether by success, by failure, or because no
	 * user is logged in.
	 */
	private AtomicBoolean goRecommendNext = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Debug 모드 설정
		Constants.DEBUG = CommonUtil.isDebuggable(getApplicationContext());
		if (Constants.DEBUG) Log.d("KAR", "Debug mode is true");
		
		// When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the screen finishes at once and
		// skips registration and layout.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
	        finish();
	        return;
	    }

		// GCM registration (it needs Google Play services on the device)
		new GCMRegister().create(this);
		
		boolean isSoftkey = isSoftkey(getApplicationContext());
		Logs.i("mingi", "Soft key is " + isSoftkey);
		// Picks the layout variant for devices with an on-screen navigation bar.
		if(isSoftkey)
			setContentView(R.layout.atv_intro_soft);
		else
			setContentView(R.layout.atv_intro);
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Both flags are cleared before the checks start, so each resume runs the full gate again.
		goNext.set(false);
		goRecommendNext.set(false);
		new BackgroundThread().start();
		// Runs on the main thread right after the version thread starts, so the two checks race
		// and either may finish first.
		checkPermission();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * usableHeight holds the usable height from getMetrics, which leaves out the navigation bar.
	 * realHeight holds the full height from getRealMetrics. For example, 1794 vs 1920 means a
	 * soft key bar. Before API 17 this always returns false.
	 */
	public boolean isSoftkey(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int usableHeight = displayMetrics.heightPixels;

			getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
			int realHeight = displayMetrics.heightPixels;
			if (realHeight > usableHeight) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Detaches the drawable's callback and recycles its bitmap, then clears the background with
	 * setBackground from API 16 or setBackgroundDrawable below it; a null view or background does
	 * nothing.
	 */
	private void recycleView(View v) {
        if (v == null) {
            return;
        }

        Drawable bg = v.getBackground();

        if (bg != null) {
            bg.setCallback(null);
            ((BitmapDrawable) bg).getBitmap().recycle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				v.setBackground(null);
			} else {
				v.setBackgroundDrawable(null);
			}
        }
    }
	
	private void goNext(){
		// Both checks call this; whichever finishes second finds both flags true, opens AtvMain
		// and finishes this screen.
		if(goNext.get() && goRecommendNext.get()) {
			ActivityUtil.go(this, AtvMain.class);
			finish();
		}
	}
	
	private void checkPermission() {
		// 로그인 상태면 추천 수를 갱신한다
		if(SPUtil.getInstance().isLogin(AtvIntro.this)){
			callApiGetRecommend();
		}else{
			// compareAndSet claims the flag only once, even if another path has already set it.
			if(goRecommendNext.compareAndSet(false, true)){
				goNext();
			}
		}
	}
	
	private void checkUpdate(int result) {
		Log.d("TTMSOFT", "체크업데이트 :" + result);
		// Positive results continue after a 500 ms pause, which runs on the main thread because
		// mHandler calls this method.
		if(result > 0){
			if(goNext.compareAndSet(false, true)){
				try {
					// 약간의 딜레이를 준다.
					Thread.sleep(500);
				} catch (Exception e) {
					Logs.e(e);
				}
				goNext();
			}
		}else if (result == -10){
			Log.d("TTMSOFT", "선택업데이트");
			Alert checkAlert = new Alert();
			checkAlert.setOnCloseListener(new Alert.OnCloseListener() {
				@Override
				public void onClose(DialogInterface dialog, int which, Object object) {
					// A which value of 1 opens the market; any other value continues to the main
					// screen.
					if( 1 == which ){
						goMarket();
					}else{
						if(goNext.compareAndSet(false, true)){
							goNext();
						}
					}
				}
			});
			checkAlert.showAlert(
					AtvIntro.this, 
					"업데이트된 버전이 있습니다. 업데이트 받으시겠습니까?", 
					false,
					new String[] {"확인", "취소"}
			);
		} else if ( result == -20 ) {
			Log.d("TTMSOFT", "강제 업데이트");
			Alert checkAlert = new Alert();
			checkAlert.setOnCloseListener(new Alert.OnCloseListener() {
				@Override
				public void onClose(DialogInterface dialog, int which, Object object) {
					// Every close of the forced-update dialog goes to the market, and goMarket
					// then finishes, so this path never reaches goNext.
					goMarket();
				}
			});
			checkAlert.showAlert(
					AtvIntro.this, 
					"업데이트된 버전이 있습니다. 업데이트 받으셔야만 이용하실 수 있습니다."
			);
		} else if ( result == -30 ){
			Log.d("TTMSOFT", "팝업띄우고 이동");
			Alert checkAlert = new Alert();
			checkAlert.setOnCloseListener(new Alert.OnCloseListener() {
				@Override
				public void onClose(DialogInterface dialog, int which, Object object) {
					if(goNext.compareAndSet(false, true)){
						goNext();
					}
				}
			});
			checkAlert.showAlert(
					AtvIntro.this, 
					"업데이트된 버전이 있습니다."
			);
		} else {
			// Any other code shows the network toast and closes the intro.
			Toast.makeText(getApplicationContext(), R.string.msg_unstable_network, Toast.LENGTH_SHORT).show();
			finish();
		}
	}
	
	private void goMarket() {
		String packageName = getPackageName();
		// The market URI opens the store page for this package; if no app handles it,
		// startActivity throws and a toast is shown, and the intro finishes either way.
		String url = "market://details?id=" + packageName;
		try {
			Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(in);
		} catch (Exception e) {
			Alert.toastShort(this, "실행가능한 어플이 없습니다.");
		}
		finish();
	}
	
	

	private class BackgroundThread extends Thread {
		@Override
		public void run() {
			try {
				// Waits 500 ms before the store lookup; an interrupt only cuts the wait short.
				Thread.sleep(500);
			} catch(Exception e) {
			}
			Message msg = mHandler.obtainMessage();
			Bundle bundle = new Bundle();
			// Runs off the main thread; the handler treats a null result as a pass.
			final String storeVersion = MarketVersionChecker.getMarketVersionFast(getPackageName());
			Logs.i("call storeVersion");
			Logs.d("mingi", "call storeVersion" + storeVersion);
			bundle.putString("version", storeVersion);
			msg.setData(bundle);
			// The result reaches the main thread through mHandler, so the dialogs and the activity
			// start run there.
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Created when the activity is built on the main thread, so it binds to the main looper.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) { 
			String storeVersion = msg.getData().getString("version");
			String appVersion = CommonUtil.getCurrentVersion(getApplicationContext());
			
			int result = -1;
			// When the strings differ, each needs at least three dot-separated numbers. Store
			// 1.3.0 against app 1.2.9 gives -20 (forced), store 1.2.5 against 1.2.3 gives -10
			// (optional), and store 1.2.3 against 1.2.5 or 1.1.0 against 1.2.0 stays at 1.
			if ( storeVersion != null ) {
				if(!storeVersion.equals(appVersion)) {
					String[] storeSplitStr = storeVersion.split("[.]");
					String[] appSplitStr = appVersion.split("[.]");
					Log.d("test", "StoreVersion[1] : "+Integer.valueOf(storeSplitStr[1]));
					Log.d("test", "AppVersion[1] : "+Integer.valueOf(appSplitStr[1]));
					Log.d("test", "StoreVersion[2] : "+Integer.valueOf(storeSplitStr[2]));
					Log.d("test", "AppVersion[2] : "+Integer.valueOf(appSplitStr[2]));
					if(Integer.valueOf(storeSplitStr[0]).equals(Integer.valueOf(appSplitStr[0]))){
						result = 1;
						if(Integer.valueOf(storeSplitStr[1]).equals(Integer.valueOf(appSplitStr[1]))){
							result = 1;
							if(!Integer.valueOf(storeSplitStr[2]).equals(Integer.valueOf(appSplitStr[2]))){
								if(Integer.valueOf(storeSplitStr[2]) > Integer.valueOf(appSplitStr[2]) ){
									Log.d("test", "11111111111111");
									result = -10;
								}
							}
						}else if(Integer.valueOf(storeSplitStr[1]) > Integer.valueOf(appSplitStr[1])){
							result = -20;
						}
					}else if(Integer.valueOf(storeSplitStr[0]) > Integer.valueOf(appSplitStr[0])){
						result = -20;
					}
				}else{
					result = 1;
				}
			}
			
			int resultCode = -1;
			// Only -1 is remapped to 1, so a null store version or a lower store major number
			// continues like an up-to-date app.
			switch ( result ) {
			case -1:
				resultCode = 1;
				break;
			default:
				resultCode = result;
				break;
			}
			
			// 체크업데이트 함수 호출 
			checkUpdate(resultCode);
		}
	};

	
	
	private void callApiGetRecommend() {
		
		// The stored user JSON is read once, updated in place with the new count, and saved back.
		final JSONObject userJson = SPUtil.getInstance().getUserInfo(AtvIntro.this);
		// The same handler object serves as both the response decoder and the result handler.
		GHHandler<JSONObject> handle = new GHHandler<JSONObject>(1) {

			@Override
			public GBean result(GBean request, JSONObject body, int code, String msg, JSONObject bodyAll) {
				JSONObject resultObj = Json.Obj.getJSONObject(bodyAll, "result");
				JSONObject loginObj = Json.Obj.getJSONObject(resultObj, "login_info");
				// A missing login_info leaves the stored user info unchanged, but the step still
				// completes.
				if(loginObj != null) {
					Logs.i("Already Login || recommend_cnt : "
							+Json.Obj.getString(loginObj, "recommend_cnt"));
					Json.Obj.put(userJson, "recommend_cnt",
							Json.Obj.getString(loginObj, "recommend_cnt"));
					SPUtil.getInstance().setUserInfo(AtvIntro.this, userJson);
				}
				if(goRecommendNext.compareAndSet(false, true)){
					goNext();
				}
				return null;
			}

			// A failed refresh keeps the stored count and goes on, as a logged-out start does.
			@Override
			public GBean fail(GBean request, String msg) {
				if(goRecommendNext.compareAndSet(false, true)){
					goNext();
				}
				return null;
			}
		};
		String mem_no = Json.Obj.getString(userJson, "mem_no");
		GHClient ghClient = new GHClient(AtvIntro.this);
		ghClient.setUri("http://api.example/regKarAricleRecommendCnt.asp");
		ghClient.addParameter("key", "YOUR_ARTICLE_KEY");
		ghClient.addParameter("mem_no", mem_no);
		ghClient.setDecoder(handle);
		ghClient.addHandler(handle);
		// Submitted to GExecutor; either result or fail then completes the recommend step.
		GExecutor.getInstance().execute(ghClient);
	}
}
