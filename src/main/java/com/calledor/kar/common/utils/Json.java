/*
 * Groups null-tolerant JSON access into two nested classes: Obj reads and writes keys of a
 * JSONObject, and Arr reads indexed elements of a JSONArray. No has() check is made. The getters
 * call the throwing org.json accessors directly and let a silently caught JSONException leave the
 * default in place, so a missing key, a wrong type and an out-of-range index all look the same to
 * the caller. Arr's keyed overloads chain Arr.getJSONObject into the matching Obj getter, so a
 * lookup such as field name of element 2 passes through both null checks. Defaults are 0, false,
 * an empty string or null rather than marker values.
 */
package com.calledor.kar.common.utils;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json {

    /**
     * Static JSONObject helpers; a null object or a JSONException gives a default instead of an
     * exception.
     */
    public static class Obj{

        /**
         * There is no hasExtra check: a missing or non-String extra arrives as null and is handed
         * to create(String).
         */
        public static JSONObject create(Intent intent, String sName){

            if(intent == null){
                return null;
            }

            return create(intent.getStringExtra(sName));
        }

        //Create method
        public static JSONObject create(String sJSON){

            // Input that FormatUtil.isNullorEmpty flags returns null before parsing; parse
            // failures are logged through Logs.e and also give null.
            if(FormatUtil.isNullorEmpty(sJSON)){
                return null;
            }

            JSONObject object = null;

            try {
                object = new JSONObject(sJSON);
            } catch (JSONException e) {

                Logs.e(e);
            }

            return object;
        }

        public static boolean has(JSONObject oJSON, String sName){
            if(oJSON == null){
                return false;
            }

            return oJSON.has(sName);
        }

        //JSONObject
        public static JSONObject getJSONObject(String sJSON, String sName){

            return getJSONObject(create(sJSON), sName);

        }

        /**
         * A missing key, or a value that is not an object, throws inside org.json; the exception
         * is swallowed and the result is null.
         */
        public static JSONObject getJSONObject(JSONObject oJSON, String sName){

            if(oJSON == null)
                return null;

            JSONObject oRet = null;

            try {

                oRet = oJSON.getJSONObject(sName);

            } catch (JSONException e) {
            }

            return oRet;
        }

        //JSONArray
        public static JSONArray getJSONArray(String sJSON, String sName){

            return getJSONArray(create(sJSON), sName);

        }

        public static JSONArray getJSONArray(JSONObject oJSON, String sName){

            if(oJSON == null)
                return null;

            JSONArray oRet = null;

            try {

                oRet = oJSON.getJSONArray(sName);

            } catch (JSONException e) {
            }

            return oRet;
        }

        //String
        public static String getString(JSONObject oJSON, String sName){
            return getString(oJSON, sName, "");
        }

        /**
         * The default covers a null object or any JSONException, including a missing key; a stored
         * value whose text is exactly null comes back as an empty string instead.
         */
        public static String getString(JSONObject oJSON, String sName, String sDefault){
            if(oJSON == null)
                return sDefault;

            String sRet = sDefault;
            try {
                sRet = oJSON.getString(sName);
                sRet = sRet.replaceAll("^null$", "");
            } catch (JSONException e) {
            }

            return sRet;
        }

        //Boolean
        public static boolean getBoolean(JSONObject oJSON, String sName){
            return getBoolean(oJSON, sName, false);
        }

        public static boolean getBoolean(JSONObject oJSON, String sName, boolean sDefault){
            if(oJSON == null)
                return sDefault;

            boolean sRet = sDefault;
            try {
                sRet = oJSON.getBoolean(sName);
            } catch (JSONException e) {
            }

            return sRet;
        }

        //Int
        public static int getInt(JSONObject oJSON, String sName){
            // 0 doubles as the absent value, so a real 0 and a missing key cannot be told apart;
            // the three-argument form takes a distinct default.
            return getInt(oJSON, sName, 0);
        }

        public static int getInt(JSONObject oJSON, String sName, int nDefault){
            if(oJSON == null)
                return nDefault;

            int nRet = nDefault;
            try {
                nRet = oJSON.getInt(sName);
            } catch (JSONException e) {
            }

            return nRet;
        }

        //Long
        public static long getLong(JSONObject oJSON, String sName){
            return getLong(oJSON, sName, 0);
        }

        public static long getLong(JSONObject oJSON, String sName, long nDefault){
            if(oJSON == null)
                return nDefault;

            long nRet = nDefault;
            try {
                nRet = oJSON.getLong(sName);
            } catch (JSONException e) {
            }

            return nRet;
        }

        //Double
        public static double getDouble(JSONObject oJSON, String sName){
            // The float literal 0f widens to the double 0.0.
            return getDouble(oJSON, sName, 0f);
        }

        public static double getDouble(JSONObject oJSON, String sName, double fDefault){
            if(oJSON == null)
                return fDefault;

            double fRet = fDefault;
            try {
                fRet = oJSON.getDouble(sName);
            } catch (JSONException e) {
            }

            return fRet;
        }

        //Object
        public static Object get(JSONObject oJSON, String sName){
            if(oJSON == null)
                return null;

            Object oRet = null;
            try {
                oRet = oJSON.get(sName);
            } catch (JSONException e) {
            }

            return oRet;
        }

        //put
        public static void put(JSONObject oJSON, String sName, Object obj){
            // Returns without any sign of failure when the object is null or org.json rejects the
            // write.
            if(oJSON == null)
                return;

            try {
                oJSON.put(sName, obj);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Static JSONArray helpers; each element getter returns its default for a null or empty array,
     * and a caught JSONException covers bad indexes and wrong types.
     */
    public static class Arr{

        public static JSONArray create(Intent intent, String sName){

            if(intent == null){
                return null;
            }

            return create(intent.getStringExtra(sName));
        }

        //Create method
        public static JSONArray create(String sJSON){

            // Unlike Obj.create, this does not log a parse failure, so malformed text and blank
            // input both give null silently.
            if(FormatUtil.isNullorEmpty(sJSON)){
                return null;
            }

            JSONArray object = null;

            try {
                object = new JSONArray(sJSON);
            } catch (JSONException e) {
            }

            return object;
        }

        //JSONObject
        public static JSONObject getJSONObject(JSONArray oJSONArray, int i){
            if(oJSONArray == null)
                return null;

            // The empty-array check returns early; any other out-of-range index, such as 5 on a
            // three-element array, is handled by the swallowed JSONException.
            if(oJSONArray.length() == 0)
                return null;

            JSONObject oObject = null;

            try {
                oObject = oJSONArray.getJSONObject(i);
            } catch (JSONException e) {
            }

            return oObject;

        }

        //JSONArray
        public static JSONArray getJSONArray(JSONArray oJSONArray, int i){
            if(oJSONArray == null)
                return null;

            if(oJSONArray.length() == 0)
                return null;

            JSONArray oObject = null;

            try {
                oObject = oJSONArray.getJSONArray(i);
            } catch (JSONException e) {
            }

            return oObject;

        }

        //String
        public static String getString(JSONArray oJSONArray, int i){
            // Returns null, not an empty string, for a null array, an empty array or a failed
            // read; only a readable element whose text is exactly null becomes empty.
            if(oJSONArray == null)
                return null;

            if(oJSONArray.length() == 0)
                return null;

            String strObject = null;

            try {
                strObject = oJSONArray.getString(i).replaceAll("^null$", "");
            } catch (JSONException e) {
            }

            return strObject;

        }

        public static String getString(JSONArray oJSONArray, int i, String sName){
            return getString(oJSONArray, i, sName, "");
        }

        /**
         * Combines the element lookup with Obj.getString: a null array, a bad index or a
         * non-object element gives a null object, which Obj.getString turns into sDefault.
         */
        public static String getString(JSONArray oJSONArray, int i, String sName, String sDefault){

            JSONObject oJSON = getJSONObject(oJSONArray, i);
            return Obj.getString(oJSON, sName, sDefault);
        }

        //Boolean
        public static boolean getBoolean(JSONArray oJSONArray, int i){
            if(oJSONArray == null)
                return false;

            if(oJSONArray.length() == 0)
                return false;

            boolean bRet = false;

            try {
                bRet = oJSONArray.getBoolean(i);
            } catch (JSONException e) {
            }

            return bRet;
        }

        public static boolean getBoolean(JSONArray oJSONArray, int i, String sName){
            return getBoolean(oJSONArray, i, sName, false);
        }

        public static boolean getBoolean(JSONArray oJSONArray, int i, String sName, boolean bDefault){

            JSONObject oJSON = getJSONObject(oJSONArray, i);
            return Obj.getBoolean(oJSON, sName, bDefault);
        }


        //Int
        public static int getInt(JSONArray oJSONArray, int i){
            // Zero comes back for a null or empty array and for any failed read, so it cannot
            // signal absence.
            if(oJSONArray == null)
                return 0;

            if(oJSONArray.length() == 0)
                return 0;

            int nRet = 0;
            try {
                nRet = oJSONArray.getInt(i);
            } catch (JSONException e) {
            }

            return nRet;
        }

        public static int getInt(JSONArray oJSONArray, int i, String sName){
            return getInt(oJSONArray, i, sName, 0);
        }

        /**
         * Reads field sName of element i; for example, element 1 of [{n:1},{n:2}] with name n
         * gives 2, while a missing element or field gives nDefault.
         */
        public static int getInt(JSONArray oJSONArray, int i, String sName, int nDefault){

            JSONObject oJSON = getJSONObject(oJSONArray, i);
            return Obj.getInt(oJSON, sName, nDefault);
        }

        //Double
        public static double getDouble(JSONArray oJSONArray, int i){
            if(oJSONArray == null)
                return 0;

            if(oJSONArray.length() == 0)
                return 0;

            double fRet = 0;
            try {
                fRet = oJSONArray.getDouble(i);
            } catch (JSONException e) {
            }

            return fRet;
        }

        public static double getDouble(JSONArray oJSONArray, int i, String sName){
            return getDouble(oJSONArray, i, sName, 0);
        }

        /**
         * Follows the same path as the keyed getInt: Arr.getJSONObject picks the element and
         * Obj.getDouble applies fDefault for a null element or a missing field.
         */
        public static double getDouble(JSONArray oJSONArray, int i, String sName, double fDefault){

            JSONObject oJSON = getJSONObject(oJSONArray, i);
            return Obj.getDouble(oJSON, sName, fDefault);
        }

    }
}
