/*
 * Wraps Android SharedPreferences with typed read, write, remove and clear helpers, each taking a
 * preference file name; overloads without a name use the spu.def file. Each write opens a fresh
 * editor and calls commit, so the value is stored when the call returns, and the calling thread
 * waits for the disk write. JSON values are stored as their string form and parsed on read, and
 * empty or unparseable text reads back as null.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SPUtilBase {

	/**
	 * When true, JSON parse failures are printed; in both cases they are swallowed.
	 */
	private static final boolean DEBUG = true;
	
	public static final String NAME_DEF = "spu.def";

	private SharedPreferences getSharedPreferences(Context context, String name){
		// MODE_PRIVATE keeps the file to this app; each distinct name is its own preference file.
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void write(Context context, String key, String value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, String value){
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 
		pref.putString(key, value);

		// commit writes synchronously and returns a success flag, which is ignored here.
		pref.commit();
	}

	public void write(Context context, String key, int value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, int value){
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 
		pref.putInt(key, value);

		pref.commit();

	}

	public void write(Context context, String key, long value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, long value){
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 
		pref.putLong(key, value);

		pref.commit();
	}

	public void write(Context context, String key, float value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, float value){
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 
		pref.putFloat(key, value);

		pref.commit();
	}

	public void write(Context context, String key, boolean val){
		write(context, NAME_DEF, key, val);
	}

	public void write(Context context, String name, String key, boolean val){
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 
		pref.putBoolean(key, val);

		pref.commit();
	}

	public void write(Context context, String key, JSONObject value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, JSONObject value){
		// A null object is stored as an empty string, which readJSONObject turns back into null,
		// so null round-trips.
		if (value != null) {
			write(context, name, key, value.toString());
		} else {
			write(context, name, key, "");
		}
	}

	public void write(Context context, String key, JSONArray value){
		write(context, NAME_DEF, key, value);
	}

	public void write(Context context, String name, String key, JSONArray value){
		if (value != null) {
			write(context, name, key, value.toString());
		} else {
			write(context, name, key, "");
		}
	}

	public void write(Context context, HashMap<String, ?> map){
		write(context, NAME_DEF, map);
	}

	public void write(Context context, String name, HashMap<String, ?> map){
		// All entries go into a single commit; values of other types, such as Double or null, are
		// skipped without error.
		SharedPreferences.Editor pref = getSharedPreferences(context, name).edit(); 

		for(String key : map.keySet()) {

			Object obj = map.get(key);

			if(obj instanceof Integer) {

				pref.putInt(key, (Integer)obj);

			}else if(obj instanceof String) {

				pref.putString(key, (String)obj);

			}else if(obj instanceof Boolean) {

				pref.putBoolean(key, (Boolean)obj);

			}else if(obj instanceof Long) {

				pref.putLong(key, (Long)obj);

			}else if(obj instanceof Float) {

				pref.putFloat(key, (Float)obj);

			}

		}

		pref.commit();
	}

	public void removeMap(Context context, HashMap<String, ?> map){
		removeMap(context, NAME_DEF, map);
	}

	public void removeMap(Context context, String name, HashMap<String, ?> map){
		SharedPreferences.Editor prefs = getSharedPreferences(context, name).edit();

		// Only the map's keys are used; its values are ignored.
		for(String key : map.keySet()) {
			prefs.remove(key);
		}

		prefs.commit();

	}

	public String readString(Context context, String key){
		// A missing key reads as null.
		return readString(context, NAME_DEF, key, null);
	}

	public String readString(Context context, String name, String key){
		return readString(context, name, key, null);
	}

	public String readString(Context context, String name, String key, String defValue){
		return getSharedPreferences(context, name).getString(key, defValue);
	}

	public int readInt(Context context, String key){
		// Missing keys read as 0; a key stored under another type makes SharedPreferences throw
		// ClassCastException.
		return readInt(context, NAME_DEF, key, 0);
	}

	public int readInt(Context context, String name, String key){
		return readInt(context, name, key, 0);
	}

	public int readInt(Context context, String name, String key, int defValue){
		return getSharedPreferences(context, name).getInt(key, defValue);
	}

	public long readLong(Context context, String key){
		return readLong(context, NAME_DEF, key, 0L);
	}

	public long readLong(Context context, String name, String key){
		return readLong(context, name, key, 0L);
	}

	public long readLong(Context context, String name, String key, long defValue){
		return getSharedPreferences(context, name).getLong(key, defValue);
	}

	public float readFloat(Context context, String key){
		return readFloat(context, NAME_DEF, key, 0F);
	}

	public float readFloat(Context context, String name, String key, float defValue) {
		return getSharedPreferences(context, name).getFloat(key, defValue);
	}

	public float readFloat(Context context, String name, String key){
		return readFloat(context, name, key, 0F);
	}

	public boolean readBoolean(Context context, String key){
		return readBoolean(context, NAME_DEF, key, false);
	}

	public boolean readBoolean(Context context, String name, String key, boolean defValue){
		return getSharedPreferences(context, name).getBoolean(key, defValue);
	}

	public boolean readBoolean(Context context, String name, String key){
		return readBoolean(context, name, key, false);
	}

	public HashMap<String, ?> readAll(Context context){
		return readAll(context, NAME_DEF);
	}

	@SuppressWarnings("unchecked")
	public HashMap<String, ?> readAll(Context context, String name){
		// Holds every key in the named file, each value with the type it was stored as.
		return (HashMap<String, ?>) getSharedPreferences(context, name).getAll();
	}

	public JSONObject readJSONObject(Context context, String name, String key){
		// A missing key yields null here, which createJSONObject passes through as null.
		String value = readString(context, name, key);
		return createJSONObject(value);
	}

	public JSONArray readJSONArray(Context context, String name, String key){
		String value = readString(context, name, key);
		return createJSONArray(value);
	}

	public void remove(Context context, String key){
		remove(context, NAME_DEF, key);
	}

	public void remove(Context context, String name, String key){
		// Wraps the single key in an array so single and batch removal share one commit path.
		remove(context, name, new String[]{key});
	}

	public void remove(Context context, String name, String[] keys){
		SharedPreferences.Editor perf = getSharedPreferences(context, name).edit();

		for (int i = 0; i < keys.length; i++) {
			perf.remove(keys[i]);
		}

		perf.commit();
	}

	public void clear(Context context){
		clear(context, NAME_DEF);
	}

	public void clear(Context context, String name){
		SharedPreferences.Editor perf = getSharedPreferences(context, name).edit();

		// Removes every key in the named file; other files are untouched.
		perf.clear();

		perf.commit();
	}

	private JSONObject createJSONObject(String source) {

		// Both null (missing key) and "" (a stored null JSON) read as null before any parse is
		// attempted.
		if (source == null || "".equals(source)) return null;

		JSONObject out = null;
		try {
			out = new JSONObject (source);
		} catch (JSONException e) {
			// Malformed text also yields null, so callers cannot tell it apart from a missing
			// value.
			if(DEBUG) e.printStackTrace();
		}
		return out;
	}

	private JSONArray createJSONArray(String source) {

		if (source == null || "".equals(source)) return null;

		JSONArray out = null;
		try {
			out = new JSONArray(source);
		} catch (JSONException e) {
			if(DEBUG) e.printStackTrace();
		}
		return out;
	}

}
