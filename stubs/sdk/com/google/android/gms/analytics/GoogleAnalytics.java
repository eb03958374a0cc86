/*
 * Stand-in for Google Analytics of play-services-analytics, whose implementation (analytics-impl 16.x)
 * no registry serves. It keeps only what the app calls: one instance per process making trackers.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) instance = new GoogleAnalytics(context);
		return instance;
	}

	/** A tracker for the tracking id that the given XML configuration names (string ga_trackingId). */
	public Tracker newTracker(int configResId) {
		String trackingId = null;
		try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
						&& "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
					trackingId = parser.nextText();
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("analytics configuration unreadable", e);
		}
		return new Tracker(trackingId);
	}
}
