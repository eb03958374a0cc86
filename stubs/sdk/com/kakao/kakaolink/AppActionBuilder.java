/*
 * Stand-in for the Kakao Link SDK's AppActionBuilder: the execute parameters of an app button, one
 * per platform (see AppActionInfoBuilder). Only the Android one goes into the shared app link.
 */
package com.kakao.kakaolink;

import java.util.ArrayList;
import java.util.List;

public class AppActionBuilder {
	private final List<AppActionInfoBuilder.AppActionInfo> infos = new ArrayList<AppActionInfoBuilder.AppActionInfo>();

	public AppActionBuilder addActionInfo(AppActionInfoBuilder.AppActionInfo info) {
		infos.add(info);
		return this;
	}

	public AppAction build() {
		return new AppAction(infos);
	}

	public static class AppAction {
		private final List<AppActionInfoBuilder.AppActionInfo> infos;

		AppAction(List<AppActionInfoBuilder.AppActionInfo> infos) {
			this.infos = new ArrayList<AppActionInfoBuilder.AppActionInfo>(infos);
		}

		String androidExecuteParam() {
			for (AppActionInfoBuilder.AppActionInfo info : infos) {
				if (info.android) return info.executeParam;
			}
			return null;
		}
	}
}
