/*
 * Stand-in for the Google Analytics tracker of play-services-analytics (see GoogleAnalytics).
 * A hit is not sent anywhere: it is written to the log under the tag "GAv4".
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	Tracker() {
	}

	public void send(Map<String, String> params) {
		Log.i("GAv4", "hit " + new TreeMap<String, String>(params));
	}
}
