/*
 * Tests the map search against the listing server on a phone-sized screen. Each test opens the
 * activity, then reads the cluster markers it adds as children of the MapView and compares their
 * count labels, sorted as strings. Clusters arrive asynchronously after a filter change, a move or
 * a zoom, so awaitCounts polls until the sorted labels match and, on timeout, asserts equality
 * again so the failure shows both lists.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.ui.views.ClusterView;

import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The map search over the Thrift stand-in's listings, on a phone-sized screen (the map starts at City Hall, zoom 6). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AtvSearchMapTest {
	private AtvSearchMap map;

	@Before
	public void openFromTheMainScreen() {
		TestSupport.servers();
		// as AtvMain's map button opens it
		map = Robolectric.buildActivity(AtvSearchMap.class, new Intent(RuntimeEnvironment.getApplication(), AtvSearchMap.class).putExtras(new Bundle())).setup().get();
	}

	private List<ClusterView> clusters() {
		List<ClusterView> list = new ArrayList<>();
		MapView mapView = map.findViewById(R.id.mapView);
		for (int i = 0; i < mapView.getChildCount(); i++)
			list.add((ClusterView) mapView.getChildAt(i));
		return list;
	}

	private List<String> counts() {
		List<String> counts = new ArrayList<>();
		for (ClusterView view : clusters())
			counts.add(view.getText().toString());
		// A null comparator sorts in natural string order, so 10 would come before 2; the expected
		// lists are written in that order.
		counts.sort(null);
		return counts;
	}

	private void awaitCounts(String... want) {
		try {
			TestSupport.await(() -> counts().equals(Arrays.asList(want)));
		} catch (AssertionError e) {
			assertEquals(Arrays.asList(want), counts());
		}
	}

	@Test
	public void tappedClusterOpensItsList() {
		// every trade: 역삼, 삼성, 종로, 마포 and two small ones by City Hall
		awaitCounts("1", "2", "5", "6", "6", "6");
		Screens.pick(map.findViewById(R.id.btnTradeType), "매매");
		awaitCounts("2", "3", "3", "4");
		Screens.pick(map.findViewById(R.id.btnCateCD), "아파트");
		// Each filter narrows the clusters: 매매 first, then 아파트 on top of it.
		awaitCounts("1", "1", "1", "2");
		assertEquals("아파트", text(map, R.id.btnCateCD));

		// After both filters only one cluster is labelled 2, so exactly one click starts a list.
		for (ClusterView view : clusters())
			if ("2".contentEquals(view.getText()))
				view.performClick();
		Intent intent = shadowOf(map).getNextStartedActivity();
		assertEquals(AtvList.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getIntExtra("search_type", 0));
		assertEquals(true, intent.getBooleanExtra("request_list", false));
		// The list gets the tapped cluster's id and the current filters: 01 for 아파트 and A1 for 매매.
		assertEquals(Arrays.asList("6:585:1984"), intent.getStringArrayListExtra("cluster_ids"));
		assertEquals("01", intent.getStringExtra("cate_cd"));
		assertEquals("A1", intent.getStringExtra("trade_type"));
	}

	@Test
	public void movedMapShowsTheClustersThere() {
		awaitCounts("1", "2", "5", "6", "6", "6");
		MapView mapView = map.findViewById(R.id.mapView);
		// 부산: 해운대 and 서면
		mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(35.16, 129.11), false);
		awaitCounts("3", "3");
		// At zoom level 9 the two clusters of 3 are merged into one of 6.
		mapView.setZoomLevel(9, false);
		awaitCounts("6");
	}
}
