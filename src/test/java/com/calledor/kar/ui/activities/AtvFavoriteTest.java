/*
 * Drives AtvFavorite in both of its modes, saved favourites and recently viewed listings, against
 * the listing data TestSupport.servers() prepares. clear empties FavoriteDao and RecentDao before
 * each test, so only the listing numbers a test inserts reach the screen. open starts the screen
 * with a serch_type extra, and shown and row read the ListView's adapter back as listing numbers
 * and as freshly built rows. Rows arrive after the screen is set up, so each test waits for the
 * list to fill. It then checks order, row contents and what the heart buttons change.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.dao.FavoriteDao;
import com.calledor.kar.common.dao.RecentDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import thrift.gen.javacode.ThriftProductListViewBean;

@RunWith(RobolectricTestRunner.class)
public class AtvFavoriteTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final FavoriteDao favorites = FavoriteDao.instance(app);
	private AtvFavorite screen;
	private ListView list;

	@Before
	public void clear() {
		TestSupport.servers();
		// A copy of the cache is walked because delete may change the collection being iterated.
		for (String no : new ArrayList<>(favorites.cache())) favorites.delete(no);
		for (String no : RecentDao.instance(app).listString()) RecentDao.instance(app).delete(no);
	}

	/** as AtvMain's btnGoSearchFavorite (1) and btnGoSearchRecent (2) open it */
	private void open(int serchType) {
		Intent intent = new Intent(app, AtvFavorite.class).putExtra("serch_type", serchType);
		screen = Robolectric.buildActivity(AtvFavorite.class, intent).setup().get();
		list = screen.findViewById(R.id.listView);
	}

	private List<String> shown() {
		List<String> atclNos = new ArrayList<>();
		ListAdapter rows = list.getAdapter();
		// Each adapter item is the listing bean; its listing number is what the assertions
		// compare.
		for (int i = 0; i < rows.getCount(); i++) atclNos.add(((ThriftProductListViewBean) rows.getItem(i)).getAtclNo());
		return atclNos;
	}

	private View row(int position) {
		// getView with no view to recycle builds a fresh row, so a row read after a change shows
		// the adapter's current state.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void favouritesAreSortedGroupedAndRemoved() {
		favorites.insert("30002");
		favorites.insert("30001");
		favorites.insert("30003");
		open(AtvFavorite.SEARCH_TYPE_FAVORITE);
		TestSupport.await(() -> shown().size() == 3);
		assertEquals("내가 찜한 매물 목록", text(screen, R.id.topTitle));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.btnOrderLayout).getVisibility());
		// Favourites first appear in insertion order, 30002, 30001, 30003, not sorted by number.
		assertEquals(List.of("30002", "30001", "30003"), shown());
		// Row 1 is 30001, the listing with a VR picture and the 12억 5,000 price.
		View vr = row(1);
		assertEquals("12억 5,000", text(vr, R.id.txtPrice));
		assertEquals(View.VISIBLE, vr.findViewById(R.id.imgVr).getVisibility());
		assertTrue(vr.findViewById(R.id.btnFavor).isSelected());

		Screens.pick(screen.findViewById(R.id.btnOrder), "낮은가격순");
		// Lowest price first puts 30003 ahead of 30002 and 30001, so 30001 is the dearest of the
		// three.
		TestSupport.await(() -> shown().equals(List.of("30003", "30002", "30001")));
		Screens.pick(screen.findViewById(R.id.btnOrderType), "매매 모아보기");
		// Grouping by sale type leaves only 30001, so the other two favourites are not sales.
		TestSupport.await(() -> shown().equals(List.of("30001")));

		// the heart removes the favourite and its row; the list left empty says so
		row(0).findViewById(R.id.btnFavor).performClick();
		assertFalse(favorites.isFavorite("30001"));
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
	}

	@Test
	public void recentListingsToggleTheFavouriteAndOpenTheDetail() throws InterruptedException {
		RecentDao.instance(app).insert("30005");
		// The pause gives the two recent entries different times, so the newer 30001 is certain to
		// be listed first.
		Thread.sleep(2);
		RecentDao.instance(app).insert("30001");
		favorites.insert("30005");
		open(AtvFavorite.SEARCH_TYPE_RECENT);
		TestSupport.await(() -> shown().size() == 2);
		assertEquals("최근 살펴본 매물 목록", text(screen, R.id.topTitle));
		// Recent mode hides the sort and grouping controls.
		assertEquals(View.GONE, screen.findViewById(R.id.btnOrderLayout).getVisibility());
		assertEquals(List.of("30001", "30005"), shown());

		View heart = row(0).findViewById(R.id.btnFavor), savedHeart = row(1).findViewById(R.id.btnFavor);
		assertFalse(heart.isSelected());
		assertTrue(savedHeart.isSelected());
		// Each heart toggles: the unsaved 30001 becomes a favourite and the saved 30005 stops
		// being one.
		heart.performClick();
		savedHeart.performClick();
		assertTrue(heart.isSelected());
		assertTrue(favorites.isFavorite("30001"));
		assertFalse(favorites.isFavorite("30005"));
		// Unlike the favourites list, the recent list keeps a row whose heart was cleared.
		assertEquals(2, list.getAdapter().getCount());

		row(0).performClick();
		// The detail intent carries the gid, the listing number with a G prefix, and the row's
		// photo and VR URLs.
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(AtvInfo.class.getName(), detail.getComponent().getClassName());
		assertEquals("G30001", detail.getStringExtra("gid"));
		assertEquals("http://upload.example/images/photo_01.png", detail.getStringExtra("check_url"));
		assertEquals("http://upload.example/images/vr_01.png", detail.getStringExtra("check_vr_url"));
	}

	@Test
	public void noFavouritesShowsNoData() {
		open(AtvFavorite.SEARCH_TYPE_FAVORITE);
		// With nothing saved, the screen still shows its empty-state view once the load finishes.
		TestSupport.await(() -> screen.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
		assertEquals(0, list.getAdapter().getCount());
	}
}
