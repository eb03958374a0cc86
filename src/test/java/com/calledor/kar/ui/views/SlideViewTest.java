/*
 * Tests the main screen's side drawer for a visitor and for a logged-in member. They check which
 * entries are hidden, which screen each entry starts and with which extras, the customer-centre
 * call with and without CALL_PHONE, and logout. Every test builds a fresh AtvMain after the
 * @Before setup. openMenu opens the drawer from the top bar, and settled drives the drawer's slide
 * to its end before its state is read. tap asserts that an entry is visible, clicks it, and takes
 * the next intent started from the activity, checking its target class.
 */
package com.calledor.kar.ui.views;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.activities.AtvFavorite;
import com.calledor.kar.ui.activities.AtvGuide;
import com.calledor.kar.ui.activities.AtvList;
import com.calledor.kar.ui.activities.AtvLogin;
import com.calledor.kar.ui.activities.AtvMain;
import com.calledor.kar.ui.activities.AtvNoti;
import com.calledor.kar.ui.activities.AtvRecommend;
import com.calledor.kar.ui.activities.AtvTemporary;
import com.calledor.kar.ui.activities.AtvWebApp;
import com.calledor.kar.ui.activities.AtvWebGuide;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The side menu of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SlideViewTest {
	/**
	 * This is the application whose permissions the tests grant and deny, and it also serves as
	 * the context for the intents and SPUtil.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void servers() {
		// This runs before each test, so every AtvMain is built after the TestSupport.servers
		// setup and with fine location already granted.
		TestSupport.servers();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/** The main screen with its menu opened from the top bar. */
	private AtvMain openMenu() {
		AtvMain main = Robolectric.buildActivity(AtvMain.class, new Intent(app, AtvMain.class)).setup().get();
		main.findViewById(R.id.btnGoSlideMenu).performClick();
		// The menu drawer opens from the END edge, so that is the gravity checked here and after
		// logout.
		assertTrue(settled(main).isDrawerOpen(GravityCompat.END));
		return main;
	}

	/** The drawer after its slide has run to the end, as a device's frames run it. */
	private static DrawerLayout settled(Activity main) {
		DrawerLayout drawer = main.findViewById(R.id.drawer);
		// The second of idle lets the posted animation frames run, computeScroll then asks the
		// drawer to continue its settle, and the last idle runs whatever that step posted, so
		// isDrawerOpen reads the final state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
		return drawer;
	}

	private static Intent tap(Activity main, int entry, Class<?> expected) {
		assertEquals(View.VISIBLE, main.findViewById(entry).getVisibility());
		main.findViewById(entry).performClick();
		// getNextStartedActivity removes the oldest unread intent, so each tap reads the one its
		// own click started.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void visitorMenuOpensItsScreens() {
		AtvMain main = openMenu();
		// For a visitor, the member-only entries are hidden.
		for (int entry : new int[] { R.id.goAllMyList, R.id.goTemporaryList, R.id.goTemporary, R.id.goLogout, R.id.goPrivateAppAgent, R.id.txtRecommend })
			assertEquals(View.GONE, main.findViewById(entry).getVisibility());

		tap(main, R.id.goNoti, AtvNoti.class);
		tap(main, R.id.goGuide, AtvGuide.class);
		tap(main, R.id.goRecommend, AtvRecommend.class);
		tap(main, R.id.goPrivateApp, AtvWebApp.class);
		// The default of 0 makes a missing extra fail the comparison, so the two AtvFavorite
		// entries are told apart only by this value.
		assertEquals(1, tap(main, R.id.goFavorite, AtvFavorite.class).getIntExtra("serch_type", 0));
		assertEquals(2, tap(main, R.id.goRecentList, AtvFavorite.class).getIntExtra("serch_type", 0));
		Intent guide = tap(main, R.id.goLocationGuide, AtvWebGuide.class);
		assertEquals("location_guide", guide.getStringExtra("html"));
		assertEquals("위치정보 이용안내", guide.getStringExtra("title"));

		// Login is started for a result, so it is read from the for-result record together with
		// its request code instead of through tap.
		main.findViewById(R.id.goLogin).performClick();
		ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(AtvLogin.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(AtvMain.REQ_LOGIN, login.requestCode);

		// the customer centre: a call after the user agrees, the call permission granted
		shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
		main.findViewById(R.id.goCenter).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("전화연결", text(ask, R.id.txtTitle));
		ask.findViewById(R.id.btnOk).performClick();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0200000000", call.getDataString());
	}

	/** the customer centre without the call permission granted: agreeing asks for it, and no call is placed */
	@Test
	public void callWithoutThePermissionAsksForIt() {
		// The denial is set before the screen is built, so it is already in place when OK is
		// pressed.
		shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
		AtvMain main = openMenu();
		main.findViewById(R.id.goCenter).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

		// Robolectric records a permission request as a started intent with this action, so that
		// intent is taken first and the requested permissions are read from the shadow.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
		assertArrayEquals(new String[] { Manifest.permission.CALL_PHONE }, shadowOf(main).getLastRequestedPermission().requestedPermissions);
		// Once the request intent has been taken, nothing else is queued, which shows that no call
		// intent was started.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
	}

	@Test
	public void memberMenuOpensTheirListingsAndLogsOut() {
		// a member's screen sends the push token: Firebase up, as at process start
		Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
		// The login is stored before the screen is built, so the menu is drawn in its member form.
		TestSupport.logIn("1001", "kar01", "2");
		AtvMain main = openMenu();
		for (int entry : new int[] { R.id.goLogin, R.id.goGuide, R.id.goCenter, R.id.goPrivateApp })
			assertEquals(View.GONE, main.findViewById(entry).getVisibility());

		Intent mine = tap(main, R.id.goAllMyList, AtvList.class);
		assertEquals("내 전체 매물 목록", mine.getStringExtra("top_title"));
		// The extras are read from the intent that tap returned, with 0 and false as defaults, so
		// a missing extra fails.
		assertEquals(9, mine.getIntExtra("search_type", 0));
		assertTrue(mine.getBooleanExtra("request_list", false));
		assertEquals(7, tap(main, R.id.goTemporaryList, AtvList.class).getIntExtra("search_type", 0));
		assertEquals(1, tap(main, R.id.goTemporary, AtvTemporary.class).getIntExtra("flag", 0));

		// A single logout click shows the toast, clears the stored login, closes the drawer and
		// shows the top login button.
		main.findViewById(R.id.goLogout).performClick();
		assertEquals("회원로그아웃 성공", ShadowToast.getTextOfLatestToast());
		assertFalse(SPUtil.getInstance().isLogin(app));
		// The drawer closes with an animation, so it is settled again before its state is checked.
		assertFalse(settled(main).isDrawerOpen(GravityCompat.END));
		assertEquals(View.VISIBLE, main.findViewById(R.id.txtTopLogin).getVisibility());
		assertFalse(main.isFinishing());
	}
}
