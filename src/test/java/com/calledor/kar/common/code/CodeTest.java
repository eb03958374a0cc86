package com.calledor.kar.common.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

public class CodeTest {

	private static String names(ArrayList<CodeBean> list) {
		StringBuilder sb = new StringBuilder();
		for (CodeBean bean : list) sb.append(sb.length() == 0 ? "" : ",").append(bean.getName());
		return sb.toString();
	}

	@Test
	public void tablesGiveTheNamesTheSearchBarsShow() {
		// a main-screen category lists its group: the list title and the bar's choices
		assertEquals("아파트,주상복합,재건축", names(Code.Cate.list("01")));
		for (CodeBean bean : Code.Cate.list("05")) assertTrue(bean.getName().contains("분양권"));
		// no category: "전체" first, then all 24
		ArrayList<CodeBean> all = Code.Cate.list("");
		assertEquals("", all.get(0).getCode());
		assertEquals(25, all.size());
		// the bars remove entries from the list they get
		all.remove(0);
		assertEquals("전체", Code.Cate.list("").get(0).getName());
		// the danji search offers groups A and G: codes 01 to 06
		ArrayList<CodeBean> danji = Code.Cate.group("A");
		danji.addAll(Code.Cate.group("G"));
		assertEquals("01", danji.get(0).getCode());
		assertEquals("06", danji.get(danji.size() - 1).getCode());

		assertEquals("전체,매매,전세,월세", names(Code.Trade.list()));
		assertEquals("매매", Code.Trade.get("A1").getName());
		assertEquals("전체", Code.Trade.get("").getName());
		assertEquals("", Code.Cate.get("99").getName());
		assertEquals("가격 전체", Code.Price.get("").getName());
		assertEquals("면적 전체", Code.Space.get("").getName());
		assertEquals("최근등록순", Code.Order.listRecent("A").get(0).getName());
		for (CodeBean bean : Code.Order.list("A")) assertTrue(bean.getCode().indexOf('-') < 0);
	}
}
