/*
 * Stand-in for Google Analytics of play-services-analytics, whose implementation (analytics-impl 16.x)
 * no registry serves. It keeps only what the app calls: one instance per process making trackers.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) instance = new GoogleAnalytics();
		return instance;
	}

	/** A tracker; the XML configuration is not read. */
	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
