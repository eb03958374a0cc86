/*
 * Holds the fixed code tables behind the search filters and badges, one nested class per kind,
 * each a private array read through the shared find and list helpers. Tables that offer an "all"
 * choice put it first with code "", so list(table, 0) includes it. Lookups scan each array in
 * order, so a table's order is also the order of every picker built from its list.
 */
package com.calledor.kar.common.code;

import com.calledor.kar.R;

import java.util.ArrayList;

/**
 * 코드 테이블 : 매물종류, 거래유형, 정렬순서, 모아보기, 가격, 면적, 지하철 노선 아이콘.
 * list() always returns a fresh list (callers remove entries from it), and get() never returns
 * null: "" gives the "전체" entry and an unknown code a bean with that code and no name.
 */
public class Code {

	/** 목록에서 코드를 찾는다. */
	private static CodeBean find(CodeBean[] table, String code) {
		// Linear scan; a null code never equals a table code, so it always falls through to the
		// fallback.
		for (CodeBean bean : table) {
			if (bean.getCode().equals(code)) return bean;
		}
		// The fallback is built fresh on each call with an empty group and no resources, so for
		// null it carries code "" but a blank name rather than the "전체" row.
		return new CodeBean(code == null ? "" : code, "");
	}

	/**
	 * Copies from index from to the end into a new list: from 0 keeps the leading row and from 1
	 * skips it.
	 */
	private static ArrayList<CodeBean> list(CodeBean[] table, int from) {
		ArrayList<CodeBean> list = new ArrayList<CodeBean>();
		for (int i = from; i < table.length; i++) {
			list.add(table[i]);
		}
		return list;
	}

	/**
	 * 매물종류. Group A (아파트) and G (분양권) hold codes 01~06, the categories with danjis.
	 */
	public static class Cate {
		/**
		 * Codes must stay unique because find returns the first match. The "전체" row uses the
		 * two-argument constructor, so its group is "".
		 */
		private static final CodeBean[] TABLE = {
			new CodeBean("", "전체"),
			cate("01", "아파트", "A", R.drawable.bg_cate_a, R.drawable.img_cate_a),
			cate("02", "주상복합", "A", R.drawable.bg_cate_a, R.drawable.img_cate_a),
			cate("03", "재건축", "A", R.drawable.bg_cate_a, R.drawable.img_cate_a),
			cate("04", "아파트분양권", "G", R.drawable.bg_cate_g, R.drawable.img_cate_g),
			cate("05", "주상복합분양권", "G", R.drawable.bg_cate_g, R.drawable.img_cate_g),
			cate("06", "오피스텔분양권", "G", R.drawable.bg_cate_g, R.drawable.img_cate_g),
			cate("07", "오피스텔", "B", R.drawable.bg_cate_b, R.drawable.img_cate_b),
			cate("08", "원룸", "B", R.drawable.bg_cate_b, R.drawable.img_cate_b),
			cate("09", "투룸", "B", R.drawable.bg_cate_b, R.drawable.img_cate_b),
			cate("10", "빌라/연립", "C", R.drawable.bg_cate_c, R.drawable.img_cate_c),
			cate("11", "단독/다가구", "C", R.drawable.bg_cate_c, R.drawable.img_cate_c),
			cate("12", "전원주택", "C", R.drawable.bg_cate_c, R.drawable.img_cate_c),
			cate("13", "상가주택", "C", R.drawable.bg_cate_c, R.drawable.img_cate_c),
			cate("14", "상가", "D", R.drawable.bg_cate_d, R.drawable.img_cate_d),
			cate("15", "사무실", "D", R.drawable.bg_cate_d, R.drawable.img_cate_d),
			cate("16", "빌딩", "D", R.drawable.bg_cate_d, R.drawable.img_cate_d),
			cate("17", "공장/창고", "E", R.drawable.bg_cate_e, R.drawable.img_cate_e),
			cate("18", "지식산업센터", "E", R.drawable.bg_cate_e, R.drawable.img_cate_e),
			cate("19", "대지", "F", R.drawable.bg_cate_f, R.drawable.img_cate_f),
			cate("20", "산지", "F", R.drawable.bg_cate_f, R.drawable.img_cate_f),
			cate("21", "농지", "F", R.drawable.bg_cate_f, R.drawable.img_cate_f),
			cate("22", "재개발", "H", R.drawable.bg_cate_h, R.drawable.img_cate_h),
			cate("23", "숙박/콘도", "H", R.drawable.bg_cate_h, R.drawable.img_cate_h),
			cate("24", "기숙사", "H", R.drawable.bg_cate_h, R.drawable.img_cate_h),
		};

		private static CodeBean cate(String code, String name, String group, int badge, int image) {
			return new CodeBean(code, name, group, badge, image);
		}

		/**
		 * The categories of cateCD's group, for example "01" gives 아파트, 주상복합, 재건축. "" or
		 * an unknown code gives "전체" followed by every category.
		 */
		public static ArrayList<CodeBean> list(String cateCD) {
			// An unknown code gets the fallback bean, whose group is also "", so it takes the
			// full-table branch too.
			CodeBean selected = get(cateCD);
			if ("".equals(selected.getGroup())) return Code.list(TABLE, 0);
			// For "07" the group is B, giving 오피스텔, 원룸, 투룸 in table order.
			return group(selected.getGroup());
		}

		public static ArrayList<CodeBean> group(String group) {
			ArrayList<CodeBean> list = new ArrayList<CodeBean>();
			for (CodeBean bean : TABLE) {
				// The empty-group guard keeps group("") from matching the "전체" row, so it returns
				// an empty list.
				if (bean.getGroup().equals(group) && !"".equals(group)) list.add(bean);
			}
			return list;
		}

		public static CodeBean get(String code) {
			return find(TABLE, code);
		}
	}

	/**
	 * 거래유형
	 */
	public static class Trade {
		/**
		 * Every row but "전체" has a badge; none has a group or a detail image.
		 */
		private static final CodeBean[] TABLE = {
			new CodeBean("", "전체"),
			new CodeBean("A1", "매매", "", R.drawable.bg_trade_a1, 0),
			new CodeBean("B1", "전세", "", R.drawable.bg_trade_b1, 0),
			new CodeBean("B2", "월세", "", R.drawable.bg_trade_b2, 0),
		};

		public static ArrayList<CodeBean> list() {
			return Code.list(TABLE, 0);
		}

		public static CodeBean get(String code) {
			return find(TABLE, code);
		}
	}

	/**
	 * 정렬순서. The search bars pack it with the 모아보기 code and the danji as "o-t-d", so no code
	 * holds a '-'.
	 */
	public static class Order {
		private static final CodeBean[] TABLE = {
			new CodeBean("01", "최근등록순"),
			new CodeBean("02", "낮은가격순"),
			new CodeBean("03", "높은가격순"),
			new CodeBean("04", "넓은면적순"),
			new CodeBean("05", "좁은면적순"),
		};

		/** Every category group sorts by price and area. */
		public static ArrayList<CodeBean> list(String group) {
			// Starting at 1 drops "01" 최근등록순 and gives 02 to 05; the group argument is not read.
			return Code.list(TABLE, 1);
		}

		/** list(group) headed by "최근등록순". */
		public static ArrayList<CodeBean> listRecent(String group) {
			// The same rows from index 0, so "01" comes first; group is not read here either.
			return Code.list(TABLE, 0);
		}
	}

	/**
	 * 모아보기 : 거래유형별로 모아 본다. "" shows every trade type again.
	 */
	public static class OrderType {
		private static final CodeBean[] TABLE = {
			new CodeBean("", "전체보기"),
			new CodeBean("A1", "매매 모아보기"),
			new CodeBean("B1", "전세 모아보기"),
			new CodeBean("B2", "월세 모아보기"),
		};

		/**
		 * The group argument is not read; every group gets all four rows, with "전체보기" first.
		 */
		public static ArrayList<CodeBean> list(String group) {
			return Code.list(TABLE, 0);
		}
	}

	/**
	 * 가격범위 (만원) "min~max", an open end left empty.
	 */
	public static class Price {
		/**
		 * Neighbouring ranges share their endpoints, for example 10000 closes "5000~10000" and
		 * opens "10000~30000".
		 */
		private static final CodeBean[] TABLE = {
			new CodeBean("", "가격 전체"),
			new CodeBean("~5000", "5천만원 이하"),
			new CodeBean("5000~10000", "5천만원~1억"),
			new CodeBean("10000~30000", "1억~3억"),
			new CodeBean("30000~50000", "3억~5억"),
			new CodeBean("50000~100000", "5억~10억"),
			new CodeBean("100000~", "10억 이상"),
		};

		public static ArrayList<CodeBean> list() {
			return Code.list(TABLE, 0);
		}

		public static CodeBean get(String code) {
			return find(TABLE, code);
		}
	}

	/**
	 * 면적범위 (㎡) "min~max", an open end left empty.
	 */
	public static class Space {
		/**
		 * Same form as Price: "~33" has no lower end and "165~" no upper end.
		 */
		private static final CodeBean[] TABLE = {
			new CodeBean("", "면적 전체"),
			new CodeBean("~33", "33㎡ 이하"),
			new CodeBean("33~66", "33~66㎡"),
			new CodeBean("66~99", "66~99㎡"),
			new CodeBean("99~132", "99~132㎡"),
			new CodeBean("132~165", "132~165㎡"),
			new CodeBean("165~", "165㎡ 이상"),
		};

		public static ArrayList<CodeBean> list() {
			return Code.list(TABLE, 0);
		}

		public static CodeBean get(String code) {
			return find(TABLE, code);
		}
	}

	/**
	 * 지하철 노선 아이콘 : 5자리 노선 코드 (code.sqlite SUBWAY_CODE)
	 */
	public static class Subway {
		/**
		 * Comparing with the constant first means a null code does not throw and falls through to
		 * ic_subway_etc, like any code not listed.
		 */
		public static int get(String code) {
			if ("01001".equals(code)) return R.drawable.ic_subway_01001;
			if ("01002".equals(code)) return R.drawable.ic_subway_01002;
			if ("01003".equals(code)) return R.drawable.ic_subway_01003;
			if ("01004".equals(code)) return R.drawable.ic_subway_01004;
			if ("02001".equals(code)) return R.drawable.ic_subway_02001;
			if ("02002".equals(code)) return R.drawable.ic_subway_02002;
			return R.drawable.ic_subway_etc;
		}
	}
}
