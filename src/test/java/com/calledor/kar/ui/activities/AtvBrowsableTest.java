/*
 * Follows shared kakaokar links the way the system opens them. A VIEW/BROWSABLE intent must
 * resolve to AtvBrowsable, which forwards to AtvMain with CLEAR_TOP and finishes, and AtvMain then
 * starts the target screen. Each test checks that the link's gid and other parameters arrive as
 * extras.
 */
package com.calledor.kar.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calledor.kar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link of a shared listing or realtor (KakaoUtil's parameters), through the main screen to its screen. */
@RunWith(RobolectricTestRunner.class)
public class AtvBrowsableTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void servers() {
		TestSupport.servers();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/** The link opened as the system opens it (the manifest's VIEW/BROWSABLE filter); what the main screen then opens. */
	private Intent follow(String link) throws Exception {
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
		// Resolving through the package manager proves that the manifest's filter really matches
		// the link.
		ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
		assertEquals(AtvBrowsable.class.getName(), target.activityInfo.name);
		// setClassName pins the intent to the resolved activity, so Robolectric builds it with the
		// link as its data.
		Activity browsable = Robolectric.buildActivity(AtvBrowsable.class, view.setClassName(app, target.activityInfo.name)).setup().get();
		assertTrue(browsable.isFinishing());

		Intent main = shadowOf(browsable).getNextStartedActivity();
		assertEquals(AtvMain.class.getName(), main.getComponent().getClassName());
		// The flags must equal CLEAR_TOP alone, with no other flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
		// Builds AtvMain with the forwarded intent and returns the screen it starts, which is the
		// link's target.
		return shadowOf(Robolectric.buildActivity(AtvMain.class, main).setup().get()).getNextStartedActivity();
	}

	@Test
	public void listingLinkOpensTheListing() throws Exception {
		// vr_url is present but empty, and it still arrives as an empty string extra rather than
		// null.
		Intent info = follow("kakaokar://kakaolink?target=info&gid=G30001&url=http://upload.example/images/banner_01.png&vr_url=");
		assertEquals(AtvInfo.class.getName(), info.getComponent().getClassName());
		assertEquals("G30001", info.getStringExtra("gid"));
		// The link's url parameter arrives as check_url.
		assertEquals("http://upload.example/images/banner_01.png", info.getStringExtra("check_url"));
		assertEquals("", info.getStringExtra("check_vr_url"));
	}

	@Test
	public void realtorLinkOpensTheRealtor() throws Exception {
		Intent agent = follow("kakaokar://kakaolink?target=agent&gid=RT001");
		assertEquals(AtvAgentInfo.class.getName(), agent.getComponent().getClassName());
		assertEquals("RT001", agent.getStringExtra(AtvAgentInfo.EXTRA_GID));
	}
}
