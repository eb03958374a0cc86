/*
 * Keeps one SQLite table, image_service, that maps each image URL to the local file path it was
 * saved at and the time it was saved. One helper and its writable database are created lazily by
 * getInstance and held in static fields, so getInstance must run before any read or write method
 * touches db. Lookups and deletes match on the url column, and bind turns each cursor row into an
 * ImageDBean.
 */
package ra.genius.svc.image.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.provider.BaseColumns;

import java.util.ArrayList;

public class ImageServiceDao extends SQLiteOpenHelper {

	/**
	 * getInstance overwrites this before the helper is constructed, so the database file actually
	 * lives under the app's external files directory.
	 */
	private static String DB_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/genius_image_service.db";
	private static final int DB_VER = 1;
	
	private static ImageServiceDao instance;
	private static SQLiteDatabase db;
	
	public static ImageServiceDao getInstance(Context context) {
		if (instance == null) {
			// DB_NAME has to be set before the constructor hands it to SQLiteOpenHelper; because
			// it is an absolute path, that file is opened rather than one in the app's private
			// database folder.
			DB_NAME = context.getExternalFilesDir(null).getAbsolutePath() + "/database/genius_image_service.db";
			instance = new ImageServiceDao(context.getApplicationContext());
			try {
				db = instance.getWritableDatabase();
			} catch (SQLiteException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}
	
	private ImageServiceDao(Context context) {
		super(context, DB_NAME, null, DB_VER);
		System.out.println("DB_PATH : " + DB_NAME);
	}
	
	@Override
	public void onCreate(SQLiteDatabase _db) {

		final StringBuffer buffer = new StringBuffer();
        buffer.append("CREATE TABLE ");		buffer.append(" image_service ");
        buffer.append("(");
        // The columns are an auto-increment id, file path, source URL and save time; url has no
        // unique constraint, so the same URL can be stored more than once.
        buffer.append(BaseColumns._ID);		buffer.append(" integer primary key autoincrement,");
        buffer.append("path");		buffer.append(" text, ");
        buffer.append("url");		buffer.append(" text, ");
        buffer.append("save");		buffer.append(" text ");
        buffer.append(") ;");
        
        try { _db.execSQL(buffer.toString()); } catch (SQLException e) { e.printStackTrace(); }
        
	}

	/**
	 * DB_VER is fixed at 1, so this upgrade hook is never reached and the schema is never
	 * migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase _db, int oldVer, int newVer) { }
	
	public void insertImage(String url, String path){
		db.beginTransaction();
		try{
			ContentValues values = new ContentValues();
			// save holds the insert time in milliseconds since the epoch.
			values.put("path", path); values.put("url", url); values.put("save", System.currentTimeMillis());
			db.insert("image_service", null, values);
			db.setTransactionSuccessful();
		}catch(Exception e){ e.printStackTrace();
		}finally{ db.endTransaction(); }
	}
	
	public ImageDBean getImage(String query){
		
		StringBuffer where = new StringBuffer();
		where.append("url");       where.append(" = ");		where.append("?");
		String[] args = {query};
		
		// The limit "0, 1" means offset 0 and at most one row, so with duplicate URLs only one row
		// comes back, in no set order.
		Cursor cursor = db.query("image_service", null, where.toString(), args, null, null, null, "0, 1");
		if(cursor == null){ return null;
		}else{
			ImageDBean dBean = null;
			// An empty result leaves dBean null, so a missing URL and a null cursor both yield
			// null.
			if(cursor.moveToFirst()){ dBean = bind(cursor); }
			cursor.close();
			
			return dBean;
		}
		
	}
	
	public ArrayList<ImageDBean> getImages(){

		ArrayList<ImageDBean> eArray = new ArrayList<ImageDBean>();
		
		// Every row is read with no filter or ordering; an empty table gives an empty list, never
		// null.
		Cursor cursor = db.query("image_service", null, null, null, null, null, null, null);
		if(cursor == null){ return eArray;
		}else{
			if(cursor.moveToFirst()){
				do {
					eArray.add(bind(cursor));
				} while (cursor.moveToNext());
			}
			cursor.close();
		
			return eArray;
		}
	}
	
	public void deleteFile(String query){
		
		StringBuffer where = new StringBuffer();
		where.append("url");       where.append(" = ");		where.append("?");
		
		String[] args = {query};
		
		db.beginTransaction();
		try{
			// Deletes every row whose url equals the argument, so duplicate rows for one URL go
			// together.
			db.delete("image_service", where.toString(), args);
			db.setTransactionSuccessful();
		}catch(Exception e){ e.printStackTrace();
		}finally{ db.endTransaction(); }
		
	}

	private ImageDBean bind(Cursor cursor){
		ImageDBean dBean = new ImageDBean();
		
		// Indexes are looked up by column name for each row, so the result does not depend on
		// column order.
		int idxId = cursor.getColumnIndex(BaseColumns._ID);
		int idxPath = cursor.getColumnIndex("path");
		int idxUrl = cursor.getColumnIndex("url");
		int idxSave = cursor.getColumnIndex("save");
		
		dBean.set_id(cursor.getLong(idxId));
		dBean.setPath(cursor.getString(idxPath));
		dBean.setUrl(cursor.getString(idxUrl));
		dBean.setSave(cursor.getLong(idxSave));
		
		return dBean;
	}
}
