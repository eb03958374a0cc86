/*
 * Walks the region search's two-level picker: open starts the activity with empty extras, tiles
 * are read and tapped through the Screens helpers, and label reads the line naming the current
 * choice. One test follows a sido to a gugun and checks the intent for AtvList. The other checks
 * that back steps from the gugun tiles to the sido tiles before it closes the screen.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static com.calledor.kar.ui.activities.Screens.names;
import static com.calledor.kar.ui.activities.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** AtvSearchRegion as AtvMain's btnGoSearchRegion opens it: sido tiles, gugun tiles, then the list of that gugun */
@RunWith(RobolectricTestRunner.class)
public class AtvSearchRegionTest {
	@Before
	public void setUp() {
		TestSupport.servers();
	}

	/** ActivityUtil.go(this, AtvSearchRegion.class): an empty bundle of extras */
	private static Activity open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvSearchRegion.class).putExtras(new Bundle());
		return Robolectric.buildActivity(AtvSearchRegion.class, intent).setup().get();
	}

	private static String label(Activity a) {
		return text(a, R.id.txtSelectedRegion);
	}

	@Test
	public void sidoThenGugunTileOpensTheListOfThatGugun() {
		Activity a = open();
		View pager = a.findViewById(R.id.pager);
		assertEquals("지역주변 검색", text(a, R.id.topTitle));
		assertEquals("지역을 선택해 주세요", label(a));
		assertEquals(Arrays.asList("서울", "부산", "경기"), names(pager));
		// All three sidos fit on one page, so the page container holds a single page.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.pageContainer)).getChildCount());

		tap(pager, "서울");
		assertEquals("서울", label(a));
		assertEquals(Arrays.asList("강남구", "마포구", "종로구", "중구"), names(pager));

		// A gugun tile does not open a third level; it starts AtvList directly.
		tap(pager, "종로구");
		Intent next = shadowOf(a).getNextStartedActivity();
		Bundle e = next.getExtras();
		assertEquals(AtvList.class.getName(), next.getComponent().getClassName());
		// search_type 4 comes with the codes of the chosen tiles, 11 for 서울 and 11110 for 종로구.
		assertEquals("지역주변 검색 4 11 11110", e.getString("top_title") + " " + e.getInt("search_type") + " " + e.getString("sido") + " "
				+ e.getString("gugun"));
	}

	@Test
	public void backLeavesTheGugunsThenTheScreen() {
		Activity a = open();
		View pager = a.findViewById(R.id.pager);
		tap(pager, "부산");
		assertEquals(Arrays.asList("부산진구", "해운대구"), names(pager));

		// the title bar's back goes where the back key goes: the sidos again
		a.findViewById(R.id.btnTopBack).performClick();
		assertEquals("지역을 선택해 주세요", label(a));
		assertEquals(Arrays.asList("서울", "부산", "경기"), names(pager));
		// The screen stays open because the back left the gugun level for the sido level.
		assertFalse(a.isFinishing());

		// At the sido level there is nothing to step back to, so back finishes the activity.
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
