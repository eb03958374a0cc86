/*
 * Stand-in for the Kakao SDK's Logger: writes to the Android log under the tag "KakaoSDK".
 */
package com.kakao.util.helper.log;

import android.util.Log;

public class Logger {
	public static void e(String message) {
		Log.e("KakaoSDK", message);
	}
}
