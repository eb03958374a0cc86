/*
 * Exercises the full-size photo viewer that AtvInfo opens. It is a pager over the original-size
 * URLs, with an index line reading current over total. Each photo's download result is kept in the
 * static AtvInfoImage.checkDownload array, and a single tap toggles the index. The first test
 * includes a URL that gets no image, so that page fails and a network toast shows. The second taps
 * a photo with synthetic touch events and lets the main looper run past the double-tap wait before
 * checking.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.cache.ImageCacheFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AtvInfoImageTest {
	/**
	 * Base of the image URLs used in tests; missing.png under it gets no image.
	 */
	private static final String IMAGES = "http://upload.example/images/";

	@Before
	public void setUp() {
		TestSupport.servers();
	}

	/** as a photo page of AtvInfo's pager starts it: the tapped position and the original-size URLs */
	private static AtvInfoImage open(int position, String... urls) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvInfoImage.class)
				.putExtra("position", position).putStringArrayListExtra("org_list", new ArrayList<>(Arrays.asList(urls)));
		return Robolectric.buildActivity(AtvInfoImage.class, intent).setup().get();
	}

	@Test
	public void theFullSizePagerShowsItsIndexAndDownloadsEachPhoto() {
		AtvInfoImage a = open(1, IMAGES + "photo_03.png", IMAGES + "photo_04.png", IMAGES + "missing.png");
		// Position 1 is the second of three, shown 1-based as (2 / 3).
		assertEquals("(2 / 3)", text(a, R.id.txtIndex));

		// Only pages 0 and 1 are waited on, since page 2 is the URL that gets no image.
		TestSupport.await(() -> AtvInfoImage.checkDownload[1] && AtvInfoImage.checkDownload[0]);
		// A downloaded photo lands in the cacheImage cache under its full URL.
		assertNotNull(ImageCacheFactory.getInstance().get("cacheImage").getBitmap(IMAGES + "photo_04.png"));
		// the page that does not download shows the placeholder and says so
		TestSupport.await(() -> ShadowToast.shownToastCount() > 0);
		assertEquals(a.getString(R.string.msg_unstable_network), ShadowToast.getTextOfLatestToast());
		// The failed page's flag stays false.
		assertFalse(AtvInfoImage.checkDownload[2]);
	}

	@Test
	public void aSingleTapHidesAndShowsTheIndex() {
		AtvInfoImage a = open(0, IMAGES + "photo_05.png");
		View index = a.findViewById(R.id.indexContainer);
		// The pager's first child is the page for position 0, the only photo.
		View photo = ((ViewGroup) a.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.img);

		tap(photo);
		assertEquals(View.INVISIBLE, index.getVisibility());
		tap(photo);
		assertEquals(View.VISIBLE, index.getVisibility());
	}

	private static void tap(View view) {
		long t = SystemClock.uptimeMillis();
		// A down and an up at the same point 10 ms apart make a tap rather than a long press.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS); // past the double-tap wait
	}
}
