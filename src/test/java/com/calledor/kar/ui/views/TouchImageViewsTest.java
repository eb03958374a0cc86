/*
 * Checks the double-tap zoom of TouchImageViews and its effect on CommonViewPager. The image
 * starts at a fitted scale, a double tap zooms in and turns paging off, a second double tap
 * returns to the fit and turns paging back on, and a lone tap reaches the listener once the
 * double-tap wait has passed. tap sends a down and up pair and then idles, scale reads the X scale
 * of the image matrix, and pagingEnabled reads the pager's flag by reflection.
 */
package com.calledor.kar.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import ra.widget.CommonViewPager;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewsTest {
	/**
	 * This counts onSingleTapConfirmed calls and is a field so that the anonymous listener can
	 * update it.
	 */
	private int singleTaps = 0;

	private static void tap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
		// The 50 ms idle stays well under the GestureDetector double-tap timeout, so two calls in
		// a row count as one double tap.
		shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
	}

	private static float scale(TouchImageViews view) {
		float[] v = new float[9];
		view.getImageMatrix().getValues(v);
		return v[Matrix.MSCALE_X];
	}

	private static boolean pagingEnabled() throws Exception {
		Field f = CommonViewPager.class.getDeclaredField("isEnabled");
		f.setAccessible(true);
		// The null receiver works because the field is static, so it is one flag for every
		// CommonViewPager.
		return f.getBoolean(null);
	}

	@Test
	public void doubleTapZoomsAndLocksPagingSingleTapReachesTheListener() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TouchImageViews img = new TouchImageViews(activity);
		// Laying out at 400 by 600 gives the view a size, which the fitted scale is computed from.
		img.layout(0, 0, 400, 600);
		img.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		img.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			public boolean onSingleTapConfirmed(MotionEvent e) { singleTaps++; return false; }
			public boolean onDoubleTap(MotionEvent e) { return false; }
			public boolean onDoubleTapEvent(MotionEvent e) { return false; }
		});
		// fitted: the 200 px wide image fills the 400 px width
		assertEquals(2f, scale(img), 0.001f);

		tap(img, 100, 300);
		tap(img, 100, 300);
		// The zoomed scale of 6 is three times the fitted 2.
		assertEquals(6f, scale(img), 0.001f);
		assertFalse(pagingEnabled());

		tap(img, 100, 300);
		tap(img, 100, 300);
		assertEquals(2f, scale(img), 0.001f);
		assertTrue(pagingEnabled());

		// The 1 s idle passes the double-tap timeout, so this tap is confirmed as a single tap,
		// and a count of 1 shows that the four earlier taps, paired into double taps, confirmed
		// none.
		tap(img, 100, 300);
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(1, singleTaps);
	}
}
