/*
 * Converts loosely typed values to primitives, String or ArrayList, returning the given default
 * when conversion fails. Numeric and boolean conversions parse the value's string form, and the
 * index overloads read one array element and delegate.
 */
package com.calledor.kar.common.utils;

import java.util.ArrayList;

/**
 * Object 타임을 동적으로 형변환하기 위한 클래스 <br>
 * ex) "2342" -> 2342 <br>
 * 
 */
public class Cast {
	/**
	 * Parses the string form, so both "2342" and Integer 2342 give 2342, while null ("null"),
	 * "3.5" or Double 3.5 fall back to defaultVal.
	 */
	public static int toInt(Object obj, int defaultVal) {
		try {
			return Integer.valueOf(String.valueOf(obj));
		} catch (Exception e) {
			return defaultVal;
		}
	}

	public static String toString(Object obj, String defaultVal) {
		try {
			// String.valueOf turns null into the text "null", so defaultVal is used only if the
			// object's toString throws.
			return String.valueOf(obj);
		} catch (Exception e) {
			return defaultVal;
		}
	}

	public static double toDouble(Object obj, Double defaultVal) {
		// defaultVal is unboxed before the try, so it must be non-null; a failed parse keeps it as
		// the result, so "abc" with default 0.0 gives 0.0.
		double defaultDouble = defaultVal;
		try {
			defaultDouble = Double.valueOf(toString(obj, String.valueOf(defaultVal)));
		} catch (Exception e) {
		}
		return defaultDouble;
	}

	public static long toLong(Object obj, Long defaultVal) {
		long defaultLong = defaultVal;
		try {
			defaultLong = Long.valueOf(toString(obj, String.valueOf(defaultVal)));
		} catch (Exception e) {
		}
		return defaultLong;
	}
	
	public static Float toFloat(Object obj, Float defaultVal) {
		try {
			return Float.valueOf(toString(obj, String.valueOf(defaultVal)));
		} catch (Exception e) {
			return defaultVal;
		}
	}

	public static boolean toBoolean(Object obj, boolean defaultVal) {
		try {
			// Boolean.valueOf gives true only for "true", in any letter case, and false for any
			// other text, so "yes" gives false rather than defaultVal.
			return Boolean.valueOf(Cast.toString(obj, String.valueOf(defaultVal)));
		} catch (Exception e) {
			return defaultVal;
		}
	}

	public static ArrayList toList(Object obj, ArrayList defaultVal) {
		try {
			return ArrayList.class.cast(obj);
		} catch (Exception e) {
			return defaultVal;
		}
	}

	/**
	 * 해당 함수는 객체(String)에서 INDEX로 직접 접근하여 형변환해준다. <br>
	 * 인자로 변하고자 하는 객체의 배열번호를 전달해야 한다.
	 * 
	 * @param obj
	 * @param index
	 * @param defaultVal
	 * @return
	 */
	public static int toInt(Object[] obj, int index, int defaultVal) {
		// index must lie within the array; the lookup is outside the try, so an out-of-range index
		// throws.
		return toInt(obj[index], defaultVal);
	}

	public static String toString(Object[] obj, int index, String defaultVal) {
		return toString(obj[index], defaultVal);
	}

	public static double toDouble(Object[] obj, int index, Double defaultVal) {
		return toDouble(obj[index], defaultVal);
	}

	public static long toLong(Object[] obj, int index, Long defaultVal) {
		return toLong(obj[index], defaultVal);
	}

	public static Float toFloat(Object[] obj, int index, Float defaultVal) {
		return toFloat(obj[index], defaultVal);
	}
	
	public static boolean toBoolean(Object[] obj, int index, boolean defaultVal) {
		return toBoolean(obj[index], defaultVal);
	}

	public static ArrayList toList(Object[] obj, int index, ArrayList defaultVal) {
		return toList(obj[index], defaultVal);
	}

	/**
	 * Unchecked cast, so a type mismatch surfaces as a ClassCastException where the caller uses
	 * the result.
	 */
	public static <T> T to(Object obj) {
		return (T) obj;
	}
}
