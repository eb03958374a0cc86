/*
 * Tests the temporary-listing form from start to finish, with photos from a grid picker and a
 * camera, uploads, and the listing API. setUp logs in, grants storage and camera permissions,
 * installs MediaImages as the MediaStore provider and adds two photos to it. Every contentNo a
 * test creates goes into leftListings, and tearDown deletes each through the API. The helpers
 * drive PhotoPickerActivity as a separate activity and hand its result back with receiveResult,
 * read the five photo slots from their image tags, and call the upload and listing endpoints
 * directly through api to prepare listings that the form then opens with flag 2.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.net.http.GHClient;
import com.calledor.kar.common.net.http.GHStrHandler;
import com.calledor.kar.ui.dialogs.DialogAlert;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import ra.genius.photopicker.PhotoPickerActivity;
import stub.server.HttpStub;

/**
 * AtvTemporary as its callers start it: SlideView's goTemporary (flag 1) and a row of AtvList's
 * search type 7 (flag 2 with its contentNo), logged in as kar02, against the HTTP stand-in.
 * Each test takes away the listing it leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class AtvTemporaryTest {

	/**
	 * The upload endpoint used both by the form and by upload; its hit count shows whether the
	 * form uploaded anything.
	 */
	private static final String UPLOAD = "http://upload.example/UploadAPI/upload.php";
	/**
	 * The source photos, which are copied into the app's files before use.
	 */
	private static final Path IMAGES = Paths.get("stubs", "data", "images");

	private Application app;
	/** The gallery's photos as the grid shows them (newest first). */
	private final List<File> gallery = new ArrayList<>();
	/**
	 * contentNo values tearDown deletes; a test clears it once the form itself has deleted its
	 * listing.
	 */
	private final List<String> leftListings = new ArrayList<>();
	/**
	 * The alert last returned by alert, so the next call waits for a different dialog.
	 */
	private Dialog lastAlert;

	/** The device's image table, as much of MediaStore as the picker and its callers read. */
	public static class MediaImages extends ContentProvider {
		private SQLiteDatabase db;

		@Override
		public boolean onCreate() {
			// create(null) opens an in-memory database, so the table starts empty each time the
			// provider is set up.
			db = SQLiteDatabase.create(null);
			// Only the id, the file path and the date added are kept.
			db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Projection, selection, arguments and sort order pass straight to SQLite, so the
			// caller's own ordering applies.
			return db.query("images", projection, selection, args, null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, db.insert("images", null, values)); }

		@Override
		public String getType(Uri uri) { return null; }

		/**
		 * Rows are never changed after insert; delete and update report zero rows.
		 */
		@Override
		public int delete(Uri uri, String selection, String[] args) { return 0; }

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.servers();
		app = RuntimeEnvironment.getApplication();
		// Logs in as member 1002, user kar02.
		TestSupport.logIn("1002", "kar02", "0");
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		// Registered under MediaStore's authority, so content resolver calls for images reach
		// MediaImages.
		Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
		// DATE_ADDED is the loop index, so DCIM_2 is the newer; inserting each at the front keeps
		// gallery newest first, with gallery.get(0) being DCIM_2.
		for (int i = 1; i <= 2; i++) {
			File photo = new File(app.getFilesDir(), "DCIM_" + i + ".png");
			Files.copy(IMAGES.resolve("office_0" + i + ".png"), photo.toPath());
			ContentValues image = new ContentValues();
			image.put(MediaStore.Images.Media.DATA, photo.getPath());
			image.put(MediaStore.Images.Media.DATE_ADDED, i);
			app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
			gallery.add(0, photo);
		}
	}

	@After
	public void tearDown() {
		// Runs after a failed test too, so listings from an interrupted test are still deleted.
		for (String contentNo : leftListings)
			api("http://api.example/regKarArtcleDelete.asp", "key", "YOUR_API_KEY", "mem_no", "1002", "contentNo", contentNo);
	}

	@Test
	public void aListingWithPhotosFromTheGridAndTheCameraIsAddedAndListed() throws Exception {
		AtvTemporary screen = start(new Intent().putExtra("flag", 1));
		assertEquals("매물 가등록하기", text(screen, R.id.topTitle));
		// Flag 1 opens an empty form, which has nothing to delete, so the delete button is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.btnDel).getVisibility());
		Screens.pick(screen.findViewById(R.id.btnCateCD), "오피스텔");
		Screens.pick(screen.findViewById(R.id.btnTradeType), "월세");
		// 월세 relabels the first cost as deposit and monthly rent and shows the second cost field.
		assertEquals("보증금/월세", text(screen, R.id.txtCost1));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.baseCost2).getVisibility());
		type(screen, R.id.editCost1, "3000");
		type(screen, R.id.editCost2, "70");
		type(screen, R.id.editAddress, "부산 해운대구 중동 1392");
		type(screen, R.id.editPoint, "해변 앞 신축 오피스텔");

		// The two grid photos fill the first two slots; the camera shot goes into the third.
		pickFromGrid(screen, R.id.btnImg1, 0, 1);
		File shot = pickFromCamera(screen, R.id.btnImg3, IMAGES.resolve("office_03.png"));
		// Once a photo is held, the photos-later checkbox is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.chkLater).getVisibility());
		assertEquals(shot.getPath(), slots(screen).get(2));

		// with three held the grid takes two more, of three photos: the third tap is refused
		ContentValues older = new ContentValues();
		older.put(MediaStore.Images.Media.DATA, new File(app.getFilesDir(), "DCIM_0.png").getPath());
		// DATE_ADDED 0 makes it the oldest of the three images.
		older.put(MediaStore.Images.Media.DATE_ADDED, 0);
		app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, older);
		Screens.pick(screen.findViewById(R.id.btnImg4), "사진선택");
		// The picker is built directly from the intent the slot started for a result.
		GridView grid = (GridView) Robolectric.buildActivity(PhotoPickerActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent)
				.setup().get().findViewById(R.id.photopicker_grid);
		// Waits until all three photos are laid out in the grid.
		TestSupport.await(() -> grid.getChildCount() == 3);
		// Three held and a limit of five leave room for two, so the third tap shows the limit
		// toast.
		for (int position = 0; position < 3; position++)
			grid.performItemClick(grid.getChildAt(position), position, position);
		assertEquals("사진은 최대 5장까지 첨부할 수 있습니다.", ShadowToast.getTextOfLatestToast());

		screen.findViewById(R.id.btnSave).performClick();
		// The form finishes itself once the save is done, so the wait ends there.
		TestSupport.await(screen::isFinishing);
		assertEquals("매물 가등록 성공", ShadowToast.getTextOfLatestToast());

		// the list it opens shows the new listing first; its row opens it again
		Intent listIntent = shadowOf(screen).getNextStartedActivity();
		// search_type 7 lists this member's temporary listings.
		assertEquals(7, listIntent.getIntExtra("search_type", 0));
		AtvList list = Robolectric.buildActivity(AtvList.class, listIntent).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.listView);
		TestSupport.await(() -> rows.getChildCount() > 0);
		JSONObject row = (JSONObject) rows.getItemAtPosition(0);
		// Recorded at once so tearDown removes the listing even if a later assertion fails.
		leftListings.add(row.getString("contentNo"));
		rows.getChildAt(0).performClick();
		// The row starts the form with flag 2 and the contentNo, which start then waits on.
		AtvTemporary stored = start(shadowOf(list).getNextStartedActivity());
		assertEquals("월세", text(stored, R.id.btnTradeType));
		assertEquals("오피스텔", text(stored, R.id.btnCateCD));
		assertEquals("3000", text(stored, R.id.editCost1));
		assertEquals("70", text(stored, R.id.editCost2));
		assertEquals("부산 해운대구 중동 1392", text(stored, R.id.editAddress));
		// Three photos were saved; the first, from grid position 0, is gallery.get(0), and the
		// third is the camera shot, each compared byte for byte after download.
		List<String> urls = slots(stored);
		assertEquals(3, urls.size());
		assertArrayEquals(Files.readAllBytes(gallery.get(0).toPath()), read(urls.get(0)));
		assertArrayEquals(Files.readAllBytes(IMAGES.resolve("office_03.png")), read(urls.get(2)));
	}

	@Test
	public void anEditReplacesARemovedPhotoOnTheServerAndStoresTheChange() throws Exception {
		// A random 32-character hex key ties the uploaded files to the listing as its img_up_key.
		String key = UUID.randomUUID().toString().replace("-", "");
		List<String> urls = upload(key, gallery.get(0), gallery.get(1));
		String contentNo = listing(key, urls);
		AtvTemporary screen = start(new Intent().putExtra("flag", 2).putExtra("contentNo", contentNo));
		// The slots show the stored URLs in the order url1, url2.
		assertEquals(urls, slots(screen));
		// listing stores dealPrice 30000, which appears in the first cost field.
		assertEquals("30000", text(screen, R.id.editCost1));

		// the first photo goes, a new one comes from the grid
		screen.findViewById(R.id.btnImg1).performClick();
		// Tapping a held slot asks for confirmation; OK removes the first photo.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		// Grid position 1 holds DCIM_1, gallery.get(1), which lands in the slot after the kept
		// photo.
		pickFromGrid(screen, R.id.btnImg2, 1);
		type(screen, R.id.editCost1, "31500");
		screen.findViewById(R.id.btnEdit).performClick();
		TestSupport.await(screen::isFinishing);
		assertEquals("매물 수정 성공", ShadowToast.getTextOfLatestToast());
		assertEquals(AtvList.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		AtvTemporary stored = start(new Intent().putExtra("flag", 2).putExtra("contentNo", contentNo));
		assertEquals("31500", text(stored, R.id.editCost1));
		List<String> now = slots(stored);
		assertEquals(2, now.size());
		// The kept photo moves up to the first slot, and the removed file is gone from the upload
		// server.
		assertEquals(urls.get(1), now.get(0));
		assertArrayEquals(Files.readAllBytes(gallery.get(1).toPath()), read(now.get(1)));
		assertFalse(exists(urls.get(0)));
	}

	@Test
	public void aDeletedListingLeavesTheListAndTakesItsPhotos() throws Exception {
		String key = UUID.randomUUID().toString().replace("-", "");
		List<String> urls = upload(key, gallery.get(0));
		String contentNo = listing(key, urls);
		AtvTemporary screen = start(new Intent().putExtra("flag", 2).putExtra("contentNo", contentNo));

		screen.findViewById(R.id.btnDel).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("매물을 삭제하시겠습니까?", text(confirm, R.id.txtContent));
		confirm.findViewById(R.id.btnOk).performClick();
		TestSupport.await(screen::isFinishing);
		assertEquals("매물 삭제 성공", ShadowToast.getTextOfLatestToast());
		// The form deleted the listing itself, so tearDown has nothing left to delete.
		leftListings.clear();

		AtvList list = Robolectric.buildActivity(AtvList.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.listView);
		TestSupport.await(() -> rows.getChildCount() > 0);
		// Every row, not only the visible ones, is checked for the deleted contentNo.
		for (int i = 0; i < rows.getCount(); i++)
			assertFalse(contentNo.equals(((JSONObject) rows.getItemAtPosition(i)).getString("contentNo")));
		// Deleting the listing also removes its uploaded photo.
		assertFalse(exists(urls.get(0)));
	}

	@Test
	public void aListingDeletedMeanwhileIsNeitherEditedNorDeletedAsIfItWere() throws Exception {
		String key = UUID.randomUUID().toString().replace("-", "");
		String contentNo = listing(key, upload(key, gallery.get(0)));
		AtvTemporary screen = start(new Intent().putExtra("flag", 2).putExtra("contentNo", contentNo));
		// deleted from another screen or device while this one is open: the stand-in refuses both
		api("http://api.example/regKarArtcleDelete.asp", "key", "YOUR_API_KEY", "mem_no", "1002", "contentNo", contentNo);

		screen.findViewById(R.id.btnEdit).performClick();
		// The progress dialog the edit shows is kept, so its closing marks the end of the refused
		// request.
		Dialog progress = ShadowDialog.getLatestDialog();
		TestSupport.await(() -> !progress.isShowing());
		assertFalse(screen.isFinishing());
		assertFalse("매물 수정 성공".equals(ShadowToast.getTextOfLatestToast()));

		// The hit count before the delete lets the wait below know that the form's own delete
		// request reached the server.
		int deletes = HttpStub.hits("api.example/regKarArtcleDelete.asp");
		screen.findViewById(R.id.btnDel).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		TestSupport.await(() -> HttpStub.hits("api.example/regKarArtcleDelete.asp") > deletes && !ShadowDialog.getLatestDialog().isShowing());
		assertFalse(screen.isFinishing());
		assertFalse("매물 삭제 성공".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theFormAsksForWhatIsMissingAndPhotosMayComeLater() throws Exception {
		AtvTemporary screen = start(new Intent().putExtra("flag", 1));
		screen.findViewById(R.id.btnSave).performClick();
		// Each save stops at the first field still missing, in the order price, rent, address,
		// description, then photos.
		assertEquals("매매를 입력해주세요.", alert());
		Screens.pick(screen.findViewById(R.id.btnTradeType), "월세");
		type(screen, R.id.editCost1, "500");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("월세를 입력해주세요.", alert());
		type(screen, R.id.editCost2, "45");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("주소를 입력해주세요.", alert());
		type(screen, R.id.editAddress, "서울 마포구 서교동 395");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("주요사항을 입력해주세요.", alert());
		type(screen, R.id.editPoint, "사진은 나중에");
		screen.findViewById(R.id.btnSave).performClick();
		// With no photo and the later box unticked, the form asks for the box to be ticked.
		assertTrue(alert().contains("\"이미지 나중에 등록하기\"를 체크하여"));

		// without photos nothing is uploaded: the listing is inserted as it is
		int uploads = HttpStub.hits("upload.example/UploadAPI/upload.php");
		screen.findViewById(R.id.chkLater).performClick();
		screen.findViewById(R.id.btnSave).performClick();
		TestSupport.await(screen::isFinishing);
		assertEquals("매물 가등록 성공", ShadowToast.getTextOfLatestToast());
		assertEquals(uploads, HttpStub.hits("upload.example/UploadAPI/upload.php"));
		// The member's list is read directly; index 0 is taken to be the listing just added.
		JSONArray mine = new JSONObject(api("https://app.example/regKarArtcleList.asp", "key", "YOUR_API_KEY", "mem_no", "1002"))
				.getJSONObject("result").getJSONArray("regList");
		JSONObject added = mine.getJSONObject(0);
		leftListings.add(added.getString("contentNo"));
		assertEquals("사진은 나중에", added.getString("content_desc"));
		// B2 is the trade type code the form sends for 월세.
		assertEquals("B2", added.getString("tradeType"));
		// An empty url1 means the listing was stored with no photo.
		assertEquals("", added.getString("url1"));
	}

	/** a picture narrower than a photo slot but taller, picked from the grid: the slot's bitmap is shrunk to the slot's height */
	@Test
	public void aTallNarrowPhotoIsShrunkToItsSlot() throws Exception {
		File thin = new File(app.getFilesDir(), "DCIM_thin.png");
		// An 8 × 200 black image, narrower than a slot but taller.
		ImageIO.write(new BufferedImage(8, 200, BufferedImage.TYPE_INT_RGB), "png", thin);
		ContentValues image = new ContentValues();
		image.put(MediaStore.Images.Media.DATA, thin.getPath());
		// DATE_ADDED 3 makes it the newest, so it sits at grid position 0.
		image.put(MediaStore.Images.Media.DATE_ADDED, 3);
		app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
		AtvTemporary screen = start(new Intent().putExtra("flag", 1));

		pickFromGrid(screen, R.id.btnImg1, 0);
		ImageView slot = screen.findViewById(R.id.btnImg1).findViewById(R.id.imgAdd);
		assertEquals(thin.getPath(), slot.getTag());
		Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
		// The slot shows a scaled bitmap, no taller than the slot itself.
		assertTrue(shown.getHeight() <= slot.getHeight());
	}

	private AtvTemporary start(Intent intent) {
		AtvTemporary screen = Robolectric.buildActivity(AtvTemporary.class, intent.setClass(app, AtvTemporary.class)).setup().get();
		// A flag-2 form loads its listing before it shows its content, so callers wait until the
		// content is visible.
		if (intent.getIntExtra("flag", 0) == 2)
			TestSupport.await(() -> screen.findViewById(R.id.contentContainer).getVisibility() == View.VISIBLE);
		return screen;
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** A slot's "사진선택": the grid picker, the photos at these positions chosen, its answer back. */
	private void pickFromGrid(AtvTemporary screen, int slot, int... positions) {
		Screens.pick(screen.findViewById(slot), "사진선택");
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
		GridView grid = (GridView) picker.findViewById(R.id.photopicker_grid);
		// Waits until the grid has laid out at least one photo before tapping.
		TestSupport.await(() -> grid.getChildCount() > 0);
		for (int position : positions)
			grid.performItemClick(grid.getChildAt(position), position, position);
		picker.findViewById(R.id.photopicker_done).performClick();
		// The picker's result code and intent are handed to the form as its activity result.
		shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** A slot's "촬영하기": the camera writes the shot into the picker's file, which comes back. */
	private File pickFromCamera(AtvTemporary screen, int slot, Path shot) throws Exception {
		Screens.pick(screen.findViewById(slot), "촬영하기");
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
		// The picker starts a capture intent whose EXTRA_OUTPUT uri names the file; the shot is
		// written under that name in the picker's external Pictures directory, then the capture
		// reports RESULT_OK with no data.
		ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
		Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File file = new File(picker.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
		Files.copy(shot, file.toPath());
		shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
		shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		return file;
	}

	/** What the five photo slots hold, in order. */
	private static List<String> slots(Activity screen) {
		List<String> held = new ArrayList<>();
		for (int id : new int[] { R.id.btnImg1, R.id.btnImg2, R.id.btnImg3, R.id.btnImg4, R.id.btnImg5 }) {
			// A slot's image tag holds the path or URL it shows; an empty slot has none and is
			// skipped, so the list has no gaps.
			Object tag = screen.findViewById(id).findViewById(R.id.imgAdd).getTag();
			if (tag != null)
				held.add((String) tag);
		}
		return held;
	}

	/** Waits for a new alert and gives its message. */
	private String alert() {
		TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogAlert && ShadowDialog.getLatestDialog() != lastAlert);
		lastAlert = ShadowDialog.getLatestDialog();
		return text(lastAlert, R.id.txtMessage);
	}

	/** Photos uploaded under the key as AtvTemporary uploads them; their URLs. */
	private List<String> upload(String key, Object... photos) {
		// Parameters go as name and value pairs; each photo is one more upfile[] pair with its
		// File as the value.
		List<Object> params = new ArrayList<>(List.of("upmode", "acts", "upkey", key));
		for (Object photo : photos) {
			params.add("upfile[]");
			params.add(photo);
		}
		params.add("upath");
		params.add("cs");
		List<String> urls = new ArrayList<>();
		for (String line : api(UPLOAD, params.toArray()).split("\n"))
			if (line.startsWith("http://"))
				urls.add(line.substring(0, line.length() - 1));
		return urls;
	}

	/** kar02's 매매 listing of an office with these photos, stored directly; its contentNo. */
	private String listing(String key, List<String> urls) throws Exception {
		// A listing of member 1002 with cate_cd 07 and trade type A1.
		List<Object> params = new ArrayList<>(List.of("key", "YOUR_API_KEY", "mem_no", "1002", "cate_cd", "07", "tradeType", "A1"));
		for (int i = 0; i < urls.size(); i++) {
			// Photo URLs go in as url1, url2 and onward, in order.
			params.add("url" + (i + 1));
			params.add(urls.get(i));
		}
		// dealPrice 30000 is the value the edit test reads back from the first cost field.
		params.addAll(List.of("address", "부산 해운대구 우동 1411", "dealPrice", 30000, "depositPrice", 0, "rentalPrice", 0, "loanPrice", 0,
				"content_desc", "바다 전망 오피스텔", "img_up_key", key));
		String contentNo = new JSONObject(api("http://api.example/regKarArtcleInsert.asp", params.toArray())).getJSONObject("result")
				.getString("contentNo");
		// Recorded so tearDown deletes it.
		leftListings.add(contentNo);
		return contentNo;
	}

	/** A call to the stand-in made directly (a test's own listing set up or taken away): its answer. */
	private String api(String uri, Object... params) {
		// A one-element array lets the handler's callback hand the response back to this method.
		final String[] answer = new String[1];
		GHStrHandler<String> handler = new GHStrHandler<String>(1) {
			@Override
			public GBean result(GBean bean, String response, int code, String msg, Object all) {
				answer[0] = response;
				return null;
			}

			@Override
			public GBean fail(GBean bean, String msg) {
				// A failed call throws AssertionError from the handler.
				throw new AssertionError(msg);
			}
		};
		GHClient client = new GHClient(app);
		client.setUri(uri);
		// params alternate name and value; an odd count fails on the last name.
		for (int i = 0; i < params.length; i += 2)
			client.addParameter((String) params[i], params[i + 1]);
		client.setDecoder(handler);
		client.addHandler(handler);
		GExecutor.getInstance().execute(client);
		// The call runs through GExecutor, so the answer is polled until it arrives.
		TestSupport.await(() -> answer[0] != null);
		return answer[0];
	}

	private static byte[] read(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			// Reads the whole body of the URL.
			return in.readAllBytes();
		}
	}

	private static boolean exists(String url) throws Exception {
		try {
			read(url);
			return true;
		} catch (FileNotFoundException e) {
			return false;
		}
	}
}
