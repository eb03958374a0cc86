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
		this.text = required("text", text);
		return this;
	}

	public KakaoTalkLinkMessageBuilder addImage(String url, int width, int height) throws KakaoParameterException {
		this.imageUrl = required("image url", url);
		return this;
	}

	public KakaoTalkLinkMessageBuilder addAppButton(String label, AppActionBuilder.AppAction action) throws KakaoParameterException {
		this.buttonLabel = required("button label", label);
		this.executeParam = action.androidExecuteParam();
		return this;
	}

	/** The message as it is shared; a message needs a text or an image. */
	public String build() throws KakaoParameterException {
		if (text == null && imageUrl == null) throw new KakaoParameterException("a message needs a text or an image");
		return text;
	}

	private static String required(String what, String value) throws KakaoParameterException {
		if (value == null || value.length() == 0) throw new KakaoParameterException("empty " + what);
		return value;
	}
}
