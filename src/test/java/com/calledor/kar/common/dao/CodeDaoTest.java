package com.calledor.kar.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.calledor.kar.common.code.CodeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CodeDaoTest {

	private static String codes(ArrayList<CodeBean> list) {
		StringBuilder sb = new StringBuilder();
		for (CodeBean bean : list) sb.append(bean.getCode()).append('=').append(bean.getName()).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void regionsNarrowFromSidoToGugunToDong() {
		CodeDao dao = CodeDao.instance(RuntimeEnvironment.getApplication());

		assertEquals("11=서울 26=부산 41=경기", codes(dao.sidoList("B")));
		// guguns in Korean order behind the placeholder, dongs with their 8-char codes
		assertEquals("=시/군/구 11680=강남구 11440=마포구 11110=종로구 11140=중구", codes(dao.gugunList("11", "B", true)));
		assertEquals("=읍/면/동 11110115=사직동 11110119=세종로 11110102=신교동 11110101=청운동 11110104=효자동",
				codes(dao.dongList("11110", "B", true)));
		assertEquals("41285=고양시 일산동구 41135=성남시 분당구", codes(dao.gugunList("41", "B", false)));
		// the danji call gets the dong's number as the complexes carry it
		assertEquals("11110101", dao.dongNo("11110101", "B"));
		assertEquals("41", dao.sidoNoByName("경기", "B").getCode());

		// the app's default position (Seoul City Hall) pre-fills 서울 / 중구 / 태평로1가
		Cursor cursor = dao.getLocationInfo(37.566674, 126.978401, true);
		cursor.moveToFirst();
		assertEquals("11 11140 11140103", cursor.getString(cursor.getColumnIndex("sido_no")) + " "
				+ cursor.getString(cursor.getColumnIndex("gugun_no")) + " " + cursor.getString(cursor.getColumnIndex("code")));
		cursor.close();
	}

	@Test
	public void subwayAreasLinesStationsAndSearch() {
		CodeDao dao = CodeDao.instance(RuntimeEnvironment.getApplication());

		assertEquals("01=수도권 02=부산", codes(dao.subwayDepth1()));
		assertEquals("02001=부산 1호선 02002=부산 2호선", codes(dao.subwayDepth2("02")));
		assertEquals("02002218=전포 02002219=서면 02002220=부암", codes(dao.subwayDepth3("02002")));

		HashMap<String, String> station = dao.subway("01004426");
		assertEquals("서울역 37.553 126.9726", station.get("name") + " " + station.get("latitude") + " " + station.get("longitude"));
		assertNull(dao.subway("01004999"));

		// a transfer station is found once per line
		ArrayList<HashMap<String, String>> found = dao.searchSubways("서울역");
		assertEquals(2, found.size());
	}
}
