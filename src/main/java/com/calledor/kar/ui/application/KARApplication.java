/*
 * Application subclass that lazily builds one analytics Tracker from R.xml.global_tracker;
 * getDefaultTracker is synchronized so simultaneous first calls still share a single tracker.
 */
package com.calledor.kar.ui.application;

import android.app.Application;

import com.calledor.kar.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the analytics tracker that the screens send their views and clicks to.
 */
public class KARApplication extends Application {
	private Tracker mTracker;

	/**
	 * The default tracker, made on first use from R.xml.global_tracker.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (mTracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			mTracker = analytics.newTracker(R.xml.global_tracker);
		}
		// Every later call returns this same instance.
		return mTracker;
	}
}
