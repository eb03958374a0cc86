/*
 * Null-or-empty checks for strings, JSON and collections, plus Korean phone number validation and
 * dash formatting; phoneNumberFormatter validates first, so only numbers isValidPhoneNumber
 * accepts get dashes.
 */
package com.calledor.kar.common.utils;

import org.json.JSONObject;

import java.util.Collection;

/**
 * 값 확인과 표시 형식
 */
public class FormatUtil {

	/** null 또는 "" */
	public static boolean isNullorEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null 또는 키가 없는 JSONObject */
	public static boolean isNullorEmpty(JSONObject json) {
		return json == null || json.length() == 0;
	}

	/** null 또는 빈 목록 */
	public static boolean isNullorEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}

	/**
	 * 국내 전화번호인지 확인한다. Digits with or without dashes or spaces (the backend's raw
	 * value, such as "010 1234 5678", which callers strip for display): mobile (010-1234-5678), Seoul
	 * (02-123-4567), other area, 070 and 080 numbers (031-123-4567), safe numbers
	 * (0505-123-4567) and 8-digit representative numbers (1588-1234). null is not valid.
	 */
	public static boolean isValidPhoneNumber(String phone) {
		// This pattern allows only digits, spaces and dashes, so a leading "+" or an empty string
		// fails here.
		if (phone == null || !phone.matches("[0-9 -]+")) return false;
		String digits = phone.replaceAll("[ -]", "");
		// Matched against the whole stripped string: 01012345678 is "010" plus 8 digits, and
		// 15881234 is "15" plus 6.
		return digits.matches("01[016789][0-9]{7,8}|02[0-9]{7,8}|050[0-9][0-9]{7,8}|0[3-8][0-9][0-9]{7,8}|1[5-9][0-9]{6}");
	}

	/** 휴대폰번호 표시 : 01012345678 -> 010-1234-5678 */
	public static String hPhoneNumberFormatter(String phone) {
		return phoneNumberFormatter(phone);
	}

	/**
	 * 전화번호 표시 : 0212345678 -> 02-1234-5678, 05051234567 -> 0505-123-4567, 15881234 ->
	 * 1588-1234. A number of any other form is returned unchanged.
	 */
	public static String phoneNumberFormatter(String phone) {
		if (phone == null) return "";
		String digits = phone.replaceAll("[ -]", "");
		// The stripped digits are checked; an invalid number comes back exactly as given, spaces
		// and dashes included.
		if (!isValidPhoneNumber(digits)) return phone;

		int area;
		if (digits.startsWith("02")) {
			area = 2;
		} else if (digits.startsWith("050")) {
			area = 4;
		} else if (digits.startsWith("0")) {
			area = 3;
		} else {
			// 대표번호 1588-1234
			return digits.substring(0, 4) + "-" + digits.substring(4);
		}
		// The last four digits always form the final group and the prefix the first: 0212345678
		// splits at 2 and 6, and 05051234567 at 4 and 7.
		int split = digits.length() - 4;
		return digits.substring(0, area) + "-" + digits.substring(area, split) + "-" + digits.substring(split);
	}

	/**
	 * TextView breaks lines only at spaces, leaving ragged Korean lines. Non-breaking spaces let
	 * the text fill each line. null gives "".
	 */
	public static String wordWrap(String text) {
		if (text == null) return "";
		// U+00A0 replaces every ordinary space, including those between Latin words.
		return text.replace(" ", "\u00A0");
	}
}
