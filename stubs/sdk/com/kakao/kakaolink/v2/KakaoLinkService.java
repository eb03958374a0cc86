/*
 * Stand-in for the Kakao Link v2 SDK's KakaoLinkService on a device without KakaoTalk. A custom
 * template is shared as KakaoLink's plain text share (see KakaoLink): the template arguments TITLE
 * and CONTENTS give the text, IMAGE_URL the image and A_E_PARAM the Android execute parameter of the
 * app link. The callback hears onSuccess once the share is started.
 */
package com.kakao.kakaolink.v2;

import android.content.Context;

import com.kakao.kakaolink.KakaoLink;
import com.kakao.network.callback.ResponseCallback;

import java.util.Map;

public class KakaoLinkService {
	private static final KakaoLinkService instance = new KakaoLinkService();

	public static KakaoLinkService getInstance() {
		return instance;
	}

	public void sendCustom(Context context, String templateId, Map<String, String> templateArgs, ResponseCallback<KakaoLinkResponse> callback) {
		// templateId is ignored here; the real service loads the template with that id, which lays
		// out the message.
		String title = templateArgs.get("TITLE");
		String contents = templateArgs.get("CONTENTS");
		String text = contents == null || contents.length() == 0 ? title : title + "\n" + contents;
		context.startActivity(KakaoLink.shareIntent(context, KakaoLink.appKey(context), text, templateArgs.get("IMAGE_URL"), null, templateArgs.get("A_E_PARAM")));
		callback.onSuccess(new KakaoLinkResponse());
	}
}
