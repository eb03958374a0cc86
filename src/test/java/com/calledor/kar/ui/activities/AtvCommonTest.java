/*
 * Checks the work every AtvCommon-based screen does on opening: it asks for location permission
 * and, once granted, turns the device's position into a sido held by the process-wide
 * MyLocationManager. Each test opens an AtvWebGuide, one such screen, through openScreen. It then
 * either feeds a location fix or answers the permission request, and reads the outcome off the
 * shared manager. newProcess rebuilds that manager before and after every test, so a sido found in
 * one test never satisfies another.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.calledor.kar.TestSupport;
import com.calledor.kar.common.manager.MyLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AtvCommonTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Robolectric's shadow of this manager is what lets the tests switch providers on and off and
	 * feed a fix.
	 */
	private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
	/**
	 * Fetched fresh in newProcess; the assertions read updated, sido, longitude and latitude from
	 * it.
	 */
	private MyLocationManager my;

	/** MyLocationManager is process-wide: each test starts, and leaves, it as a new process has it (no sido yet, City Hall). */
	@Before
	@After
	public void newProcess() {
		// Dropping the static instance first is what makes the instance(app) below build a new
		// manager; without it a sido from an earlier test would still be set.
		TestSupport.forget(MyLocationManager.class, "instance");
		my = MyLocationManager.instance(app);
	}

	/** A screen on AtvCommon, as SlideView opens it. */
	private Activity openScreen() {
		Intent intent = new Intent(app, AtvWebGuide.class).putExtra("html", "private_guide").putExtra("title", "개인정보 취급방침");
		// setup() runs create, start and resume, so any permission request the screen makes on
		// opening has already been issued when this returns.
		return Robolectric.buildActivity(AtvWebGuide.class, intent).setup().get();
	}

	@Test
	public void screenFindsTheSidoOfTheDevicesLocation() {
		TestSupport.servers();
		// Granting both permissions beforehand lets the screen go straight to the location lookup
		// instead of waiting on a permission result.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		// GPS off, network location on: the provider the code prefers
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

		// the screen also connects its GoogleApiClient, which fails quietly without the Play services
		openScreen();
		// The fix is tagged with the network provider, the only one left enabled above.
		Location busan = new Location(LocationManager.NETWORK_PROVIDER);
		busan.setLatitude(35.1583);
		busan.setLongitude(129.0601);
		busan.setAccuracy(30);
		busan.setTime(System.currentTimeMillis());
		busan.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(locationManager).simulateLocation(busan);

		// The result arrives after the fix is delivered, so the test waits for updated before
		// reading sido.
		TestSupport.await(() -> my.updated);
		// The coordinates must map to sido code 26, named 부산.
		assertEquals("26 부산", my.sido.getCode() + " " + my.sido.getName());
		// The stored coordinates are the simulated fix's own; this string puts longitude first.
		assertEquals("129.0601 35.1583", my.longitude + " " + my.latitude);
	}

	@Test
	public void deniedPermissionIsToldAndNoLocationIsLookedUp() {
		Activity screen = openScreen();
		// Nothing was granted, so the screen's location request is the last one recorded;
		// answering it with two denials stands for the user refusing both permissions.
		ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
		screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });

		assertEquals("위치정보 권한요청을 거부했습니다.", ShadowToast.getTextOfLatestToast());
		// updated staying false shows that no lookup ran after the refusal.
		assertFalse(my.updated);
	}
}
