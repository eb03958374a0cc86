/*
 * Small static helpers that need a Context: reading the debuggable flag and the version name, and
 * handing a URL to whichever app handles ACTION_VIEW.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

/**
 * 앱 정보와 외부 연결
 */
public class CommonUtil {

	/** 디버그 빌드 여부 (manifest 의 debuggable) */
	public static boolean isDebuggable(Context context) {
		// FLAG_DEBUGGABLE is a single bit of flags, and masking tests that bit alone.
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/** 설치된 앱의 versionName, 예) "1.0.0". "" when it cannot be read. */
	public static String getCurrentVersion(Context context) {
		return Systems.versionName(context);
	}

	/**
	 * 브라우저로 URL 을 연다. A new task is asked for, because callers pass the application
	 * context.
	 */
	public static void gotoUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// startActivity throws ActivityNotFoundException when no app can open the URL, and nothing
		// here catches it.
		context.startActivity(intent);
	}
}
