/*
 * Stand-in for the Kakao Link v2 SDK's KakaoLinkService on a device without KakaoTalk. A custom
 * template is shared as KakaoLink's plain text share (see KakaoLink): the template arguments TITLE
 * and CONTENTS give the text, IMAGE_URL the image and A_E_PARAM the Android execute parameter of the
 * app link. The callback hears onSuccess once the share is started, and onFailure when the app key,
 * the template id or the TITLE argument is missing, or no app on the device takes the share.
 */
package com.kakao.kakaolink.v2;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.kakao.kakaolink.KakaoLink;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

import java.util.Map;

public class KakaoLinkService {
	private static final KakaoLinkService instance = new KakaoLinkService();

	public static KakaoLinkService getInstance() {
		return instance;
	}

	public void sendCustom(Context context, String templateId, Map<String, String> templateArgs, ResponseCallback<KakaoLinkResponse> callback) {
		String appKey = KakaoLink.appKey(context);
		String title = templateArgs == null ? null : templateArgs.get("TITLE");
		if (appKey == null || appKey.length() == 0) {
			callback.onFailure(new ErrorResult(-1, "meta-data " + KakaoLink.APP_KEY + " is missing in the manifest"));
		} else if (templateId == null || templateId.length() == 0) {
			callback.onFailure(new ErrorResult(-2, "no template id"));
		} else if (title == null || title.length() == 0) {
			callback.onFailure(new ErrorResult(-2, "template " + templateId + ": argument TITLE is missing"));
		} else {
			String contents = templateArgs.get("CONTENTS");
			String text = contents == null || contents.length() == 0 ? title : title + "\n" + contents;
			try {
				context.startActivity(KakaoLink.shareIntent(context, appKey, text, templateArgs.get("IMAGE_URL"), null, templateArgs.get("A_E_PARAM")));
			} catch (ActivityNotFoundException e) {
				callback.onFailure(new ErrorResult(-3, "no app takes the share: " + e.getMessage()));
				return;
			}
			callback.onSuccess(new KakaoLinkResponse());
		}
	}
}
