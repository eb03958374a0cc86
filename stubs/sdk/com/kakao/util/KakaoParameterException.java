/*
 * Stand-in for the Kakao SDK's KakaoParameterException: a Kakao Link message that cannot be sent
 * (no app key in the manifest).
 */
package com.kakao.util;

public class KakaoParameterException extends Exception {
	public KakaoParameterException(String message) {
		super(message);
	}
}
