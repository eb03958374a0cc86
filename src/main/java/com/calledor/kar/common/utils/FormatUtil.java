package com.calledor.kar.common.utils;

import java.util.Collection;

import org.json.JSONObject;

public class FormatUtil {

	/**
	 * null, an empty text, an empty JSONObject and an empty collection count as empty.
	 */
	public static boolean isNullorEmpty(Object value) {
		if (value == null)
			return true;
		if (value instanceof CharSequence)
			return ((CharSequence) value).length() == 0;
		if (value instanceof JSONObject)
			return ((JSONObject) value).length() == 0;
		if (value instanceof Collection)
			return ((Collection<?>) value).isEmpty();
		return false;
	}
}
