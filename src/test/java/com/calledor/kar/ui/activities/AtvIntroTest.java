/*
 * Launches the app the way the launcher does and checks where the intro screen leads once it has
 * compared the app's version with the version HttpStub reports for the store. In each test, the
 * store version is set first, then the screen is launched. The test then reads either the update
 * dialog or the next started activity, waiting with TestSupport.await because the check finishes
 * after setup returns. The @After hook puts the store version back to 1.0.0, which the tests treat
 * as the shipped version, so a raised version cannot leak into later tests. The member tests log
 * in first, so the launch also refreshes recommend_cnt in SPUtil's user info.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import com.calledor.kar.TestSupport;
import com.calledor.kar.common.utils.SPUtil;

import org.apache.commons.httpclient.protocol.Protocol;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.HttpStub;

@RunWith(RobolectricTestRunner.class)
public class AtvIntroTest {
	private static final String PKG = "com.calledor.kar";
	/**
	 * Robolectric's application for this test, used to resolve the launch intent and to read
	 * SPUtil's stored user info.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void servers() {
		// Starts the servers every launch talks to, before each test.
		TestSupport.servers();
	}

	@After
	public void storeAsShipped() {
		HttpStub.setStoreVersion(PKG, "1.0.0");
	}

	/** As the launcher starts the app: the manifest's MAIN/LAUNCHER activity. */
	private AtvIntro launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(PKG);
		// Proves the manifest names AtvIntro as the MAIN/LAUNCHER entry. If the package had no
		// launch intent, launch would be null and this line would throw.
		assertEquals(AtvIntro.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(AtvIntro.class, launch).setup().get();
	}

	private static Intent next(AtvIntro intro) {
		// The next screen is started only after the asynchronous version check, so the test polls.
		// peek leaves the intent in place and the following get consumes it, so each call sees a
		// new start.
		TestSupport.await(() -> shadowOf(intro).peekNextStartedActivity() != null);
		return shadowOf(intro).getNextStartedActivity();
	}

	private static AlertDialog updateDialog(String message) {
		// The dialog appears only after the version reply, so the test waits until it exists and
		// is showing. The message text then tells the optional dialog from the forced one.
		TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private static void assertStore(AtvIntro intro) {
		Intent store = next(intro);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store intent must point at this package's details page, and the intro screen
		// finishes behind it.
		assertEquals("market://details?id=" + PKG, store.getDataString());
		assertTrue(intro.isFinishing());
	}

	private static void assertMain(AtvIntro intro) {
		assertEquals(AtvMain.class.getName(), next(intro).getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void sameOrOlderStoreVersionOpensTheMainScreen() {
		// An equal version and an older one must both go straight to the main screen with no
		// dialog.
		for (String store : new String[] { "1.0.0", "0.9.9" }) {
			HttpStub.setStoreVersion(PKG, store);
			assertMain(launch());
		}
	}

	@Test
	public void newerPatchOffersTheUpdate() {
		HttpStub.setStoreVersion(PKG, "1.0.1");
		AtvIntro intro = launch();
		// A patch bump, 1.0.0 to 1.0.1, gives the optional message; its negative button skips the
		// update and opens the main screen.
		updateDialog("업데이트된 버전이 있습니다. 업데이트 받으시겠습니까?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertMain(intro);

		intro = launch();
		// A second launch with the same version offers the update again; the positive button leads
		// to the store instead.
		updateDialog("업데이트된 버전이 있습니다. 업데이트 받으시겠습니까?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertStore(intro);
	}

	@Test
	public void newerMinorForcesTheUpdate() {
		HttpStub.setStoreVersion(PKG, "1.1.0");
		AtvIntro intro = launch();
		// A minor bump, 1.0.0 to 1.1.0, gives the forced message. Only the positive button is
		// pressed here, and it leads to the store.
		updateDialog("업데이트된 버전이 있습니다. 업데이트 받으셔야만 이용하실 수 있습니다.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertStore(intro);
	}

	@Test
	public void memberRecommendCountIsRefreshed() throws Exception {
		// The member logs in with a recommend count of "0"; after launch the stored count is "2",
		// so the value came from the member API.
		TestSupport.logIn("1001", "kar01", "0");
		assertMain(launch());
		assertEquals("2", SPUtil.getInstance().getUserInfo(app).getString("recommend_cnt"));
	}

	@Test
	public void refusedRecommendCallStillOpensTheMainScreen() throws Exception {
		TestSupport.logIn("1001", "kar01", "0");
		// the member API's HTTP client (commons-httpclient) is sent to a port where nothing listens
		Protocol http = Protocol.getProtocol("http");
		// The new registration keeps the socket factory and changes only the default port to 1.
		// Protocol's registry is static and process-wide, so it is restored in finally to keep
		// later tests unaffected.
		Protocol.registerProtocol("http", new Protocol("http", http.getSocketFactory(), 1));
		try {
			assertMain(launch());
		} finally {
			Protocol.registerProtocol("http", http);
		}
		// The call failed, so the count logged in with stays "0", and the main screen still
		// opened.
		assertEquals("0", SPUtil.getInstance().getUserInfo(app).getString("recommend_cnt"));
	}
}
