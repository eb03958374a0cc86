package ra.genius.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.calledor.kar.R;

import java.io.File;
import java.util.ArrayList;

import ra.genius.svc.image.util.ImageServiceFileUtil;

/**
 * Picks photos for the activity that starts it, answering RESULT_OK with EXTRA_FROM and either the
 * camera's file (EXTRA_PATH, EXTRA_ORIGINAL) or the MediaStore ids chosen in the grid
 * (EXTRA_PHOTO_GRID_SELECTED_ID); anything else answers RESULT_CANCELED.
 */
public class PhotoPickerActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

	private static final String EXTRA_PATH = "path";
	private static final String EXTRA_ORIGINAL = "original";
	private static final String EXTRA_FROM = "from";
	private static final String EXTRA_PHOTO_GRID_SELECTED_ID = "extra_photo_grid_selected_id";
	private static final int FROM_CAMERA = 300;
	private static final int FROM_GRID = 400;
	/** Photos the caller can hold in all; the grid allows this many minus those it already has. */
	private static final int MAX_COUNT = 5;

	private static final String EXTRA_ALREADY_SELECTED = "already_selected";
	private static final int REQ_CAMERA = 1;
	private static final int REQ_PERMISSION = 2;

	private int from = FROM_GRID;
	private File photo = null;
	private int max = MAX_COUNT;
	private ArrayList<String> ids = new ArrayList<String>();
	private ArrayList<String> paths = new ArrayList<String>();
	private ArrayList<String> selected = new ArrayList<String>();
	private Button btnDone = null;

	public static void takeFromCamera(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		intent.putExtra(EXTRA_FROM, FROM_CAMERA);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void takeFromGrid(Activity activity, int requestCode, int alreadySelected) {
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		intent.putExtra(EXTRA_FROM, FROM_GRID);
		intent.putExtra(EXTRA_ALREADY_SELECTED, alreadySelected);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		from = getIntent().getIntExtra(EXTRA_FROM, FROM_GRID);
		String permission = (from == FROM_CAMERA ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE);
		if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			start();
		} else {
			ActivityCompat.requestPermissions(this, new String[]{ permission }, REQ_PERMISSION);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			start();
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	private void start() {
		if (from == FROM_CAMERA) { takePhoto(); } else { showGrid(); }
	}

	/**
	 * The camera writes into a new file of the app's pictures folder, handed over through the
	 * FileProvider that the manifest declares.
	 */
	private void takePhoto() {
		File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		photo = new File(dir, "KAR_" + System.currentTimeMillis() + ".jpg");
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".photopicker", photo);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, REQ_CAMERA);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQ_CAMERA) { return; }
		if (resultCode == RESULT_OK && photo != null && photo.length() > 0) {
			Intent result = new Intent();
			result.putExtra(EXTRA_FROM, FROM_CAMERA);
			result.putExtra(EXTRA_PATH, photo.getAbsolutePath());
			result.putExtra(EXTRA_ORIGINAL, photo.getAbsolutePath());
			setResult(RESULT_OK, result);
		} else {
			if (photo != null) { photo.delete(); }
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	/**
	 * The device's images, newest first; a tap chooses or releases one, up to max.
	 */
	private void showGrid() {
		setContentView(R.layout.photopicker_grid);
		max = MAX_COUNT - getIntent().getIntExtra(EXTRA_ALREADY_SELECTED, 0);

		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{ MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ids.add(cursor.getString(0));
				paths.add(cursor.getString(1));
			}
			cursor.close();
		}

		final GridAdapter adapter = new GridAdapter();
		GridView grid = (GridView) findViewById(R.id.photopicker_grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String mediaId = ids.get(position);
				if (selected.contains(mediaId)) {
					selected.remove(mediaId);
				} else if (selected.size() < max) {
					selected.add(mediaId);
				} else {
					Toast.makeText(PhotoPickerActivity.this, getString(R.string.photopicker_max, MAX_COUNT), Toast.LENGTH_SHORT).show();
					return;
				}
				adapter.notifyDataSetChanged();
				showCount();
			}
		});

		btnDone = (Button) findViewById(R.id.photopicker_done);
		btnDone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selected.isEmpty()) {
					setResult(RESULT_CANCELED);
				} else {
					Intent result = new Intent();
					result.putExtra(EXTRA_FROM, FROM_GRID);
					result.putStringArrayListExtra(EXTRA_PHOTO_GRID_SELECTED_ID, selected);
					setResult(RESULT_OK, result);
				}
				finish();
			}
		});
		showCount();
	}

	private void showCount() {
		btnDone.setText(getString(R.string.photopicker_done, selected.size(), max));
	}

	private class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() { return ids.size(); }

		@Override
		public Object getItem(int position) { return ids.get(position); }

		@Override
		public long getItemId(int position) { return position; }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(PhotoPickerActivity.this).inflate(R.layout.photopicker_grid_item, parent, false);
			}
			ImageView img = (ImageView) convertView.findViewById(R.id.photopicker_img);
			Bitmap bitmap = null;
			try { bitmap = ImageServiceFileUtil.load(PhotoPickerActivity.this, paths.get(position), 200, 200, false);
			} catch (OutOfMemoryError e) { e.printStackTrace();
			} catch (Exception e) { e.printStackTrace(); }
			if (bitmap != null) { img.setImageBitmap(bitmap); } else { img.setImageResource(R.drawable.photopicker_no_image); }
			convertView.findViewById(R.id.photopicker_check).setVisibility(selected.contains(ids.get(position)) ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
