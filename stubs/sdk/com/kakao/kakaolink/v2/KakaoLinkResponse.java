/*
 * Stand-in for the Kakao SDK's KakaoLinkResponse (Kakao Link v2): handed to onSuccess once the
 * share of a custom template has been started. It carries nothing the app reads.
 */
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
	KakaoLinkResponse() {
	}
}
