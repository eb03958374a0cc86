/*
 * Covers AtvInfo, the listing detail screen, against the listings TestSupport.servers() prepares.
 * open starts it with the gid and picture URLs a list row passes. loaded waits until the content
 * container is visible, so tests can read the bound listing at once. The tests check the bound
 * fields, the photo pager, the feature, call and report dialogs, the share drawer, the map and the
 * seller screen. Most outcomes are read from the intents the screen starts, through
 * ShadowActivity, and from the latest dialog, through ShadowDialog.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.dao.RecentDao;
import com.calledor.kar.ui.dialogs.DialogFeature;
import com.calledor.kar.ui.dialogs.DialogReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ra.genius.svc.image.ImageServiceView;
import ra.widget.CommonViewPager;
import thrift.gen.javacode.ThriftInfoPairBean;

@RunWith(RobolectricTestRunner.class)
public class AtvInfoTest {
	/**
	 * Base of the picture URLs; the extras expected on started intents are built from it.
	 */
	private static final String IMAGES = "http://upload.example/images/";

	@Before
	public void setUp() {
		TestSupport.servers();
	}

	/** AtvInfo as an AtvList row tap starts it: gid, the row's photo URL and its VR picture URL */
	private static AtvInfo open(String gid, String checkUrl, String checkVrUrl) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvInfo.class)
				.putExtra("gid", gid).putExtra("check_url", checkUrl).putExtra("check_vr_url", checkVrUrl);
		return Robolectric.buildActivity(AtvInfo.class, intent).setup().get();
	}

	/** G30001: an apartment for sale with one photo and a 360° picture, by realtor RT001 */
	private static AtvInfo loaded() {
		return loaded("G30001", "photo_01.png", "vr_01.png");
	}

	private static AtvInfo loaded(String gid, String photo, String vr) {
		// An empty vr is passed on as an empty URL rather than the bare base URL, giving a listing
		// with no 360° picture.
		AtvInfo a = open(gid, IMAGES + photo, vr.isEmpty() ? "" : IMAGES + vr);
		// Waiting for contentContainer to appear keeps assertions from reading views before the
		// listing is bound.
		TestSupport.await(() -> a.findViewById(R.id.contentContainer).getVisibility() == View.VISIBLE);
		return a;
	}

	private static void click(View root, int id) {
		// performClick returns true only when a click listener ran, so this also checks that the
		// view is wired.
		assertTrue(root.findViewById(id).performClick());
	}

	private static void click(Activity a, int id) {
		click(a.getWindow().getDecorView(), id);
	}

	/** the message of the dialog on top, after its OK is tapped when ok */
	private static String latestMessage(boolean ok) {
		Dialog d = ShadowDialog.getLatestDialog();
		// The message is read before OK, because tapping OK can dismiss the dialog and, on the
		// error path, finish the screen.
		String msg = text(d.getWindow().getDecorView(), R.id.txtMessage);
		if (ok) click(d.getWindow().getDecorView(), R.id.btnOk);
		return msg;
	}

	@Test
	public void detailShowsTheListingWithItsInfoRowsAndKeepsItAsRecent() {
		AtvInfo a = loaded();

		assertEquals("매물 상세정보", text(a, R.id.topTitle));
		assertEquals("매매", text(a, R.id.txtTradeType));
		assertEquals("아파트", text(a, R.id.txtCateCD));
		assertEquals("매매가", text(a, R.id.txtCostTitle));
		assertEquals("12억 5,000", text(a, R.id.txtCostStr));
		assertEquals("만원", text(a, R.id.txtCostStrFix));
		assertEquals("26평 84.9", text(a, R.id.txtSpaceStr));
		assertEquals("남향, 역세권, 초등학교 도보 5분, 12/25층", text(a, R.id.txtFeature));
		assertEquals("역삼래미안공인중개사사무소", text(a, R.id.txtRealtorTitle));
		assertEquals("대표자 : 김민수", text(a, R.id.txtRealtorName));
		assertEquals("010-2345-1001", text(a, R.id.txtRealtorHphone));
		assertEquals("02-555-1001", text(a, R.id.txtRealtorCphone));

		// the listing number first, then the server's pairs
		ViewGroup rows = a.findViewById(R.id.infoContainer);
		// For G30001 that is four server pairs after the number row.
		assertEquals(5, rows.getChildCount());
		assertEquals("한방매물번호", text(rows.getChildAt(0), R.id.txtTitle));
		// The displayed number 2430001 is not the gid's 30001, so it comes from the listing data.
		assertEquals("2430001", text(rows.getChildAt(0), R.id.txtContent));
		assertEquals("해당층/총층", text(rows.getChildAt(1), R.id.txtTitle));
		assertEquals("12/25", text(rows.getChildAt(1), R.id.txtContent));
		assertNull(((TextView) rows.getChildAt(4).findViewById(R.id.txtContent)).getEllipsize()); // 옵션내역 whole

		// Opening a detail records the listing as recent under its number without the G.
		assertTrue(RecentDao.instance(a).listString().contains("30001"));
	}

	@Test
	public void anUnknownListingShowsTheServersErrorAndClosingLeaves() {
		AtvInfo a = open("G99999", "", "");
		// The wait also needs txtMessage, so that the latest dialog is the message dialog with its
		// layout in place, not just any dialog.
		TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);

		assertEquals(a.getString(R.string.msg_unstable_server), latestMessage(true));
		// Tapping OK on the error closes the screen, and the empty-state container is already
		// visible behind it.
		assertTrue(a.isFinishing());
		assertEquals(View.VISIBLE, a.findViewById(R.id.noDataContainer).getVisibility());
	}

	@Test
	public void photoPagerPutsThe360PictureFirstLoadsTheImagesAndItsArrowsMove() {
		AtvInfo a = loaded();
		CommonViewPager pager = a.findViewById(R.id.pager);
		View prev = a.findViewById(R.id.btnPrevPage), next = a.findViewById(R.id.btnNextPage);

		assertEquals(View.VISIBLE, a.findViewById(R.id.pagerContainer).getVisibility());
		// Two pages: the 360° picture and the one photo.
		assertEquals(2, pager.getAdapter().getCount());
		// On the first page only the next arrow shows; after moving to the last page the two swap.
		assertEquals(View.INVISIBLE, prev.getVisibility());
		assertEquals(View.VISIBLE, next.getVisibility());

		View first = pager.getChildAt(0);
		assertEquals(View.VISIBLE, first.findViewById(R.id.imgVr).getVisibility());
		ImageServiceView img = first.findViewById(R.id.img);
		// The picture loads after the page is built, so the test waits until the view's drawable
		// is a bitmap.
		TestSupport.await(() -> img.getDrawable() instanceof BitmapDrawable);

		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, prev.getVisibility());
		assertEquals(View.INVISIBLE, next.getVisibility());
		prev.performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void pageTapsOpenThe360ViewerAndThePhotoViewer() {
		AtvInfo a = loaded();
		CommonViewPager pager = a.findViewById(R.id.pager);
		ShadowActivity shadow = shadowOf(a);

		// The first page, the 360° picture, opens AtvInfoVrImage with the VR URL.
		pager.getChildAt(0).findViewById(R.id.img).performClick();
		Intent vr = shadow.getNextStartedActivity();
		assertEquals(AtvInfoVrImage.class.getName(), vr.getComponent().getClassName());
		assertEquals(IMAGES + "vr_01.png", vr.getStringExtra("vr_image_360"));

		pager.getChildAt(1).findViewById(R.id.img).performClick();
		Intent photo = shadow.getNextStartedActivity();
		assertEquals(AtvInfoImage.class.getName(), photo.getComponent().getClassName());
		// Photo positions leave out the 360° page: pager page 1 is position 0 in org_list.
		assertEquals(0, photo.getIntExtra("position", -1));
		assertEquals(Arrays.asList(IMAGES + "photo_01.png"), photo.getStringArrayListExtra("org_list"));
	}

	@Test
	public void aPhotoThatDoesNotAnswerLeavesTheCategoryPicture() {
		// G30002 is opened with a photo URL that gets no image and with no VR URL.
		AtvInfo a = loaded("G30002", "missing.png", "");

		// With no picture that loads, the pager is hidden and the category image shows in its
		// place.
		assertEquals(View.GONE, a.findViewById(R.id.pagerContainer).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.imgCateCD).getVisibility());
	}

	@Test
	public void theDescriptionOpensWholeInTheFeatureDialog() {
		AtvInfo a = loaded();
		click(a, R.id.btnFeature);

		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof DialogFeature);
		assertEquals("상세설명", text(d.getWindow().getDecorView(), R.id.txtTitle));
		// The dialog repeats the screen's feature text exactly.
		assertEquals(text(a, R.id.txtFeature), text(d.getWindow().getDecorView(), R.id.txtMessage));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void onlyTheOwnerSeesTheSellerInfoWhichOpensTheSellerRows() {
		// G30013 is listed by realtor RT003, the office of member 1001 (kar01)
		TestSupport.logIn("1002", "kar02", "0");
		// Member 1002 is not of the listing's office, so the seller button stays hidden.
		assertEquals(View.GONE, loaded("G30013", "photo_05.png", "vr_01.png").findViewById(R.id.btnSellerInfo).getVisibility());

		TestSupport.logIn("1001", "kar01", "2");
		AtvInfo a = loaded("G30013", "photo_05.png", "vr_01.png");
		assertEquals(View.VISIBLE, a.findViewById(R.id.btnSellerInfo).getVisibility());

		click(a, R.id.btnSellerInfo);
		Intent seller = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvInfoCustom.class.getName(), seller.getComponent().getClassName());
		// The seller pairs travel as a Serializable list, the form AtvInfoCustomTest passes in.
		List<ThriftInfoPairBean> customs = (List<ThriftInfoPairBean>) seller.getSerializableExtra("customs");
		assertEquals(3, customs.size());
		assertEquals("일반전화", customs.get(1).getKey());
		// Pair 1 is the landline, its value kept with spaces as the server sent it.
		assertEquals("02 312 1012", customs.get(1).getValue());
	}

	@Test
	public void theShareDrawerSendsToKakaoOrBySms() {
		AtvInfo a = loaded();
		View drawer = a.findViewById(R.id.shareDrawer);
		click(a, R.id.btnShare);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		a.onBackPressed(); // closes the drawer, not the screen
		assertEquals(View.GONE, drawer.getVisibility());
		assertFalse(a.isFinishing());

		click(a, R.id.btnShare);
		click(a, R.id.cellKakao);
		// Choosing a target closes the drawer as it starts the send.
		assertEquals(View.GONE, drawer.getVisibility());
		Intent kakao = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, kakao.getAction());
		// The text is five lines: office, realtor with a digits-only mobile, the summary, the
		// photo URL, and a kakaokar link with target, gid and both picture URLs.
		assertEquals(Arrays.asList("역삼래미안공인중개사사무소", "김민수 / 01023451001",
				"아파트 ( 매매 ) 매매가 : 12억 5,000 | 면적 : 26평 84.9", IMAGES + "photo_01.png",
				"kakaokar://kakaolink?target=info&gid=G30001&url=" + IMAGES + "photo_01.png&vr_url=" + IMAGES + "vr_01.png"),
				Arrays.asList(kakao.getStringExtra(Intent.EXTRA_TEXT).split("\n")));

		click(a, R.id.btnShare);
		click(a, R.id.cellShareSms);
		Intent sms = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// smsto: with no number leaves the recipient open; the body is the summary, the mobile
		// number and the office line.
		assertEquals("smsto:", sms.getDataString());
		assertEquals("아파트\n매매가 : 12억 5,000\n면적 : 26평 84.9\n01023451001\n역삼래미안공인중개사사무소 정보입니다.\n한국공인중개사협회 - 한방",
				sms.getStringExtra("sms_body"));
	}

	@Test
	public void smsToTheRealtorNamesTheListing() {
		AtvInfo a = loaded();
		click(a, R.id.btnSms);

		Intent sms = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// Messaging the realtor addresses 02-555-1001, the Cphone number, with its dashes removed.
		assertEquals("smsto:025551001", sms.getDataString());
		assertEquals("[매물번호 - 2430001 : 아파트, 매매, 12억 5,000]\n위 매물에 대해 문의드립니다.", sms.getStringExtra("sms_body"));
	}

	@Test
	public void callToTheRealtorAsksThenNeedsThePhonePermission() {
		AtvInfo a = loaded();
		ShadowActivity shadow = shadowOf(a);
		String[] call = { Manifest.permission.CALL_PHONE };

		click(a, R.id.txtRealtorCphone);
		assertEquals("안심번호로 전화를 연결하시겠습니까?", latestMessage(true));
		// With CALL_PHONE not granted, OK on the confirm requests the permission instead of
		// dialing.
		ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
		assertEquals(Arrays.asList(call), Arrays.asList(asked.requestedPermissions));
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction()); // no call

		a.onRequestPermissionsResult(asked.requestCode, call, new int[] { PackageManager.PERMISSION_DENIED });
		assertEquals("전화걸기 권한요청을 거부했습니다.", ShadowToast.getTextOfLatestToast());
		// A denial shows a toast and starts nothing.
		assertNull(shadow.getNextStartedActivity());

		// The permission is also granted in the environment, which the office-number call below
		// relies on.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(call);
		a.onRequestPermissionsResult(asked.requestCode, call, new int[] { PackageManager.PERMISSION_GRANTED });
		Intent dial = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		// The Cphone number is dialled as shown, dashes kept, while the office number below is
		// dialled as digits only.
		assertEquals("tel:02-555-1001", dial.getDataString());

		// granted already: the office number is called at once
		click(a, R.id.txtRealtorRphone);
		assertEquals("사무소로 전화를 연결하시겠습니까?", latestMessage(true));
		assertEquals("tel:025551000", shadow.getNextStartedActivity().getDataString());
	}

	@Test
	public void theMapShowsTheListingAndOpensMapAndRoadView() {
		AtvInfo a = loaded();
		assertEquals(View.VISIBLE, a.findViewById(R.id.mapContainer).getVisibility());
		WebView web = a.findViewById(R.id.webView);
		// The map page loads first; the listing's coordinates reach it only once the page
		// finishes, through a javascript: URL.
		assertEquals("http://maps.example/map.html", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://maps.example/map.html");
		// loadMap takes latitude then longitude, here 37.4976 and 127.0328.
		assertEquals("javascript:loadMap(37.4976, 127.0328);", shadowOf(web).getLastLoadedUrl());

		click(a, R.id.btnViewMap);
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(AtvMapView.class.getName(), map.getComponent().getClassName());
		// map_type 0 opens the map view and 1 the road view, both with the same coordinates.
		assertEquals(0, map.getIntExtra("map_type", -1));
		assertEquals(37.4976, map.getDoubleExtra("latitude", 0), 0);
		assertEquals(127.0328, map.getDoubleExtra("longitude", 0), 0);
		click(a, R.id.btnViewRoad);
		assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("map_type", -1));

		// a listing without directions shows no map
		assertEquals(View.GONE, loaded("G30006", "photo_06.png", "").findViewById(R.id.mapContainer).getVisibility());
	}

	@Test
	public void aFalseListingReportGetsTheServersAnswer() {
		AtvInfo a = loaded();

		click(a, R.id.btnTopReport);
		DialogReport report = (DialogReport) ShadowDialog.getLatestDialog();
		click(report.getWindow().getDecorView(), R.id.btn);
		assertEquals("사유를 입력해주세요.", ShadowToast.getTextOfLatestToast()); // nothing sent without a reason

		// The same accepted text answers both a first report and one for a listing already under
		// check.
		String accepted = "신고하신 매물이 허위매물신고가 되어 한국공인중개사협회에서 확인중에 있습니다. 이용해주셔서 감사합니다.";
		assertEquals(accepted, report(a, "device-a", -1));     // 0: first report
		assertEquals("허위매물신고는 하루에 한번만 신고 하실 수 있습니다. 이용해 주셔서 감사합니다.", report(a, "device-a", -1)); // 3000
		assertEquals(accepted, report(a, "device-b", -1));     // 3001: already reported, being checked
		assertEquals("존재하지 않는 매물입니다.", report(a, "device-a", 1)); // 3002
	}

	/** reports the listing (or atclNo when not -1) from the device, returns the answer shown */
	private static String report(AtvInfo a, String deviceId, int atclNo) {
		// Writing ANDROID_ID makes each call report from the given device, which is how the
		// once-a-day rule hits device-a but not device-b.
		Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
		DialogReport report;
		if (atclNo == -1) {
			click(a, R.id.btnTopReport);
			report = (DialogReport) ShadowDialog.getLatestDialog();
		} else {
			// Reporting another listing needs a dialog built here, since the screen's button
			// reports the loaded listing.
			report = new DialogReport(a);
			report.show(atclNo, null);
		}
		View v = report.getWindow().getDecorView();
		((EditText) v.findViewById(R.id.edit)).setText("이미 거래된 매물입니다.");
		click(v, R.id.btn);
		// Waiting for the report dialog to close keeps latestMessage from reading the report
		// dialog itself.
		TestSupport.await(() -> !report.isShowing());
		return latestMessage(true);
	}
}
