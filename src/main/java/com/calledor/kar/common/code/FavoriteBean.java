/*
 * Copies the gid column of the cursor's current row, so the cursor must already be positioned on a
 * row.
 */
package com.calledor.kar.common.code;

import android.database.Cursor;

/**
 * FAVORITE 테이블의 한 행 (찜한 매물번호)
 */
public class FavoriteBean {
	private String gid;

	public FavoriteBean(Cursor cursor) {
		this.gid = cursor.getString(cursor.getColumnIndex("gid"));
	}

	public String getGid() {
		return gid;
	}
}
