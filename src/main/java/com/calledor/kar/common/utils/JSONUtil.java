/*
 * Null-tolerant helpers over org.json: they parse a string, or an Intent string extra, into a
 * JSONObject or JSONArray, then read typed fields and elements, look up a value by key, and put
 * values. Parse and type errors are caught and usually print a stack trace, and the caller gets
 * null or a default instead. Most typed getters check has() first, so an absent key never reaches
 * the throwing accessors. The overloads without a default return markers such as Integer.MIN_VALUE
 * to signal absence.
 */
package com.calledor.kar.common.utils;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

	/**
	 * Returns null for null or empty input and also for text that fails to parse, after printing
	 * the trace, so callers cannot tell these cases apart.
	 */
	public static JSONObject createObject(String jsonString){
    	JSONObject object = null;
    	if(jsonString == null || "".equals(jsonString))
    		return null;
    	
    	try {
			object = new JSONObject(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	return object;
    }
	
	/**
	 * An extra that exists but is not a String makes getStringExtra return null, which
	 * createObject maps to null.
	 */
	public static JSONObject createObject(Intent intent, String key){
		if(intent == null)
			return null;
		
		if(!intent.hasExtra(key))
			return null;
		
		return JSONUtil.createObject(intent.getStringExtra(key));
	}
	
    public static JSONArray createArray(String jsonString){
    	JSONArray object = null;
    	if(jsonString == null || "".equals(jsonString))
    		return null;
    	
    	try {
			object = new JSONArray(jsonString);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	return object;
    }
    
    public static JSONArray createArray(Intent intent, String key){
		if(intent == null)
			return null;
		
		if(!intent.hasExtra(key))
			return null;
		
		return JSONUtil.createArray(intent.getStringExtra(key));
	}
    
	public static JSONArray getJSONArray(String sJSON, String sName){
		
		JSONObject oObject = JSONUtil.createObject(sJSON);
		return JSONUtil.getJSONArray(oObject, sName);
	}

	/**
	 * The has() check returns null quietly for a missing key; a present value of another type
	 * throws and only prints a trace.
	 */
	public static JSONArray getJSONArray(JSONObject object, String sName){
		if(object == null)
			return null;
		
		JSONArray oArray = null;
		try {
			
			if(!object.has(sName))
				return null;
			
			oArray = object.getJSONArray(sName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return oArray;
	}
	
	public static JSONObject getJSONObject(String sJSON, String sName){
		JSONObject object = JSONUtil.createObject(sJSON);
		return JSONUtil.getJSONObject(object, sName);
	}
	
	/**
	 * There is no has() check here, so a missing key goes through the JSONException path and
	 * prints a stack trace before returning null.
	 */
	public static JSONObject getJSONObject(JSONObject object, String sName){
		if(object == null)
			return null;
		
		JSONObject oTempJSONObject = null;
		try {
			oTempJSONObject = object.getJSONObject(sName);	
		} catch (JSONException e) {
			e.printStackTrace();
		}	
		
		return oTempJSONObject;
	}
	
	public static JSONObject getJSONObject(JSONArray array, int i){
		if(array == null)
			return null;
		
		if(array.length() == 0)
			return null;
		
		JSONObject oObject = null;
		
		// An index out of range or a non-object element is swallowed silently and leaves null.
		try {
			oObject = array.getJSONObject(i);
		} catch (JSONException e) {
			
		}
		
		return oObject;
		
	}
	
	public static String getString(JSONArray array, int i){
		String strObject = "";
		
		try {
			if(array != null){
				strObject = array.getString(i);
			}
		} catch (Exception e) {
			
		}
		
		return strObject;
		
	}
	
	/**
	 * Scans every element without stopping, so the last match wins: with [{k:a,r:1},{k:a,r:2}],
	 * key k, value a and return key r, the result is 2. Non-object elements read as an empty key
	 * value, and no match leaves an empty string.
	 */
	public static String getString(JSONArray oArr, String sKey, String sValue, String sRetKey){
		String sReturnValue = "";
		
		if(oArr != null){
			for(int i=0; i < oArr.length(); i++){
				JSONObject oTempObject = getJSONObject(oArr, i);
				String sTempValue = getString(oTempObject, sKey,"");
				if(sTempValue.equals(sValue)){
					sReturnValue = getString(oTempObject, sRetKey);
				}
			}
		}
		
		return sReturnValue;
	}
	
	public static String getString(JSONObject object, String sName, String sDefalut){
		if(object == null)
			return sDefalut;
		
		String strObject = sDefalut;
		try {
			if(object.has(sName)){
				strObject = object.getString(sName);
				// A stored value whose text is exactly null becomes an empty string, not sDefalut;
				// because of the anchors, longer strings that contain null are untouched.
				strObject = strObject.replaceAll("^null$", "");;
			}				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return strObject;
	}
	
	public static String getString(JSONObject object, String sName){
		return getString(object, sName, "");
	}

	public static int getInteger(JSONObject object, String sName, int nDefault){
		if(object == null)
			return nDefault;
		
		int nObject = nDefault;
		try {
			if(object.has(sName)){
				nObject = object.getInt(sName);
			}				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return nObject;
	}
	
	/**
	 * Integer.MIN_VALUE marks a missing key, a null object or a non-numeric value, so callers
	 * compare against it rather than against 0.
	 */
	public static int getInteger(JSONObject object, String sName){
		return getInteger(object, sName, Integer.MIN_VALUE);
	}
	
	public static boolean getBoolean(JSONObject object, String sName, boolean bDefault){
		if(object == null)
			return bDefault;
		
		boolean bObject = bDefault;
		try {
			if(object.has(sName)){
				bObject = object.getBoolean(sName);
			}				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return bObject;
	}
	
	public static boolean getBoolean(JSONObject object, String sName){
		return getBoolean(object, sName, false);
	}
	
	public static long getLong(JSONObject object, String sName, long lDefalut){
		if(object == null)
			return lDefalut;
		
		long lObject = lDefalut;
		try {
			if(object.has(sName)){
				lObject = object.getLong(sName);
			}				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return lObject;
	}
	
	public static long getLong(JSONObject object, String sName){
		return getLong(object, sName, Long.MIN_VALUE);
	}
	
	public static double getDouble(JSONObject object, String sName, double fDefalut){
		if(object == null)
			return fDefalut;
		
		double lObject = fDefalut;
		try {
			if(object.has(sName)){
				lObject = object.getDouble(sName);
			}				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return lObject;
	}
	
	public static double getDouble(JSONObject object, String sName){
		// -Double.MAX_VALUE is the most negative finite double and serves as the absent marker.
		return getDouble(object, sName, -Double.MAX_VALUE);
	}
	
	public static Object get(JSONObject object, String sName){
		if(object == null)
			return null;
		
		Object oObject = null;
		try {
			if(object.has(sName))
				oObject = object.get(sName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return oObject;
	}
	
	public static boolean has(JSONObject object, String sName){
		if(object != null)
			return object.has(sName);
		
		return false;
	}
	
	/**
	 * Returns the same object for chaining, or null when there is nothing to write into; a value
	 * that org.json rejects, such as NaN, only prints a trace.
	 */
	public static JSONObject put(JSONObject object, String sName, Object oObject){
		if(object == null)
			return null;
		else{
			try {
				object.put(sName, oObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			return object;
		}
	}
}
