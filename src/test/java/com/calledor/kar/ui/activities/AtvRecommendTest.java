/*
 * Tests the broker recommendation screen: a member number is searched, the office found is shown,
 * and a recommendation is sent only with the tick set and a match held. setUp gives the device the
 * phone permission, a line number and a fresh ANDROID_ID, so each run counts as a new device.
 * search clears both result views and waits for one of them to reappear. alert waits for a
 * DialogAlert other than the last one read.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.dialogs.DialogAlert;

import org.apache.commons.httpclient.protocol.Protocol;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** AtvRecommend as SlideView's recommend entry starts it, against the HTTP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AtvRecommendTest {

	/**
	 * The alert alert last returned, kept so the next call waits for a different dialog instead of
	 * returning the same one again.
	 */
	private Dialog lastAlert;

	@Before
	public void setUp() {
		TestSupport.servers();
		Application app = RuntimeEnvironment.getApplication();
		// what the manifest grants at install (target 25), a line number and this device's id
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+821098765432");
		// System.nanoTime makes the id unique per run, so a recommendation stored by an earlier
		// run does not count against this one.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "p2rec" + System.nanoTime());
	}

	private AtvRecommend start() {
		return Robolectric.buildActivity(AtvRecommend.class, new Intent(RuntimeEnvironment.getApplication(), AtvRecommend.class)).setup().get();
	}

	private static void search(AtvRecommend screen, String memNo) {
		View noData = screen.findViewById(R.id.noData);
		View result = screen.findViewById(R.id.layoutResult);
		// Both views are hidden first so the wait below sees this search's answer and not the view
		// a previous search left visible.
		noData.setVisibility(View.GONE);
		result.setVisibility(View.GONE);
		((EditText) screen.findViewById(R.id.edtSearchKeyword)).setText(memNo);
		screen.findViewById(R.id.btnSearch).performClick();
		TestSupport.await(() -> noData.getVisibility() == View.VISIBLE || result.getVisibility() == View.VISIBLE);
	}

	/** Waits for a new alert and gives its message. */
	private String alert() {
		// Comparing with lastAlert is what lets two alerts with the same message in a row be told
		// apart.
		TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogAlert && ShadowDialog.getLatestDialog() != lastAlert);
		lastAlert = ShadowDialog.getLatestDialog();
		return text(lastAlert, R.id.txtMessage);
	}

	@Test
	public void anOfficeFoundByMemberNumberIsRecommendedOnce() {
		AtvRecommend screen = start();
		search(screen, "2001");
		assertEquals("다온공인중개사사무소", text(screen, R.id.txtComapny));
		assertEquals("031-712-3456", text(screen, R.id.txtPhone));
		assertEquals("박다온", text(screen, R.id.txtOwner));
		((CheckBox) screen.findViewById(R.id.chk)).setChecked(true);
		screen.findViewById(R.id.btnRecommend).performClick();
		assertEquals("추천이 완료되었습니다.", alert());
		// A successful recommendation is also recorded in SPUtil's preferences for this context.
		assertTrue(SPUtil.getInstance().isRecommend(screen));
		lastAlert.findViewById(R.id.btnOk).performClick();
		assertTrue(screen.isFinishing());

		// the stand-in kept it: this device cannot recommend the office again
		AtvRecommend again = start();
		search(again, "2001");
		((CheckBox) again.findViewById(R.id.chk)).setChecked(true);
		again.findViewById(R.id.btnRecommend).performClick();
		assertEquals("이미 추천하신 중개사무소입니다.", alert());
	}

	@Test
	public void nothingIsRecommendedWithoutANumberAMatchOrTheTick() {
		AtvRecommend screen = start();
		// An empty member number is refused before any search is made.
		screen.findViewById(R.id.btnSearch).performClick();
		assertEquals("회원번호를 입력하세요", alert());

		search(screen, "1002");
		// The tick is still off, so a found office alone is not enough to recommend.
		screen.findViewById(R.id.btnRecommend).performClick();
		assertEquals("개업공인중개사무소를 선택하여 주시기 바랍니다.", alert());

		// no office has this number: the earlier match is gone, and no longer recommended
		((CheckBox) screen.findViewById(R.id.chk)).setChecked(true);
		search(screen, "9999");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.layoutResult).getVisibility());
		screen.findViewById(R.id.btnRecommend).performClick();
		assertEquals("개업공인중개사무소를 선택하여 주시기 바랍니다.", alert());

		// nor once a search fails: the member API's HTTP client is sent to a port where nothing listens
		search(screen, "1002");
		Protocol https = Protocol.getProtocol("https");
		// The https Protocol of commons-httpclient is replaced with one whose default port is 1,
		// so the next search cannot connect; finally puts the original back even if the search
		// throws.
		Protocol.registerProtocol("https", new Protocol("https", https.getSocketFactory(), 1));
		try {
			search(screen, "1002");
		} finally {
			Protocol.registerProtocol("https", https);
		}
		assertEquals(View.VISIBLE, screen.findViewById(R.id.noData).getVisibility());
		screen.findViewById(R.id.btnRecommend).performClick();
		assertEquals("개업공인중개사무소를 선택하여 주시기 바랍니다.", alert());
		// Every refusal leaves the screen open.
		assertFalse(screen.isFinishing());
	}
}
