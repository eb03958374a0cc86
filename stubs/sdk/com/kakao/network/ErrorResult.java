/*
 * Stand-in for the Kakao SDK's ErrorResult: why a Kakao Link request failed, handed to
 * ResponseCallback.onFailure (the stand-in's requests do not fail).
 */
package com.kakao.network;

public class ErrorResult {
}
