/*
 * Records viewed gids with a timestamp in the RECENT table of a copied asset database, through one
 * lazily built instance. insert adds a row with the current time, delete removes rows by gid, and
 * list returns at most the 20 newest rows. Nothing here removes older rows, so the table can hold
 * more than list shows. Unlike the favorites store, there is no in-memory copy, and every read
 * goes to the database.
 */
package com.calledor.kar.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calledor.kar.common.code.RecentBean;
import com.calledor.kar.common.utils.Cast;

import java.util.ArrayList;

/**
 * 최근 감상한 상품 조회 : 최대 20개
 */
public class RecentDao extends AssetDBHelper {
	private static String DB_NAME = "recent.sqlite";
	private static int DB_VER = 1;

    private String DB_PATH;
    private static RecentDao instance;
    public static RecentDao instance(Context context) {
        if(instance == null) {
            instance = new RecentDao(context);
        }
        return instance;
    }

	/**
	 * _context and DB_PATH are set before getReadableDatabase because its callbacks copy the asset
	 * using both.
	 */
	private RecentDao(Context context) {
		super(context, DB_NAME, null, DB_VER);

        this._context = context;
        DB_PATH = context.getExternalFilesDir(null) + "/database/";

        try {
            // Opens and, if needed, copies the file into db; on failure the exception is printed
            // and db may stay null.
            this.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	protected int databaseVersion() {
		return DB_VER;
	}

	@Override
	protected String databaseName() {
		return DB_NAME;
	}

	@Override
	protected String databasePath() {
		return DB_PATH;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
	}

	/**
	 * Keeps the same newest-first order and the 20-row limit as list(), returning only the gids.
	 */
	public synchronized ArrayList<String> listString() {
		ArrayList<String> ret = new ArrayList<String>();
		ArrayList<RecentBean> list = list();
        for (RecentBean aList : list) {
            ret.add(aList.getGid());
        }
		return ret;
	}

	public synchronized ArrayList<RecentBean> list() {
		ArrayList<RecentBean> list = new ArrayList<RecentBean>();

		String[] columns = null;
		String selection = null;
		String[] selectionArgs = null;
		String groupBy = null;
		String having = null;
		String orderBy = "dt DESC ";
		// Offset 0, count 20, applied after sorting by dt descending.
		String limit = "0,20";

		Cursor cursor = db.query("RECENT", columns, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if(cursor == null) {
            return list;
		}

        try {
            if(cursor.moveToFirst()) {
                do {
                    RecentBean bean = new RecentBean(cursor);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

		return list;
	}

    /**
     * Deletes every row with this gid; true means no exception was thrown, not that a row existed.
     */
    public synchronized boolean delete(String fid) {
        boolean result = false;

        db.beginTransaction();
        try {
            String whereClause = "gid = ?";
            String[] whereArgs = { fid };

            db.delete("RECENT", whereClause, whereArgs);
            db.setTransactionSuccessful();

            result = true;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return result;
    }

    /**
     * Adds a row without removing an older row for the same gid, so whether repeats appear in
     * list() depends on the table's own constraints. As with SQLiteDatabase.insert generally, a
     * failed write returns -1 without throwing, and this result still comes back true.
     */
    public synchronized boolean insert(String fid) {
        boolean result = false;

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("gid", fid);
            values.put("dt", Cast.toString(System.currentTimeMillis(), "0"));

            db.insert("RECENT", null, values);
            db.setTransactionSuccessful();

            result = true;
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return result;
    }
}
