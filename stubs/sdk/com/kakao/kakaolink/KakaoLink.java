/*
 * Stand-in for the Kakao Link SDK (com.kakao.kakaolink.KakaoLink) on a device without KakaoTalk.
 * The message is handed to the device as a plain text share (ACTION_SEND, text/plain) whose text
 * holds, one per line: the message, the image URL, the button label and the app link
 * "kakao<app key>://kakaolink?<execute parameter>". The app key is the manifest's meta-data
 * com.kakao.sdk.AppKey; the app link opens the activity that declares that scheme and host.
 */
package com.kakao.kakaolink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.kakao.util.KakaoParameterException;

public class KakaoLink {
	public static final String APP_KEY = "com.kakao.sdk.AppKey";

	private final String appKey;

	private KakaoLink(String appKey) {
		this.appKey = appKey;
	}

	public static KakaoLink getKakaoLink(Context context) throws KakaoParameterException {
		String key = appKey(context);
		if (key == null || key.length() == 0)
			throw new KakaoParameterException("meta-data " + APP_KEY + " is missing in the manifest");
		return new KakaoLink(key);
	}

	public KakaoTalkLinkMessageBuilder createKakaoTalkLinkMessageBuilder() {
		return new KakaoTalkLinkMessageBuilder();
	}

	public void sendMessage(KakaoTalkLinkMessageBuilder builder, Context context) throws KakaoParameterException {
		context.startActivity(shareIntent(context, appKey, builder.text, builder.imageUrl, builder.buttonLabel, builder.executeParam));
	}

	/** The app key from the manifest's meta-data, or null. */
	public static String appKey(Context context) {
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = meta == null ? null : meta.get(APP_KEY);
			// a reference to a string resource may arrive as its id
			if (value instanceof Integer) return context.getString((Integer) value);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** The text share that stands for the KakaoTalk message; empty parts are left out. */
	public static Intent shareIntent(Context context, String appKey, String text, String imageUrl, String buttonLabel, String executeParam) {
		StringBuilder body = new StringBuilder();
		for (String line : new String[] { text, imageUrl, buttonLabel }) {
			if (line != null && line.length() > 0) body.append(line).append('\n');
		}
		body.append("kakao").append(appKey).append("://kakaolink");
		if (executeParam != null && executeParam.length() > 0) body.append('?').append(executeParam);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, body.toString());
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
}
