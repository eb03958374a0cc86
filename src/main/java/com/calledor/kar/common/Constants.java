package com.calledor.kar.common;

/**
 * App-wide settings.
 */
public class Constants {
	/**
	 * Debug logging and detailed error texts. Set at start from the build's debuggable flag
	 * (AtvIntro), so it is not final.
	 */
	public static boolean DEBUG = false;
}
