/*
 * Sends any object's string form to the Android log under one fixed tag, at debug, info or error
 * level, unless the static flag is off.
 */
package ra.genius.query.util;

import android.util.Log;

public class QueryLog {
	
	private static final String TAG = "Genius Query";
	
	/**
	 * Enables or disables all logging
	 */
	public static boolean log = true;
	public static void trace(Object o){
		if(log){ Log.d(TAG, String.valueOf(o));}
	}
	public static void info(Object o){
		if(log){ Log.i(TAG, String.valueOf(o));}
	}
	public static void error(Object o){
		if(log){ Log.e(TAG, String.valueOf(o));}
	}
}
