package ra.genius.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

	/** The device's image table, as much of MediaStore as the picker and its callers read. */
	public static class MediaImages extends ContentProvider {
		private SQLiteDatabase db;

		@Override
		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return db.query("images", projection, selection, args, null, null, order);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, db.insert("images", null, values)); }

		@Override
		public String getType(Uri uri) { return null; }

		@Override
		public int delete(Uri uri, String selection, String[] args) { return 0; }

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private Intent started(Activity caller) {
		Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
		assertEquals(PhotoPickerActivity.class.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void theGridReturnsTheImagesChosenUpToFiveInAll() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
		ArrayList<String> ids = new ArrayList<String>();
		for (int i = 1; i <= 6; i++) {
			ContentValues image = new ContentValues();
			image.put(MediaStore.Images.Media.DATA, "/sdcard/DCIM/" + i + ".jpg");
			image.put(MediaStore.Images.Media.DATE_ADDED, i);
			ids.add(0, String.valueOf(ContentUris.parseId(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image))));
		}
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		PhotoPickerActivity.takeFromGrid(caller, 100, 2);
		PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started(caller)).setup().get();
		GridView grid = (GridView) picker.findViewById(R.id.photopicker_grid);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, grid.getAdapter().getCount());

		// two are already attached, so the fourth tap would be the sixth photo
		for (int position : new int[]{ 0, 2, 5, 1 }) {
			grid.performItemClick(grid.getChildAt(position), position, position);
		}
		assertEquals("사진은 최대 5장까지 첨부할 수 있습니다.", ShadowToast.getTextOfLatestToast());
		((Button) picker.findViewById(R.id.photopicker_done)).performClick();

		ShadowActivity shadow = shadowOf(picker);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals(400, shadow.getResultIntent().getIntExtra("from", 0));
		assertEquals(Arrays.asList(ids.get(0), ids.get(2), ids.get(5)), shadow.getResultIntent().getStringArrayListExtra("extra_photo_grid_selected_id"));
	}
}
