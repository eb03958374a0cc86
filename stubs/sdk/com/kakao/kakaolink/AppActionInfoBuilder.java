/*
 * Stand-in for the Kakao Link SDK's AppActionInfoBuilder: the execute parameter that an app button
 * hands to the app on one platform (Android or iOS).
 */
package com.kakao.kakaolink;

public class AppActionInfoBuilder {
	private final boolean android;
	private String executeParam;

	private AppActionInfoBuilder(boolean android) {
		this.android = android;
	}

	public static AppActionInfoBuilder createAndroidActionInfoBuilder() {
		return new AppActionInfoBuilder(true);
	}

	public static AppActionInfoBuilder createiOSActionInfoBuilder() {
		return new AppActionInfoBuilder(false);
	}

	public AppActionInfoBuilder setExecuteParam(String executeParam) {
		this.executeParam = executeParam;
		return this;
	}

	public AppActionInfo build() {
		return new AppActionInfo(android, executeParam);
	}

	public static class AppActionInfo {
		final boolean android;
		final String executeParam;

		AppActionInfo(boolean android, String executeParam) {
			this.android = android;
			this.executeParam = executeParam;
		}
	}
}
