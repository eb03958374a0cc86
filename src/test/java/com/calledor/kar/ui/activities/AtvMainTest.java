/*
 * Starts AtvMain as AtvIntro would, with the location permission already granted, and checks what
 * the main screen builds from the server and where each button leads. Banner, popup and location
 * tests wait on asynchronous work with TestSupport.await, or idle the main looper for a set time
 * because banner paging is timed. Navigation tests read started intents from the shadow one at a
 * time, so each click is followed by exactly one read. HttpStub's popup flags are reset to "N",
 * "N" after every test. The login test logs a member in and feeds AtvLogin's OK result back so the
 * member's top bar shows.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.manager.MyLocationManager;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ra.widget.CommonViewPager;
import stub.server.HttpStub;

@RunWith(RobolectricTestRunner.class)
public class AtvMainTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void servers() {
		TestSupport.servers();
		// the user has let the app know the location (AtvCommon asks otherwise)
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@After
	public void popupAsShipped() {
		// Turns the popup off again so a test that enabled it cannot open AtvWebNoti in later
		// tests.
		HttpStub.setPopup("N", "N");
	}

	/** As AtvIntro opens it. */
	private AtvMain start() {
		return Robolectric.buildActivity(AtvMain.class, new Intent(app, AtvMain.class)).setup().get();
	}

	private static Intent next(Activity screen, Class<?> expected) {
		// Consumes the started intent, so the next call sees the next start; with nothing started,
		// intent is null and this throws.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static int shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility();
	}

	/** The banner page the pager shows. */
	private static View page(CommonViewPager pager) {
		// Child positions are final only after layout; the page on screen is the child whose left
		// edge equals the pager's scroll.
		TestSupport.await(() -> !pager.isLayoutRequested());
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		throw new AssertionError("no banner on screen");
	}

	@Test
	public void bannersAndNoticeMarkComeFromTheServer() {
		AtvMain main = start();
		CommonViewPager pager = main.findViewById(R.id.pager);
		TestSupport.await(() -> pager.getAdapter() != null);
		// the stand-in's three shown banners, repeated 200 times, shown from page 200 on
		assertEquals(600, pager.getAdapter().getCount());
		assertEquals(200, pager.getCurrentItem());
		assertEquals(View.VISIBLE, shown(main, R.id.iv_notice_new));

		// page 200 is the third banner, which has no link; the next one opens its link
		page(pager).findViewById(R.id.img).performClick();
		// The third banner has no link, so its click starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());
		pager.setCurrentItem(201, false);
		page(pager).findViewById(R.id.img).performClick();
		Intent link = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://mobile.realty.example/event/spring", link.getDataString());
	}

	@Test
	public void bannersPageOnByThemselvesAndGoOnAfterTheLast() {
		AtvMain main = start();
		CommonViewPager pager = main.findViewById(R.id.pager);
		TestSupport.await(() -> pager.getAdapter() != null);
		// Five seconds of idle time move the pager exactly one page, from 200 to 201.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(201, pager.getCurrentItem());

		// Jumping to the last of the 600 pages tests what paging does after the end.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// After another five seconds the pager wraps to the middle, 600 / 2 = 300, instead of
		// running off the end.
		assertEquals(pager.getAdapter().getCount() / 2, pager.getCurrentItem());
	}

	@Test
	public void popupNoticeOpensOnlyWhenTheServerSaysSo() {
		HttpStub.setPopup("Y", "Y");
		AtvMain main = start();
		TestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
		// With both flags "Y", the notice screen opens with openYn "Y".
		assertEquals("Y", next(main, AtvWebNoti.class).getStringExtra("openYn"));

		HttpStub.setPopup("N", "Y");
		AtvMain again = start();
		// There is nothing to await when no screen opens, so the test lets the async tasks finish
		// before checking that none started.
		TestSupport.awaitAsyncTasks();
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void categoryButtonsOpenTheListOfTheirGroupAroundTheUser() {
		// the device's position, resolved to its sido by the stand-in's reverse geocoding (none found yet, as in a new process)
		TestSupport.forget(MyLocationManager.class, "instance");
		AtvMain main = start();
		LocationManager locations = app.getSystemService(LocationManager.class);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(37.568);
		here.setLongitude(126.977);
		// Feeds the fix to the GPS provider; the manager's updated flag turns true once it has
		// been received and resolved.
		shadowOf(locations).simulateLocation(here);
		TestSupport.await(() -> MyLocationManager.instance(main).updated);

		main.findViewById(R.id.btnCateCD1).performClick();
		Intent list = next(main, AtvList.class);
		assertEquals("아파트,주상복합,재건축", list.getStringExtra("top_title"));
		assertEquals(1, list.getIntExtra("search_type", 0));
		assertEquals("01", list.getStringExtra("cate_cd"));
		// The sido "11" came from reverse geocoding the simulated position.
		assertEquals("11", list.getStringExtra("sido"));
		assertTrue(list.getBooleanExtra("request_list", false));

		main.findViewById(R.id.btnCateCD5).performClick();
		list = next(main, AtvList.class);
		assertEquals("분양권", list.getStringExtra("top_title"));
		// The fifth category button sends cate_cd "05" with its own title.
		assertEquals("05", list.getStringExtra("cate_cd"));
	}

	@Test
	public void searchPanelOpensOverTheMainContentAndCloses() {
		AtvMain main = start();
		View toggle = main.findViewById(R.id.btnTopToggleSearch);
		toggle.performClick();
		assertEquals(View.VISIBLE, shown(main, R.id.searchContainer));
		assertEquals(View.GONE, shown(main, R.id.mainContainer));
		assertEquals(View.GONE, shown(main, R.id.titleContainer));
		assertEquals(View.GONE, shown(main, R.id.txtTopLogin));

		main.findViewById(R.id.btnCloseSearch).performClick();
		assertEquals(View.GONE, shown(main, R.id.searchContainer));
		assertEquals(View.VISIBLE, shown(main, R.id.mainContainer));
		assertEquals(View.VISIBLE, shown(main, R.id.txtTopLogin));

		// Back closes the open panel and stays
		toggle.performClick();
		// With the panel open, Back only closes the panel.
		main.onBackPressed();
		assertEquals(View.GONE, shown(main, R.id.searchContainer));
		assertFalse(main.isFinishing());
	}

	@Test
	public void searchEntriesOpenTheirScreens() {
		AtvMain main = start();
		main.findViewById(R.id.btnTopToggleSearch).performClick();
		// Each entry pairs a search button with the screen it must start; the loop checks them in
		// turn.
		Object[][] entries = { { R.id.btnGoSearchMap, AtvSearchMap.class }, { R.id.btnGoSearchRegion, AtvSearchRegion.class },
				{ R.id.btnGoSearchDetail, AtvSearchDetail.class }, { R.id.btnGoSearchSubway, AtvSearchSubway.class },
				{ R.id.btnGoSearchAgent, AtvAgent.class } };
		for (Object[] entry : entries) {
			main.findViewById((Integer) entry[0]).performClick();
			next(main, (Class<?>) entry[1]);
		}

		main.findViewById(R.id.btnGoSearchDanji).performClick();
		Intent danji = next(main, AtvList.class);
		assertEquals("단지 검색", danji.getStringExtra("top_title"));
		assertEquals(3, danji.getIntExtra("search_type", 0));
		// The complex search opens AtvList with bar type 3 and an empty complex name.
		assertEquals("", danji.getStringExtra("danji"));

		main.findViewById(R.id.btnGoSearchRecent).performClick();
		// The extra key is spelled "serch_type"; 2 opens recent items and 1 opens favourites on
		// the same screen.
		assertEquals(2, next(main, AtvFavorite.class).getIntExtra("serch_type", 0));
		main.findViewById(R.id.btnGoSearchFavorite).performClick();
		assertEquals(1, next(main, AtvFavorite.class).getIntExtra("serch_type", 0));

		main.findViewById(R.id.btnGoMolit).performClick();
		Intent molit = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, molit.getAction());
		assertEquals("https://irts.molit.go.kr", molit.getDataString());
		// The outside link opens in a browser as a new task.
		assertTrue((molit.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void loggedOutTopBarLeadsToLoginAndMyListings() {
		AtvMain main = start();
		assertEquals(View.VISIBLE, shown(main, R.id.txtTopLogin));
		assertEquals(View.VISIBLE, shown(main, R.id.btnGoUserMamul));
		// Logged out, the favourites entry is hidden and the my-listings entry is shown instead.
		assertEquals(View.GONE, shown(main, R.id.btnGoSearchFavorite));

		main.findViewById(R.id.btnGoUserMamul).performClick();
		ShadowActivity.IntentForResult webApp = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(AtvWebApp.class.getName(), webApp.intent.getComponent().getClassName());
		// My listings and the login button both ask for a result with REQ_LOGIN.
		assertEquals(AtvMain.REQ_LOGIN, webApp.requestCode);

		main.findViewById(R.id.txtTopLogin).performClick();
		ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(AtvLogin.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(AtvMain.REQ_LOGIN, login.requestCode);

		// AtvLogin stores the member and answers OK (a member's screen sends the push token: Firebase up)
		Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
		TestSupport.logIn("1001", "kar01", "2");
		// Delivers AtvLogin's OK result to the main screen, which then redraws its top bar for the
		// stored member.
		shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
		assertEquals(View.GONE, shown(main, R.id.txtTopLogin));
		assertEquals(View.GONE, shown(main, R.id.btnGoUserMamul));
		assertEquals(View.VISIBLE, shown(main, R.id.btnGoSearchFavorite));
	}

	@Test
	public void backTwiceLeaves() {
		AtvMain main = start();
		main.onBackPressed();
		// The first Back only shows the toast.
		assertEquals("'뒤로'버튼을 한번 더 누르시면 종료됩니다", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		// A second Back right after finishes the screen.
		assertTrue(main.isFinishing());
	}
}
