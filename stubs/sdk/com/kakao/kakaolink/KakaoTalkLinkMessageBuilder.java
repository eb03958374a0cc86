/*
 * Stand-in for the Kakao Link SDK's KakaoTalkLinkMessageBuilder: collects the text, the image and
 * the app button of a message that KakaoLink.sendMessage shares (see KakaoLink).
 */
package com.kakao.kakaolink;

import com.kakao.util.KakaoParameterException;

public class KakaoTalkLinkMessageBuilder {
	String text;
	String imageUrl;
	String buttonLabel;
	String executeParam;

	KakaoTalkLinkMessageBuilder() {
	}

	public KakaoTalkLinkMessageBuilder addText(String text) throws KakaoParameterException {
		this.text = text;
		return this;
	}

	public KakaoTalkLinkMessageBuilder addImage(String url, int width, int height) throws KakaoParameterException {
		// Width and height are ignored here; the real builder sends them with the image.
		this.imageUrl = url;
		return this;
	}

	public KakaoTalkLinkMessageBuilder addAppButton(String label, AppActionBuilder.AppAction action) throws KakaoParameterException {
		this.buttonLabel = label;
		this.executeParam = action.androidExecuteParam();
		return this;
	}

	/** The message as it is shared. */
	public String build() throws KakaoParameterException {
		return text;
	}
}
