/*
 * Opens AtvAgentInfo for a realtor id against the stub servers and checks the detail screen: the
 * shown fields, the photo pager and its arrow buttons, the map WebView, the share intents, the
 * call flow with its confirm dialog and CALL_PHONE request, the all-listings button, and the error
 * path for an unknown id. Every test goes through open, which waits until either the title text is
 * filled or an error alert appears, so each test starts from a finished load.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.ui.dialogs.DialogAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ra.widget.CommonViewPager;

@RunWith(RobolectricTestRunner.class)
public class AtvAgentInfoTest {

	/** as an AtvAgent row (or AtvMain for a shared link) opens it */
	private static AtvAgentInfo open(String gid) {
		// The stub servers must run before the activity's create starts its request.
		TestSupport.servers();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvAgentInfo.class).putExtra(AtvAgentInfo.EXTRA_GID, gid);
		AtvAgentInfo info = Robolectric.buildActivity(AtvAgentInfo.class, intent).setup().get();
		TestSupport.await(() -> text(info, R.id.txtRealtorTitle).length() > 0 || ShadowDialog.getLatestDialog() instanceof DialogAlert);
		return info;
	}

	@Test
	public void detailShowsTheRealtorWithPhotosAndMap() {
		AtvAgentInfo info = open("RT001");
		assertEquals("공인중개사 상세보기", text(info, R.id.topTitle));
		assertEquals(View.VISIBLE, info.findViewById(R.id.contentContainer).getVisibility());
		assertEquals("역삼래미안공인중개사사무소", text(info, R.id.txtRealtorTitle));
		assertEquals("대표자 : 김민수", text(info, R.id.txtRealtorName));
		// The office number is shown as stored, undashed, while the mobile and the other number
		// are dashed.
		assertEquals("025551000", text(info, R.id.txtRealtorRphone));
		assertEquals("010-2345-1001", text(info, R.id.txtRealtorHphone));
		assertEquals("02-555-1001", text(info, R.id.txtRealtorCphone));
		assertEquals("서울특별시 강남구 역삼동 100-1 1층", text(info, R.id.txtAddr));

		// two photos (the empty second one left out), paged by the arrows
		CommonViewPager pager = info.findViewById(R.id.pager);
		View prev = info.findViewById(R.id.btnPrevPage), next = info.findViewById(R.id.btnNextPage);
		assertEquals(2, pager.getAdapter().getCount());
		// On the first page the previous arrow is hidden; on the last page the next arrow is
		// hidden.
		assertEquals(View.INVISIBLE, prev.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());
		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, prev.getVisibility());
		assertEquals(View.INVISIBLE, next.getVisibility());
		prev.performClick();
		assertEquals(0, pager.getCurrentItem());

		// the map page loads a moment later and is centred on the office once it has loaded
		WebView map = info.findViewById(R.id.webView);
		// The map URL is loaded after a delay; advancing the looper by 250 ms lets it run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		assertEquals("http://map.realty.example/kar_map.html", shadowOf(map).getLastLoadedUrl());
		// The test calls the client's callback itself to mark the page as loaded; the screen then
		// calls loadMap with the office's latitude and longitude.
		shadowOf(map).getWebViewClient().onPageFinished(map, "http://map.realty.example/kar_map.html");
		assertEquals("javascript:loadMap(37.5013, 127.037);", shadowOf(map).getLastLoadedUrl());
	}

	@Test
	public void shareGoesToKakaoAndSmsWithTheSafeNumber() {
		AtvAgentInfo info = open("RT001");

		info.findViewById(R.id.btnKakao).performClick();
		Intent kakao = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, kakao.getAction());
		// The shared text holds the office name, the safe number, the first photo's URL and the
		// app link back to this realtor.
		assertEquals("역삼래미안공인중개사사무소\n025551001\nhttp://upload.example/images/realtor_01.png\n"
				+ "kakaokar://kakaolink?target=agent&gid=RT001", kakao.getStringExtra(Intent.EXTRA_TEXT));
		// the link, opened, comes back to this realtor: AtvBrowsableTest

		info.findViewById(R.id.btnSms).performClick();
		Intent sms = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// The SMS goes to the safe number as well, not to the office line shown on screen.
		assertEquals("smsto:025551001", sms.getDataString());
		assertEquals(info.getString(R.string.sms_info), sms.getStringExtra("sms_body"));
	}

	@Test
	public void callAsksFirstThenForThePermission() {
		// the literal id of @Click(2131230767) is the mobile number's cell
		assertEquals(2131230767, R.id.cellRealtorHphone);
		AtvAgentInfo info = open("RT001");

		// the cell dials the safe number; asked for the permission, the user grants it
		info.findViewById(R.id.cellRealtorHphone).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("전화연결", text(ask, R.id.txtTitle));
		assertEquals(info.getString(R.string.call_info), text(ask, R.id.txtMessage));
		ask.findViewById(R.id.btnOk).performClick();
		// The request uses code 1972, which the test feeds back into onRequestPermissionsResult.
		assertEquals(Manifest.permission.CALL_PHONE, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
		assertEquals(1972, shadowOf(info).getLastRequestedPermission().requestCode);
		info.onRequestPermissionsResult(1972, new String[] { Manifest.permission.CALL_PHONE }, new int[] { PackageManager.PERMISSION_GRANTED });
		Intent call = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The cell dials the number shown in txtRealtorCphone, dashed as displayed.
		assertEquals("tel:02-555-1001", call.getDataString());

		// the mobile number, refused
		info.findViewById(R.id.txtRealtorHphone).performClick();
		ask = ShadowDialog.getLatestDialog();
		// Each prompt prefixes call_info with the line it will ring.
		assertEquals("휴대폰으로 " + info.getString(R.string.call_info), text(ask, R.id.txtMessage));
		ask.findViewById(R.id.btnOk).performClick();
		// Clears earlier starts so the null check below sees only what the denial did.
		shadowOf(info).clearNextStartedActivities();
		info.onRequestPermissionsResult(1972, new String[] { Manifest.permission.CALL_PHONE }, new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals("전화걸기 권한요청을 거부했습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(info).getNextStartedActivity());

		// with the permission held, the office number is dialled at once
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		info.findViewById(R.id.txtRealtorRphone).performClick();
		ask = ShadowDialog.getLatestDialog();
		assertEquals("사무소로 " + info.getString(R.string.call_info), text(ask, R.id.txtMessage));
		ask.findViewById(R.id.btnOk).performClick();
		// The office line is dialled as shown, undashed.
		assertEquals("tel:025551000", shadowOf(info).getNextStartedActivity().getDataString());
	}

	@Test
	public void allListingsOfTheRealtorOpenInTheList() {
		AtvAgentInfo info = open("RT001");
		info.findViewById(R.id.btnCnt).performClick();
		Intent all = shadowOf(info).getNextStartedActivity();
		assertEquals(AtvList.class.getName(), all.getComponent().getClassName());
		assertEquals("전체 매물 목록", all.getStringExtra("top_title"));
		// The intent that opened the screen held only the gid, so search type 6, request_list and
		// mem_no 1003 come from the loaded detail.
		assertEquals(6, all.getIntExtra("search_type", 0));
		assertTrue(all.getBooleanExtra("request_list", false));
		assertEquals("1003", all.getStringExtra("mem_no"));
	}

	@Test
	public void unknownRealtorIsReportedAndTheScreenCloses() {
		// RT999 has no record on the stub, so the load fails.
		AtvAgentInfo info = open("RT999");
		Dialog alert = ShadowDialog.getLatestDialog();
		assertEquals(info.getString(R.string.msg_unstable_server), text(alert, R.id.txtMessage));
		// The no-data container shows behind the alert.
		assertEquals(View.VISIBLE, info.findViewById(R.id.noDataContainer).getVisibility());
		alert.findViewById(R.id.btnOk).performClick();
		assertTrue(info.isFinishing());
	}
}
