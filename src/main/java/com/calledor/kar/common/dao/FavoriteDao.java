/*
 * Stores favorite gids with a timestamp in the FAVORITE table of a copied asset database, and
 * mirrors the stored gids in an in-memory list so isFavorite can answer without a query. The
 * single lazily built instance fills that list from every row when it is constructed. insert and
 * delete change the table inside a transaction, then update the list only when no exception was
 * thrown. Rows come back from list() newest first by dt.
 */
package com.calledor.kar.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calledor.kar.common.code.FavoriteBean;
import com.calledor.kar.common.utils.Cast;

import java.util.ArrayList;

public class FavoriteDao extends AssetDBHelper {
	private static String DB_NAME = "favorite.sqlite";
	private static int DB_VER = 1;

    private String DB_PATH;
	/**
	 * Loaded once in the constructor and then kept in step only by insert and delete. cache()
	 * hands out this same list, so a caller's changes to it also change what isFavorite reports.
	 */
	private ArrayList<String> cache;
    private static FavoriteDao instance;
    public static FavoriteDao instance(Context context) {
        if(instance == null) {
            instance = new FavoriteDao(context);
        }
        return instance;
    }

	private FavoriteDao(Context context) {
		super(context, DB_NAME, null, DB_VER);

        // Created before getReadableDatabase, so a failure in the try block below still leaves an
        // empty list rather than null.
        this.cache = new ArrayList<String>();
		this._context = context;
        DB_PATH = context.getExternalFilesDir(null) + "/database/";

        try {
            this.getReadableDatabase();
            // Needs db, which only exists after getReadableDatabase has run the helper callbacks.
            ArrayList<FavoriteBean> lists = list();
            for (FavoriteBean list : lists) {
                cache.add(list.getGid());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
	}

    /**
     * A linear search of the in-memory list; unlike the other methods it is not synchronized.
     */
    public boolean isFavorite(String data) {
        return cache.contains(data);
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

	public synchronized ArrayList<String> cache() {
		return cache;
	}

	public synchronized ArrayList<FavoriteBean> list() {
		ArrayList<FavoriteBean> list = new ArrayList<FavoriteBean>();

		String[] columns = null;
		String selection = null;
		String[] selectionArgs = null;
		String groupBy = null;
		String having = null;
		// Newest first, since insert stores the current time in dt.
		String orderBy = "dt DESC ";
		String limit = null;

		Cursor cursor = db.query("FAVORITE", columns, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if(cursor == null) {
            return list;
		}

        try {
            if(cursor.moveToFirst()) {
                do {
                    FavoriteBean bean = new FavoriteBean(cursor);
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
	 * Removes every row with this gid and returns true whenever no exception was thrown, even if
	 * no row matched.
	 */
	public synchronized boolean delete(String fid) {
		boolean result = false;

		db.beginTransaction();
		try {
			String whereClause = "gid = ?";
			String[] whereArgs = { fid };

			db.delete("FAVORITE", whereClause, whereArgs);
			db.setTransactionSuccessful();

			result = true;
		} catch(Exception e) {
            e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		if(result) {
			// ArrayList.remove(Object) drops only the first matching entry.
			cache.remove(fid);
		}

		return result;
	}

	/**
	 * Each call adds a row; an existing gid is not replaced first. The cache check below keeps
	 * only one list entry per gid.
	 */
	public synchronized boolean insert(String fid) {
		boolean result = false;

		db.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("gid", fid);
			// The current time in milliseconds, converted to a string through Cast.toString.
			values.put("dt", Cast.toString(System.currentTimeMillis(), "0"));
			
			// SQLiteDatabase.insert reports errors by returning -1 rather than throwing, and that
			// value is not checked, so result can be true when nothing was written.
			db.insert("FAVORITE", null, values);
			db.setTransactionSuccessful();

			result = true;
		} catch(Exception e) {
            e.printStackTrace();
		} finally {
			db.endTransaction();
		}

		if(result) {
			if(!cache.contains(fid)) {
				cache.add(fid);
			}
		}

		return result;
	}
}
