/*
 * Stand-in for the Kakao SDK's ErrorResult: why a Kakao Link request failed, handed to
 * ResponseCallback.onFailure.
 */
package com.kakao.network;

public class ErrorResult {
	private final int errorCode;
	private final String errorMessage;

	public ErrorResult(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		return "ErrorResult{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
	}
}
