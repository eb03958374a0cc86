/*
 * Reads typed extras from an Intent or a Bundle without throwing. Each getter wraps the platform
 * lookup in a try block and falls back to the caller's default, false or an empty list when the
 * intent, its extras or the bundle is null, or when the lookup fails. The Intent overloads go
 * through getExtras(), so an intent with no extras behaves like a null bundle.
 */
package com.calledor.kar.common.utils;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class IntentUtil {

	/**
	 * A missing key yields the Bundle's own 0, not iDefault; iDefault comes back only when the
	 * intent or its extras are null.
	 */
	public static int getInt(Intent intent, String strKey, int iDefault){
		int iRet = iDefault;
		try {
			iRet = intent.getExtras().getInt(strKey);
		} catch (Exception e) {
		}
		return iRet;
	}

	public static int getInt(Bundle bundle, String strKey, int iDefault){
		int iRet = iDefault;
		try {
			iRet = bundle.getInt(strKey);
		} catch (Exception e) {
		}
		return iRet;
	}

	/**
	 * Bundle.getString gives null for a missing key, and the null check turns that into
	 * strDefault, so here the default also covers absent keys.
	 */
	public static String getString(Intent intent, String strKey, String strDefault){
		try {
			String strValue = intent.getExtras().getString(strKey);
			return strValue != null ? strValue : strDefault;
		} catch (Exception e) {
		} finally {
		}
		return strDefault;
	}

	public static String getString(Bundle bundle, String strKey, String strDefault){
		try {
			String strValue = bundle.getString(strKey);
			return strValue != null ? strValue : strDefault;
		} catch (Exception e) {
		} finally {
		}
		return strDefault;
	}

    public static double getDouble(Intent intent, String strKey, double fDefault){
        double fRet = fDefault;
        try {
            fRet = intent.getExtras().getDouble(strKey);
        } catch (Exception e) {
        }
        return fRet;
    }

    public static double getDouble(Bundle bundle, String strKey, double fDefault){
        double fRet = fDefault;
        try {
            fRet = bundle.getDouble(strKey);
        } catch (Exception e) {
        }
        return fRet;
    }
    
	/**
	 * bDefault is also passed to the Bundle, so it covers a missing key as well as a null intent
	 * or null extras.
	 */
	public static boolean getBoolean(Intent intent, String strKey, boolean bDefault){
		boolean bRet = bDefault;
		try {
			bRet = intent.getExtras().getBoolean(strKey, bDefault);
		} catch (Exception e) {
		}
		return bRet;
	}

    public static boolean getBoolean(Intent intent, String strKey){
        boolean bRet = false;
        try {
            bRet = intent.getExtras().getBoolean(strKey);
        } catch (Exception e) {
        }
        return bRet;
    }

    public static boolean getBoolean(Bundle bundle, String strKey){
        boolean bRet = false;
        try {
            bRet = bundle.getBoolean(strKey);
        } catch (Exception e) {
        }
        return bRet;
    }
    /**
     * The finally block swaps a null result for a new empty list, so this overload never returns
     * null.
     */
    public static ArrayList<String> getStringArrayList(Intent intent, String strKey){
		ArrayList<String> listTemp = new ArrayList<String>();
		try {
			listTemp = intent.getExtras().getStringArrayList(strKey);
		} catch (Exception e) {
		} finally{
			if(listTemp == null)
				listTemp = new ArrayList<String>();
		}
		return listTemp;
	}

    /**
     * Only a null bundle leaves the pre-built empty list; a missing key can still return null
     * here.
     */
    public static ArrayList<String> getStringArrayList(Bundle bundle, String strKey){
        ArrayList<String> listTemp = new ArrayList<String>();
        try {
            listTemp = bundle.getStringArrayList(strKey);
        } catch (Exception e) {
        } finally{
        }
        return listTemp;
    }

}
