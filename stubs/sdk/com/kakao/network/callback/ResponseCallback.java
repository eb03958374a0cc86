/*
 * Stand-in for the Kakao SDK's ResponseCallback: the answer to a Kakao Link request, success or
 * failure.
 */
package com.kakao.network.callback;

import com.kakao.network.ErrorResult;

public abstract class ResponseCallback<T> {
	public abstract void onSuccess(T result);

	public abstract void onFailure(ErrorResult errorResult);
}
