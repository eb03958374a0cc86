/*
 * Checks the 360° viewer, which loads the given URL into a JavaScript-enabled WebView. When that
 * page moves to the same URL with a #404 fragment, the screen closes itself after a five-second
 * delay on the main looper.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AtvInfoVrImageTest {

	@Test
	public void loadsThe360PageAndAMissingPictureClosesItFiveSecondsLater() {
		String url = "http://upload.example/images/vr_01.png";
		// as AtvInfo's first page starts it
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvInfoVrImage.class).putExtra("vr_image_360", url);
		AtvInfoVrImage a = Robolectric.buildActivity(AtvInfoVrImage.class, intent).setup().get();
		WebView web = a.findViewById(R.id.vrWebView);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		// the viewer page reports a missing picture by going to "#404"
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "#404"));
		// At 4900 ms the screen is still open; 200 ms more passes the five-second mark and it
		// finishes, pinning the delay between 4.9 and 5.1 seconds.
		shadowOf(Looper.getMainLooper()).idleFor(4900, TimeUnit.MILLISECONDS);
		assertFalse(a.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
		assertTrue(a.isFinishing());
	}
}
