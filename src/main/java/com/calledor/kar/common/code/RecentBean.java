/*
 * Reads gid from whichever row the cursor is on when constructed; moving the cursor later does not
 * change it.
 */
package com.calledor.kar.common.code;

import android.database.Cursor;

/**
 * RECENT 테이블의 한 행 (최근 본 매물번호)
 */
public class RecentBean {
	private String gid;

	public RecentBean(Cursor cursor) {
		this.gid = cursor.getString(cursor.getColumnIndex("gid"));
	}

	public String getGid() {
		return gid;
	}
}
