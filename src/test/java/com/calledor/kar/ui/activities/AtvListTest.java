/*
 * Opens AtvList directly with the extras each calling screen builds, one test per search bar type.
 * It checks the rows, selectors and dialogs that the servers started by TestSupport.servers
 * produce. Most tests go through loaded, which waits for a non-empty first page, then read rows
 * either as ThriftProductListViewBean items through gids or as freshly inflated row views.
 * Selector tests click a view, read the latest dialog's CodeBean names, narrow the search with
 * Screens.pick, and await the new gids in order. Tests that move the device position write
 * MyLocationManager's shared singleton fields and restore them in finally.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.FavoriteDao;
import com.calledor.kar.common.manager.MyLocationManager;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.layered.TFramedTransport;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import thrift.gen.javacode.ThriftMapCircleListView;
import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;

/** AtvList with each search bar, opened with the extras its callers build, against the stand-ins */
@RunWith(RobolectricTestRunner.class)
public class AtvListTest {
	@Before
	public void setUp() {
		// Every test needs the servers running before an AtvList opens.
		TestSupport.servers();
	}

	private static Bundle extras(String title, int type) {
		// top_title and search_type are the two extras every caller sets; search_type chooses
		// which search bar the screen builds.
		Bundle b = new Bundle();
		b.putString("top_title", title);
		b.putInt("search_type", type);
		return b;
	}

	private static AtvList open(Bundle extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvList.class).putExtras(extras);
		// setup() drives the activity through create, start and resume, so any request it makes on
		// opening has already started when this returns.
		return Robolectric.buildActivity(AtvList.class, intent).setup().get();
	}

	private static ListView list(AtvList a) {
		return a.findViewById(R.id.listView);
	}

	/** opened and its first page shown */
	private static AtvList loaded(Bundle extras) {
		AtvList a = open(extras);
		// Rows arrive asynchronously, so this polls for the first one. Tests that expect an empty
		// list use open instead, because this would wait for a row that never comes.
		TestSupport.await(() -> list(a).getAdapter().getCount() > 0);
		return a;
	}

	private static View row(AtvList a, int position) {
		// Passing a null convertView inflates and binds a new row on every call, so the view
		// reflects the current state, such as a heart stored since the last bind.
		return list(a).getAdapter().getView(position, null, list(a));
	}

	/** a row's address or description, FormatUtil.wordWrap's non-breaking spaces read as spaces */
	private static String unwrapped(View root, int id) {
		return text(root, id).replace('\u00A0', ' ');
	}

	/** the gid of each row (Thrift rows) */
	private static List<String> gids(AtvList a) {
		List<String> gids = new ArrayList<>();
		for (int i = 0; i < list(a).getAdapter().getCount(); i++)
			gids.add(((ThriftProductListViewBean) list(a).getAdapter().getItem(i)).getGid());
		return gids;
	}

	/** waits until the rows are the given listings, in that order */
	private static void awaitGids(AtvList a, String... gids) {
		// List equality compares order as well as membership, so a different sort fails the wait.
		TestSupport.await(() -> gids(a).equals(Arrays.asList(gids)));
	}

	/** the choices a selector's DialogSelect offers (the dialog is closed again) */
	private static List<String> choices(View selector) {
		// The click opens the selector's dialog, which then becomes the latest dialog.
		selector.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListAdapter adapter = ((ListView) dialog.findViewById(R.id.listView)).getAdapter();
		List<String> names = new ArrayList<>();
		// Item 0 is the selector's "all" entry, e.g. "시/군/구" or "단지전체", which the assertions
		// include.
		for (int i = 0; i < adapter.getCount(); i++) names.add(((CodeBean) adapter.getItem(i)).getName());
		// Closed so the next click reaches the screen rather than a dialog left open on top.
		dialog.dismiss();
		return names;
	}

	/** AtvMain's category button 아파트 (a complex category) with the located sido: bar type 1 */
	private static Bundle seoulApartments() {
		Bundle b = extras("아파트,주상복합,재건축", 1);
		// cate_cd "01" and sido "11" are what the screen shows as "아파트" and "서울" in the first
		// test.
		b.putString("cate_cd", "01");
		b.putString("sido", "11");
		b.putBoolean("request_list", true);
		return b;
	}

	/** AtvSearchRegion's tile 강남구 (11680) of Seoul: bar type 4 */
	private static Bundle gangnamTile() {
		Bundle b = extras("지역주변 검색", 4);
		b.putString("sido", "11");
		// The gugun extra is the tile's code for 강남구, which the region test later expects to hold
		// three apartment complexes.
		b.putString("gugun", "11680");
		return b;
	}

	/** the title and message of the DialogAlert on top */
	private static String alert() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Title and message are joined with ": ", giving strings such as "알림: 지역을 선택해주세요.".
		return text(dialog, R.id.txtTitle) + ": " + text(dialog, R.id.txtMessage);
	}

	/** the Seoul apartments search, and the rows it shows */
	@Test
	public void categoryButtonListsTheSidoWithRowTexts() {
		AtvList a = loaded(seoulApartments());

		assertEquals("아파트,주상복합,재건축", text(a, R.id.topTitle));
		assertEquals("서울", text(a, R.id.btnSido));
		assertEquals("아파트", text(a, R.id.btnCateCD));
		// Seoul's apartments, newest first
		awaitGids(a, "G30002", "G30018", "G30004", "G30008", "G30016", "G30020", "G30001", "G30003", "G30007", "G30019");
		View first = row(a, 0);
		// Row 0 is G30002; its price, area and address texts pin down the row formatting.
		assertEquals("7억 8,000", text(first, R.id.txtPrice));
		assertEquals("84.9(m²) 26평", text(first, R.id.txtSize));
		assertEquals("서울특별시 강남구 역삼동 역삼래미안", unwrapped(first, R.id.txtAddr));
		assertEquals("아파트", text(first, R.id.txtCate1));
		assertEquals("전세", text(first, R.id.txtCate2));
		assertEquals(View.GONE, first.findViewById(R.id.imgVr).getVisibility());
		// G30001 is shown by its 360° picture, with the VR mark
		assertEquals(View.VISIBLE, row(a, 6).findViewById(R.id.imgVr).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.btnOrder).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.noData).getVisibility());
	}

	/** bar type 1: gugun → its dongs, dong → its complexes (getDanjis by dongNo), and the search sends them all */
	@Test
	public void regionAndComplexSelectorsNarrowTheSearch() {
		AtvList a = loaded(seoulApartments());
		View gugun = a.findViewById(R.id.btnGugun), dong = a.findViewById(R.id.btnDong), danji = a.findViewById(R.id.btnDanji);
		assertEquals(Arrays.asList("시/군/구", "강남구", "마포구", "종로구", "중구"), choices(gugun));

		Screens.pick(gugun, "강남구");
		assertEquals(Arrays.asList("읍/면/동", "대치동", "삼성동", "역삼동", "청담동"), choices(dong));
		// The complex list is fetched after the gugun is picked, so the selector stays disabled
		// until it arrives.
		TestSupport.await(danji::isEnabled);
		assertEquals(Arrays.asList("단지전체", "삼성힐스테이트", "역삼래미안", "역삼아이파크"), choices(danji));

		Screens.pick(dong, "역삼동");
		// Picking a dong disables the complex selector straight away while its narrower list is
		// fetched again.
		assertFalse(danji.isEnabled());
		TestSupport.await(danji::isEnabled);
		assertEquals(Arrays.asList("단지전체", "역삼래미안", "역삼아이파크"), choices(danji));

		Screens.pick(danji, "역삼아이파크");
		a.findViewById(R.id.fbtnSearch).performClick();
		// Only 역삼아이파크's listings remain, which shows gugun, dong and complex all reached the
		// search.
		awaitGids(a, "G30004", "G30003");
	}

	/** AtvSearchDetail's search for a non-complex category: bar type 8 (no complex selector), the price range sent */
	@Test
	public void detailSearchOfANonComplexCategoryUsesBarType8() {
		Bundle b = extras("매물 조건 검색", 1);
		b.putBoolean("request_list", true);
		b.putString("sido", "11");
		// Empty strings stand for filters left unset by AtvSearchDetail.
		b.putString("gugun", "");
		b.putString("dong", "");
		b.putString("cate_cd", "10");
		b.putString("trade_type", "");
		b.putString("price_range", "~5000");
		b.putString("space_range", "");
		AtvList a = loaded(b);

		// The bar type 8 layout has no complex selector at all, so the lookup returns null.
		assertNull(a.findViewById(R.id.btnDanji));
		assertEquals("빌라/연립", text(a, R.id.btnCateCD));
		// Seoul's 빌라/연립 up to 5천만원: G30013 (3억 5,000) is left out
		awaitGids(a, "G30021", "G30011");
	}

	/** bar type 1 opened with no category: bar type 8 drops "전체" from its choices, so it selects and searches its first category */
	@Test
	public void barType8WithoutACategorySelectsOneItOffers() {
		Bundle b = extras("매물 검색", 1);
		b.putString("sido", "11");
		b.putBoolean("request_list", true);
		AtvList a = loaded(b);

		// No cate_cd was sent, yet the category button shows the first category the bar offers.
		assertEquals("아파트", text(a, R.id.btnCateCD));
		assertTrue(choices(a.findViewById(R.id.btnCateCD)).contains("아파트"));
		awaitGids(a, "G30002", "G30018", "G30004", "G30008", "G30016", "G30020", "G30001", "G30003", "G30007", "G30019");
	}

	/** AtvSearchSubway's station: bar type 2 lists within 15 minutes, then within 5 */
	@Test
	public void stationSearchByWalkingMinutes() {
		Bundle b = extras("시청역 매물정보", 2);
		// min "15" preselects the 15-minute button; the coordinates are the station the distances
		// are measured from.
		b.putString("min", "15");
		b.putDouble("latitude", 37.5657);
		b.putDouble("longitude", 126.9769);
		AtvList a = loaded(b);
		assertTrue(a.findViewById(R.id.btn15Min).isSelected());
		// nearest first
		awaitGids(a, "G30029", "G30031", "G30030", "G30015", "G30032");

		a.findViewById(R.id.btn5Min).performClick();
		assertTrue(a.findViewById(R.id.btn5Min).isSelected());
		assertFalse(a.findViewById(R.id.btn15Min).isSelected());
		// The 5-minute result is the first two rows of the 15-minute one, still nearest first.
		awaitGids(a, "G30029", "G30031");
	}

	/** AtvMain's complex search: bar type 3 takes the region of the device's position and lists that complex category */
	@Test
	public void complexSearchFromThePosition() {
		MyLocationManager location = MyLocationManager.instance(RuntimeEnvironment.getApplication());
		// The singleton's fields are shared by every test in the process, so their values are
		// saved here to be put back in finally.
		double latitude = location.latitude, longitude = location.longitude;
		location.latitude = 37.5445;
		location.longitude = 126.9515;
		try {
			Bundle b = extras("단지 검색", 3);
			b.putString("danji", "");
			AtvList a = loaded(b);

			// The set position resolves to 마포구 공덕동, which fills both region selectors before the
			// search runs.
			assertEquals("마포구", text(a, R.id.btnGugun));
			assertEquals("공덕동", text(a, R.id.btnDong));
			awaitGids(a, "G30018", "G30020", "G30019");
			TestSupport.await(a.findViewById(R.id.btnDanji)::isEnabled);
			assertEquals(Arrays.asList("단지전체", "공덕래미안"), choices(a.findViewById(R.id.btnDanji)));
		} finally {
			location.latitude = latitude;
			location.longitude = longitude;
		}
	}

	/** bar type 3 without a position fix: nothing is searched, and the search asks for a region */
	@Test
	public void complexSearchNeedsARegion() {
		MyLocationManager location = MyLocationManager.instance(RuntimeEnvironment.getApplication());
		double latitude = location.latitude;
		// A latitude of 0 is taken as no position fix, so no region can be derived.
		location.latitude = 0;
		try {
			AtvList a = open(extras("단지 검색", 3));
			// With no request to wait for, the main looper is drained so any posted work has run
			// before the checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("시/군/구", text(a, R.id.btnGugun));

			a.findViewById(R.id.btnSearch).performClick();
			assertEquals("알림: 지역을 선택해주세요.", alert());
			// The alert replaced the search, so the list stays empty.
			assertEquals(0, list(a).getAdapter().getCount());
		} finally {
			location.latitude = latitude;
		}
	}

	/** AtvSearchRegion's gugun tile: bar type 4; the category picked fetches its complexes, and category and trade reach the search */
	@Test
	public void regionTileThenCategoryAndTrade() {
		AtvList a = loaded(gangnamTile());
		View danji = a.findViewById(R.id.btnDanji);
		// The gugun tile lists all 12 of 강남구's listings before any category is chosen.
		assertEquals(12, list(a).getAdapter().getCount());
		// "전체" has no complexes
		assertEquals(View.GONE, danji.getVisibility());

		Screens.pick(a.findViewById(R.id.btnCateCD), "아파트");
		assertEquals(View.VISIBLE, danji.getVisibility());
		// Choosing a complex category fetches its complexes, so the selector is enabled only after
		// they arrive.
		TestSupport.await(danji::isEnabled);
		assertEquals(Arrays.asList("단지전체", "삼성힐스테이트", "역삼래미안", "역삼아이파크"), choices(danji));

		Screens.pick(a.findViewById(R.id.btnTradeType), "매매");
		a.findViewById(R.id.btnSearch).performClick();
		// The three rows are 강남구 apartments traded as 매매, so both category and trade reached the
		// search.
		awaitGids(a, "G30004", "G30001", "G30007");
	}

	/** AtvSearchMap's clusters: bar type 5 lists them 20 a page, and the next page is asked for once near the end */
	@Test
	public void clusterListPagesOnScroll() throws Exception {
		TFramedTransport transport = new TFramedTransport(new TSocket("thrift.service.example", 4531));
		// Gets the cluster ids straight from the Thrift service over a framed compact protocol, so
		// the list receives enough ids for more than one page.
		transport.open();
		ArrayList<String> ids = new ArrayList<>();
		for (ThriftMapCircleListView cluster : new ThriftService.Client(new TCompactProtocol(transport)).getListMapCircle("", "", 33, 124, 39, 132, 14))
			ids.add(cluster.getClusterID());
		// Closed before the activity opens, which makes its own calls.
		transport.close();
		Bundle b = extras("지도 매물", 5);
		b.putBoolean("request_list", true);
		b.putStringArrayList("cluster_ids", ids);
		b.putString("cate_cd", "");
		b.putString("trade_type", "");
		AtvList a = loaded(b);
		// The first page holds 20 rows.
		assertEquals(20, list(a).getAdapter().getCount());

		// Scrolling to the last row and then one back fires the near-end scroll check twice. Both
		// idles let the scroll callbacks run before the next step.
		list(a).setSelection(19);
		shadowOf(Looper.getMainLooper()).idle();
		list(a).setSelection(18);
		shadowOf(Looper.getMainLooper()).idle();
		// Page two brings 15 more rows, 20 + 15 = 35.
		TestSupport.await(() -> list(a).getAdapter().getCount() == 35);
		// Lets any second page request finish, so a duplicate append would show in the counts
		// below.
		TestSupport.awaitAsyncTasks();
		// page 2 was added once, after page 1
		assertEquals(35, list(a).getAdapter().getCount());
		// 35 distinct gids among 35 rows means no row was added twice.
		assertEquals(35, new HashSet<>(gids(a)).size());
	}

	/** bar type 5 opened without cluster ids: the server's failure shows as an alert, and no rows */
	@Test
	public void failedCallShowsTheMessage() {
		Bundle b = extras("지도 매물", 5);
		b.putBoolean("request_list", true);
		AtvList a = open(b);
		// Waits for the dialog that has a message view, i.e. the alert, since the failure is
		// reported asynchronously.
		TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);
		// The message is the app's own unstable-server string, not text from the server.
		assertEquals("알림: " + a.getString(R.string.msg_unstable_server), alert());
		assertEquals(0, list(a).getAdapter().getCount());
	}

	/** AtvAgentInfo's all listings: bar type 6; sort (정렬순서) and sort type (모아보기) each re-query page 1 */
	@Test
	public void realtorListingsSortedAndGrouped() {
		Bundle b = extras("전체 매물 목록", 6);
		b.putBoolean("request_list", true);
		b.putString("mem_no", "1001");
		AtvList a = loaded(b);
		// The default order of member 1001's nine listings.
		awaitGids(a, "G30029", "G30030", "G30031", "G30032", "G30014", "G30016", "G30013", "G30017", "G30015");

		Screens.pick(a.findViewById(R.id.btnOrder), "높은가격순");
		assertEquals("높은가격순", text(a, R.id.txtOrder));
		// After sorting by highest price, the 매매 rows G30014, G30016 and G30017 come first.
		awaitGids(a, "G30014", "G30016", "G30017", "G30013", "G30029", "G30031", "G30032", "G30015", "G30030");

		Screens.pick(a.findViewById(R.id.btnOrderType), "매매 모아보기");
		assertEquals("매매 모아보기", text(a, R.id.txtOrderType));
		// Grouping by 매매 leaves only those three rows, still in price order.
		awaitGids(a, "G30014", "G30016", "G30017");
		assertEquals("매매", text(row(a, 2), R.id.txtCate2));
	}

	/** the heart on a row stores and removes the listing as a favourite */
	@Test
	public void heartTogglesTheFavourite() {
		Bundle b = extras("전체 매물 목록", 6);
		b.putBoolean("request_list", true);
		b.putString("mem_no", "1001");
		AtvList a = loaded(b);
		FavoriteDao favourites = FavoriteDao.instance(a);
		// Removed first so the row starts unfavoured whatever an earlier run stored. The key is
		// the number of row 0's gid G30029 without its leading G.
		favourites.delete("30029");

		View heart = row(a, 0).findViewById(R.id.btnFavor);
		assertFalse(heart.isSelected());
		heart.performClick();
		assertTrue(heart.isSelected());
		// The click stores the favourite at once; no request is awaited.
		assertTrue(favourites.isFavorite("30029"));
		// a row bound again shows the stored state
		assertTrue(row(a, 0).findViewById(R.id.btnFavor).isSelected());

		// A second click on the same heart removes the stored favourite.
		heart.performClick();
		assertFalse(heart.isSelected());
		assertFalse(favourites.isFavorite("30029"));
	}

	/** a row tap opens the listing's detail with its photo and 360° picture to check */
	@Test
	public void rowOpensTheDetail() {
		AtvList a = loaded(gangnamTile());
		// Looked up by gid, so the test does not depend on G30001's place in the order.
		int position = gids(a).indexOf("G30001");

		row(a, position).performClick();
		// The row click starts AtvInfo at once, so no wait is needed.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvInfo.class.getName(), next.getComponent().getClassName());
		assertEquals("G30001", next.getStringExtra("gid"));
		// The photo and 360° picture addresses travel as extras for AtvInfo to check.
		assertEquals("http://upload.example/images/photo_01.png", next.getStringExtra("check_url"));
		assertEquals("http://upload.example/images/vr_01.png", next.getStringExtra("check_vr_url"));
	}

	/** the side menu's temporary listings: bar type 7 over HTTP for the member; a row opens AtvTemporary */
	@Test
	public void memberTemporaryListingsOpenTheEditor() throws Exception {
		// Member 1001 logs in; the temporary listings come from the member's own HTTP list.
		TestSupport.logIn("1001", "kar01", "2");
		Bundle b = extras("내가 가등록한 매물 목록", 7);
		b.putBoolean("request_list", true);
		AtvList a = loaded(b);
		ListAdapter adapter = list(a).getAdapter();
		// Stays -1 if no row has contentNo "2", and row(a, -1) would then fail.
		int position = -1;
		for (int i = 0; i < adapter.getCount(); i++) {
			JSONObject json = (JSONObject) adapter.getItem(i);
			// Every row must belong to the logged-in member.
			assertEquals("1001", json.getString("mem_no"));
			if ("2".equals(json.getString("contentNo"))) position = i;
		}
		View row = row(a, position);
		assertEquals("1000/60", text(row, R.id.txtPrice));
		assertEquals("서울 종로구 세종로 76", unwrapped(row, R.id.txtAddr));
		assertEquals("원룸", text(row, R.id.txtCate1));
		assertEquals("월세", text(row, R.id.txtCate2));
		// Temporary rows hide the heart but keep its space (INVISIBLE, not GONE), and the order
		// button is removed.
		assertEquals(View.INVISIBLE, row.findViewById(R.id.btnFavor).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.btnOrder).getVisibility());

		row.performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvTemporary.class.getName(), next.getComponent().getClassName());
		// The editor is opened with flag 2 and the row's contentNo.
		assertEquals(2, next.getIntExtra("flag", 0));
		assertEquals("2", next.getStringExtra("contentNo"));
	}

	/** the side menu's own listings: bar type 9 for the member, a keyword search, and the empty state */
	@Test
	public void ownListingsByKeywordAndEmptyState() {
		TestSupport.logIn("1001", "kar01", "2");
		Bundle b = extras("내 전체 매물 목록", 9);
		b.putBoolean("request_list", true);
		AtvList a = loaded(b);
		// All nine of the member's listings are shown before any keyword is entered.
		assertEquals(9, list(a).getAdapter().getCount());

		((EditText) a.findViewById(R.id.editKeyword)).setText("003014");
		a.findViewById(R.id.btnSearch).performClick();
		awaitGids(a, "G30014");

		((EditText) a.findViewById(R.id.editKeyword)).setText("999");
		a.findViewById(R.id.btnSearch).performClick();
		TestSupport.await(() -> a.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
		assertEquals(0, list(a).getAdapter().getCount());
		assertEquals("등록된 매물이 없습니다.", text(a, R.id.txtNoData));
	}

	/** the title bar: back closes the list, home goes to the main screen */
	@Test
	public void titleBackAndHome() {
		Bundle b = extras("전체 매물 목록", 6);
		b.putString("mem_no", "1001");
		// Opened without request_list; only the title bar buttons are checked.
		AtvList a = open(b);

		a.findViewById(R.id.btnTopHome).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvMain.class.getName(), next.getComponent().getClassName());
		// Home reopens AtvMain with CLEAR_TOP, so the screens above it in the task are removed.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		a.findViewById(R.id.btnTopBack).performClick();
		// Back finishes the list screen itself.
		assertTrue(a.isFinishing());
	}
}
