/*
 * Stand-in for the Kakao SDK's KakaoParameterException: a Kakao Link message that cannot be built
 * (no app key in the manifest, an empty text, label or URL).
 */
package com.kakao.util;

public class KakaoParameterException extends Exception {
	public KakaoParameterException(String message) {
		super(message);
	}
}
