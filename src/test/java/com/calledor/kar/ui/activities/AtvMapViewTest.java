/*
 * Checks the map screen opened with a point and map_type 0, and its toggle between the map and the
 * road view. shown reads the title, the loaded page and the toggle's icon and label, then fires
 * the page-finished callback, which makes the activity send its point into the page as a
 * javascript: URL. The test toggles twice and expects to end where it began, with the same point
 * each time.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AtvMapView as AtvInfo's btnViewMap opens it, and its toggle to the road view and back */
@RunWith(RobolectricTestRunner.class)
public class AtvMapViewTest {
	/** what is on screen: title, page loaded, and the toggle's icon and label; the page, once loaded, gets the point */
	private static String shown(Activity a) {
		// The page URL is read before onPageFinished runs, because that callback loads the
		// javascript: URL and replaces the last loaded URL.
		WebView web = a.findViewById(R.id.webView);
		String page = shadowOf(web).getLastLoadedUrl();
		String screen = ((TextView) a.findViewById(R.id.topTitle)).getText() + " " + page + " "
				+ a.getResources().getResourceEntryName(shadowOf(((ImageView) a.findViewById(R.id.imgToggleIcon)).getDrawable()).getCreatedFromResId())
				+ " " + ((TextView) a.findViewById(R.id.txtToggleLabel)).getText();
		// the engine's end of loading
		shadowOf(web).getWebViewClient().onPageFinished(web, page);
		// After the callback the last loaded URL is the script call with latitude first, for
		// example javascript:loadMap(37.574, 126.9676); as the extras set it.
		return screen + " | " + shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void mapThenRoadViewAndBackAtTheSamePoint() {
		Bundle b = new Bundle();
		b.putInt("map_type", 0);
		b.putDouble("latitude", 37.574);
		b.putDouble("longitude", 126.9676);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvMapView.class).putExtras(b);
		Activity a = Robolectric.buildActivity(AtvMapView.class, intent).setup().get();
		// With map_type 0 the map page opens, and the toggle offers the road view.
		assertEquals("지도보기 https://map.realty.example/kar_map.html btn_ic_roadview 로드뷰보기 | javascript:loadMap(37.574, 126.9676);", shown(a));

		a.findViewById(R.id.btnToggle).performClick();
		// Each toggle swaps the page, the title, the icon and the label together, and the same
		// point is loaded again.
		assertEquals("로드뷰보기 https://map.realty.example/kar_roadview.html btn_ic_mapview 지도보기 | javascript:loadMap(37.574, 126.9676);", shown(a));

		a.findViewById(R.id.btnToggle).performClick();
		assertEquals("지도보기 https://map.realty.example/kar_map.html btn_ic_roadview 로드뷰보기 | javascript:loadMap(37.574, 126.9676);", shown(a));
	}
}
