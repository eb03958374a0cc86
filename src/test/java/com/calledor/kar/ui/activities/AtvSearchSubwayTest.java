/*
 * Tests the subway search: area tabs over a pager of line tiles and then station tiles, plus a
 * drop-down name search whose rows group a station's lines, all leading to AtvList with the
 * station's position. tabs marks the selected tab by its text color, and extras condenses the
 * started intent into class, title, search type and the min extra. The back test installs
 * ShadowKeyboard so the activity can tell whether hiding the keyboard did anything, which decides
 * whether a back press is used up by the keyboard.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static com.calledor.kar.ui.activities.Screens.names;
import static com.calledor.kar.ui.activities.Screens.tap;
import static com.calledor.kar.ui.activities.Screens.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** AtvSearchSubway as AtvMain's btnGoSearchSubway opens it: area tabs, lines, stations, the name search, and the list near a station */
@RunWith(RobolectricTestRunner.class)
public class AtvSearchSubwayTest {
	@Before
	public void setUp() {
		TestSupport.servers();
	}

	/** ActivityUtil.go(this, AtvSearchSubway.class): an empty bundle of extras */
	private static Activity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvSearchSubway.class).putExtras(new Bundle());
		return Robolectric.buildActivity(AtvSearchSubway.class, intent).setup().get();
	}

	/** the area tabs, the chosen one marked with * (btn_tab_select, white text) */
	private static List<String> tabs(Activity a) {
		List<String> tabs = new ArrayList<>();
		for (Button tab : tiles(a.findViewById(R.id.pagerTitle)))
			tabs.add(tab.getText() + (tab.getCurrentTextColor() == 0xffffffff ? "*" : ""));
		return tabs;
	}

	private static String extras(Intent intent) {
		Bundle e = intent.getExtras();
		// getShortClassName gives the class relative to the package, hence the leading dot in the
		// expected strings.
		return intent.getComponent().getShortClassName() + " " + e.getString("top_title") + " " + e.getInt("search_type") + " " + e.getString("min");
	}

	@Test
	public void areaLineStationOpensTheListNearIt() {
		Activity a = open();
		View pager = a.findViewById(R.id.pager);
		assertEquals("지하철역 주변 검색", text(a, R.id.topTitle));
		assertEquals(Arrays.asList("수도권*", "부산"), tabs(a));
		assertEquals(Arrays.asList("1호선", "2호선", "3호선", "4호선"), names(pager));
		// Four lines fit on one page, so the next-page button is hidden.
		assertEquals(View.INVISIBLE, a.findViewById(R.id.btnNextPage).getVisibility());

		tap(a.findViewById(R.id.pagerTitle), "부산");
		assertEquals(Arrays.asList("수도권", "부산*"), tabs(a));
		assertEquals(Arrays.asList("부산 1호선", "부산 2호선"), names(pager));

		tap(a.findViewById(R.id.pagerTitle), "수도권");
		tap(pager, "3호선");
		assertEquals(Arrays.asList("경복궁", "안국", "종로3가", "을지로3가", "충무로"), names(pager));
		tap(pager, "경복궁");

		Intent next = shadowOf(a).getNextStartedActivity();
		// The title is the station's name followed by 역 매물정보; search_type 2 and min 15 go with it.
		assertEquals(".ui.activities.AtvList 경복궁역 매물정보 2 15", extras(next));
		assertEquals(37.5757, next.getDoubleExtra("latitude", 0), 1e-9);
		assertEquals(126.9735, next.getDoubleExtra("longitude", 0), 1e-9);
	}

	@Test
	public void nameSearchGroupsAStationsLinesAndOpensItsList() {
		Activity a = open();
		View results = a.findViewById(R.id.searchContainer);
		assertEquals(View.GONE, results.getVisibility());
		a.findViewById(R.id.btnDropDownSearch).performClick();
		assertEquals(View.VISIBLE, results.getVisibility());

		// typing searches by itself half a second after the last key
		((EditText) a.findViewById(R.id.edtSearchKeyword)).setText("서");
		// Advancing the main looper by 500 ms runs the delayed search; no search button is
		// pressed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		ListView list = a.findViewById(R.id.listView);
		ListAdapter rows = list.getAdapter();
		List<String> found = new ArrayList<>();
		View seomyeon = null;
		for (int i = 0; i < rows.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row each time.
			View row = rows.getView(i, null, list);
			String name = text(row, R.id.txtName);
			StringBuilder lines = new StringBuilder(name);
			for (int id : new int[] { R.id.imgSubway1, R.id.imgSubway2, R.id.imgSubway3 }) {
				ImageView img = row.findViewById(id);
				// Each visible line icon is named by the resource it was created from, such as
				// ic_subway_02001.
				if (img.getVisibility() == View.VISIBLE) lines.append(' ').append(a.getResources().getResourceEntryName(
						shadowOf(img.getDrawable()).getCreatedFromResId()));
			}
			found.add(lines.toString());
			if ("서면".equals(name)) seomyeon = row;
		}
		// Sorting makes the check independent of the adapter's row order.
		Collections.sort(found);
		// one row per area and name, with an icon for each of its lines
		assertEquals(Arrays.asList("서면 ic_subway_02001 ic_subway_02002", "서울역 ic_subway_01001 ic_subway_01004"), found);

		seomyeon.performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(".ui.activities.AtvList 서면역 매물정보 2 15", extras(next));
		// A tolerance of 0.001 is used here, where the first test matches to 1e-9.
		assertEquals(35.157, next.getDoubleExtra("latitude", 0), 0.001);
		assertEquals(129.059, next.getDoubleExtra("longitude", 0), 0.001);
	}

	@Test
	public void hiddenKeywordsSwitchDebugOnAndOff() {
		Activity a = open();
		EditText keyword = a.findViewById(R.id.edtSearchKeyword);
		// kar turns the static Constants.DEBUG on; karr turns it off, so the test leaves it off.
		keyword.setText("kar");
		a.findViewById(R.id.btnSearch).performClick();
		assertTrue(Constants.DEBUG);
		keyword.setText("karr");
		a.findViewById(R.id.btnSearch).performClick();
		assertFalse(Constants.DEBUG);
	}

	/** the device's keyboard: hiding it reports whether it was up (Robolectric's reports true always) */
	@Implements(InputMethodManager.class)
	public static class ShadowKeyboard extends ShadowInputMethodManager {
		@Implementation
		@Override
		protected boolean hideSoftInputFromWindow(IBinder windowToken, int flags, ResultReceiver resultReceiver) {
			// Visibility is read before the superclass hides the keyboard, so the result says
			// whether the keyboard was up.
			boolean shown = isSoftInputVisible();
			super.hideSoftInputFromWindow(windowToken, flags, resultReceiver);
			return shown;
		}
	}

	@Test
	@Config(shadows = ShadowKeyboard.class)
	public void backLeavesTheKeyboardThenTheSearchThenTheStationsThenTheScreen() {
		Activity a = open();
		View pager = a.findViewById(R.id.pager);
		View results = a.findViewById(R.id.searchContainer);
		InputMethodManager keyboard = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		a.findViewById(R.id.btnDropDownSearch).performClick();
		// The keyboard is shown so the first back press has something to hide.
		keyboard.showSoftInput(a.findViewById(R.id.edtSearchKeyword), 0);
		tap(pager, "1호선");
		assertEquals(Arrays.asList("동대문", "종로3가", "종각", "시청", "서울역"), names(pager));

		a.onBackPressed();
		// The first back only hides the keyboard; the search results stay open.
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertEquals(View.VISIBLE, results.getVisibility());

		a.onBackPressed();
		assertEquals(View.GONE, results.getVisibility());
		assertEquals(Arrays.asList("동대문", "종로3가", "종각", "시청", "서울역"), names(pager));

		// the title bar's back steps like the back key
		a.findViewById(R.id.btnTopBack).performClick();
		assertEquals(Arrays.asList("1호선", "2호선", "3호선", "4호선"), names(pager));
		assertFalse(a.isFinishing());

		// From the lines there is nothing to step back to, so back finishes the activity.
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
