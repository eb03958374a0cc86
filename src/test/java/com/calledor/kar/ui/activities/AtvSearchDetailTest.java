/*
 * Exercises the detailed search form. open sets the device position in MyLocationManager before
 * the activity starts, because the form pre-fills its region from it, and the After method
 * restores the default position. One test checks the pre-filled region and the extras handed to
 * AtvList. The other starts with no region and checks the refusals, the cascade of region choices,
 * that one category and one trade type stay selected, and when the price range resets.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.manager.MyLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** AtvSearchDetail as AtvMain's btnGoSearchDetail opens it, and the list it opens with its choices */
@RunWith(RobolectricTestRunner.class)
public class AtvSearchDetailTest {
	@Before
	public void setUp() {
		TestSupport.servers();
	}

	@After
	public void backToTheDefaultPosition() {
		// The position open sets would otherwise remain for the next test; update takes longitude
		// first, then latitude.
		MyLocationManager.instance(RuntimeEnvironment.getApplication()).update(126.978401, 37.566674);
	}

	/** ActivityUtil.go(this, AtvSearchDetail.class): an empty bundle of extras */
	private static Activity open(double latitude, double longitude) {
		// update takes longitude before latitude, so open passes its own parameters in swapped
		// order.
		MyLocationManager.instance(RuntimeEnvironment.getApplication()).update(longitude, latitude);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvSearchDetail.class).putExtras(new Bundle());
		return Robolectric.buildActivity(AtvSearchDetail.class, intent).setup().get();
	}

	private static String region(Activity a) {
		return text(a, R.id.btnSido) + " " + text(a, R.id.btnGugun) + " " + text(a, R.id.btnDong);
	}

	/** the message of the alert shown, which is then closed */
	private static String alert() {
		// Dismissing the dialog lets the next click raise a fresh alert over the screen.
		Dialog dialog = ShadowDialog.getLatestDialog();
		String message = text(dialog, R.id.txtMessage);
		dialog.dismiss();
		return message;
	}

	@Test
	public void regionFromThePositionThenCategoryTradeAndRangesOpenTheList() {
		// at 사직동 (Seoul): the region comes pre-filled from the nearest dong
		Activity a = open(37.5755, 126.9688);
		assertEquals("서울 종로구 사직동", region(a));
		assertEquals("매물 조건 검색", text(a, R.id.topTitle));
		// the form is at least as tall as the scroll view, so the search button sits at the bottom
		int visible = a.findViewById(R.id.scrollView).getHeight();
		assertTrue(visible > 0);
		// The form's minimum height is the scroll view's measured height, so after layout the two
		// are equal and non-zero.
		assertEquals(visible, a.findViewById(R.id.contentContainer).getMinimumHeight());

		a.findViewById(R.id.btnCateCD1).performClick();
		a.findViewById(R.id.btnTradeType2).performClick();
		Screens.pick(a.findViewById(R.id.btnPriceRange), "10억 이상");
		Screens.pick(a.findViewById(R.id.btnSpaceRange), "99~132㎡");
		a.findViewById(R.id.btnSearch).performClick();

		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvList.class.getName(), next.getComponent().getClassName());
		Bundle e = next.getExtras();
		// Traced from the choices: search_type 1, request_list true, region codes 11, 11110 and
		// 11110115, 01 for the first category, A1 for trade type 2, and 100000~ for the open-ended
		// top price range 10억 이상.
		assertEquals(Arrays.asList("매물 조건 검색", 1, true, "11", "11110", "11110115", "01", "A1", "100000~", "99~132"),
				Arrays.asList(e.getString("top_title"), e.getInt("search_type"), e.getBoolean("request_list"), e.getString("sido"),
						e.getString("gugun"), e.getString("dong"), e.getString("cate_cd"), e.getString("trade_type"),
						e.getString("price_range"), e.getString("space_range")));
	}

	@Test
	public void withoutAPositionTheRegionIsChosenAndOneCategoryAndTradeHeld() {
		// Position 0, 0 matches no dong, so the region buttons keep their placeholder labels.
		Activity a = open(0, 0);
		assertEquals("시/도 시/군/구 읍/면/동", region(a));
		a.findViewById(R.id.btnSearch).performClick();
		assertEquals("지역을 선택해주세요.", alert());

		Screens.pick(a.findViewById(R.id.btnSido), "부산");
		Screens.pick(a.findViewById(R.id.btnGugun), "부산진구");
		Screens.pick(a.findViewById(R.id.btnDong), "전포동");
		assertEquals("부산 부산진구 전포동", region(a));
		Screens.pick(a.findViewById(R.id.btnSido), "경기");
		// Choosing a new sido sets the gugun and the dong back to their placeholders.
		assertEquals("경기 시/군/구 읍/면/동", region(a));

		a.findViewById(R.id.btnSearch).performClick();
		assertEquals("매물종류를 선택해주세요", alert());

		// each category button holds its code; one is selected at a time
		List<String> names = new ArrayList<>();
		// Each of the 24 buttons is clicked in turn and its tag, the category code, looked up in
		// Code.Cate; the names must match the code list in order, without its empty-code entry.
		for (int i = 1; i <= 24; i++) {
			View button = a.findViewById(a.getResources().getIdentifier("btnCateCD" + i, "id", a.getPackageName()));
			button.performClick();
			names.add(Code.Cate.get((String) button.getTag()).getName());
		}
		List<String> all = new ArrayList<>();
		for (CodeBean bean : Code.Cate.list("")) if (!"".equals(bean.getCode())) all.add(bean.getName());
		assertEquals(all, names);
		// After the loop only the last button clicked, number 24, is selected.
		assertFalse(a.findViewById(R.id.btnCateCD23).isSelected());
		assertTrue(a.findViewById(R.id.btnCateCD24).isSelected());

		// the trade type starts at "전체"; a new category or trade type resets the ranges, the same one keeps them
		assertTrue(a.findViewById(R.id.btnTradeType1).isSelected());
		Screens.pick(a.findViewById(R.id.btnPriceRange), "1억~3억");
		// Clicking the category that is already selected keeps the chosen price range.
		a.findViewById(R.id.btnCateCD24).performClick();
		assertEquals("1억~3억", text(a, R.id.btnPriceRange));
		a.findViewById(R.id.btnTradeType4).performClick();
		assertEquals("가격 전체", text(a, R.id.btnPriceRange));
		assertFalse(a.findViewById(R.id.btnTradeType1).isSelected());

		a.findViewById(R.id.btnSearch).performClick();
		Bundle e = shadowOf(a).getNextStartedActivity().getExtras();
		// sido 41 for 경기, empty gugun and dong printed side by side, category 24, B2 for trade
		// type 4, and an empty price range after the reset, giving 41, two spaces, 24 B2 and a
		// trailing space.
		assertEquals("41  24 B2 ", e.getString("sido") + " " + e.getString("gugun") + e.getString("dong") + " " + e.getString("cate_cd")
				+ " " + e.getString("trade_type") + " " + e.getString("price_range"));
	}
}
