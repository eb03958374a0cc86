/*
 * Starts each web-backed screen with the extras its callers send. Each test then checks the URL
 * its WebView last loaded, the title it shows, or the result it sets when closed. start aims the
 * test's intent at the screen class and runs the activity through setup, which covers create,
 * start and resume, and loaded reads the last URL from the WebView's shadow.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setClass replaces any component already on the intent, so the extras the test built
		// reach the named screen.
		return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	private static String loaded(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	@Test
	public void popupNoticeHandsTheOpenFlagToItsPage() {
		// as AtvMain opens it from Opendata.json
		Activity noti = start(AtvWebNoti.class, new Intent().putExtra("openYn", "N"));
		// The extra's value is expected unchanged as the query parameter of the loaded page.
		assertEquals("https://mobile.realty.example/data/popup/notice.html?openYn=N", loaded(noti));
	}

	@Test
	public void guideShowsTheSideMenuPageUnderItsTitle() {
		// as SlideView opens it
		Activity guide = start(AtvWebGuide.class, new Intent().putExtra("html", "private_guide").putExtra("title", "개인정보 취급방침"));
		// The html extra becomes the page's file name, with .html added under the guide path.
		assertEquals("https://mobile.realty.example/data/guide/private_guide.html", loaded(guide));
		assertEquals("개인정보 취급방침", text(guide, R.id.topTitle));
	}

	@Test
	public void webAppClosesWithOkForTheMainScreen() {
		Activity app = start(AtvWebApp.class, new Intent());
		app.findViewById(R.id.btnClose).performClick();
		// The result code is read from the activity's shadow, and isFinishing shows that closing
		// called finish.
		assertEquals(Activity.RESULT_OK, shadowOf(app).getResultCode());
		assertTrue(app.isFinishing());
	}
}
