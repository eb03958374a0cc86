/*
 * Debug-only wrappers around android.util.Log that prefix each message with the calling file and
 * method, plus a dump of an Intent's action, data and extras. Every method returns at once when
 * Constants.DEBUG is false, so release builds log nothing. The one-argument forms use the tag
 * "KAR". The Exception forms pass the throwable to Log, so its stack trace is printed too.
 */
package com.calledor.kar.common.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.calledor.kar.common.Constants;

import java.util.ArrayList;
import java.util.Iterator;

public class Logs {
    public static void v(final String tag, String msg) {
        if (!Constants.DEBUG) return;
        
        msg = buildLogMsg(msg);
        Log.v(tag, msg);
    }

    public static void v(final String msg) {
        if (!Constants.DEBUG) return;
        
        Log.v("KAR", buildLogMsg(msg));
    }
    
    public static void d(final String tag, String msg) {
        if (!Constants.DEBUG) return;
        
        msg = buildLogMsg(msg);
        Log.d(tag, msg);
    }

    public static void d(String msg) {
        if (!Constants.DEBUG) return;
        
        Log.d("KAR", buildLogMsg(msg));
    }

    public static void i(String tag, String msg) {
        if (!Constants.DEBUG) return;
        
        msg = buildLogMsg(msg);
        Log.i(tag, msg);
    }

    public static void i(String msg) {
        if (!Constants.DEBUG) return;
        
        Log.i("KAR", buildLogMsg(msg));
    }

    public static void w(String tag, String msg) {
        if (!Constants.DEBUG) return;
        
        msg = buildLogMsg(msg);
        Log.w(tag, msg);
    }

    public static void w(String msg) {
        if (!Constants.DEBUG) return;
        
        Log.w("KAR", buildLogMsg(msg));
    }

    public static void w(Exception ex) {
        if (!Constants.DEBUG) return;
        
        String msg = buildLogMsg("Warning : " + ex.getMessage());
        Log.w("KAR", msg, ex);
    }

    public static void e(String tag, String msg) {
        if (!Constants.DEBUG) return;
        
        msg = buildLogMsg(msg);
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        if (!Constants.DEBUG) return;
        
        Log.e("KAR", buildLogMsg(msg));
    }

    public static void e(Exception ex) {
        if (!Constants.DEBUG) return;
        
        String msg = buildLogMsg("Exception : " + ex.getMessage());
        Log.e("KAR", msg, ex);
    }

    private static String buildLogMsg(final String msg) {
        // Takes a fixed depth, 4, of the current stack. The file and method shown are right only
        // while each public method calls buildLogMsg directly; adding a wrapper layer shifts which
        // frame is reported.
        final StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
        final StringBuffer sb = new StringBuffer();

        // Only ".java" is stripped from the file name. A call from onCreate in MainActivity.java
        // yields "[MainActivity::onCreate] " followed by the message.
        sb.append("[").append(ste.getFileName().replace(".java", "")).append("::").append(ste.getMethodName()).append("] ");
        sb.append(msg);

        return sb.toString();
    }
    
    /**
     * Intent 값 확인 함수
     * @param intent
     */
    public static void intent(Intent intent) {
    	intent("KAR", intent);
    }

    public static void intent(String tag, Intent intent) {
    	if (!Constants.DEBUG) return;
    	
        // A random 0–9999 suffix, for example "KAR intent(4821)", lets lines from one dump be told
        // apart from another dump printed at the same time.
        int r = (int) (Math.random() * 10000);
        tag = tag + " intent(" + r + ")";

        d(tag, "=============================================================================================================================");
        try {
            // A null intent is turned into an exception so that "intent is null" is logged between
            // the two separator lines.
            if (intent == null) {
                throw new Exception("intent is null");
            }

            // action
            d(tag, "action : " + intent.getAction());

            // data
            if (intent.getData() != null) {
                d(tag, "data : " + intent.getData().toString());
            }

            // extra
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                d(tag, "extras : empty");
            } else {
                Iterator<String> iter = bundle.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object obj = bundle.get(key);

                    // Types are tested in this order. Extras of any type not listed are logged by
                    // key only, with "???" as the value; ArrayList and Bitmap values are printed
                    // through their toString.
                    if (obj instanceof String) {
                        d(tag, "extra(String)      : " + key + "=" + (String) obj);
                    } else if (obj instanceof Integer) {
                        d(tag, "extra(Integer)     : " + key + "=" + (Integer) obj);
                    } else if (obj instanceof Boolean) {
                        d(tag, "extra(Boolean)     : " + key + "=" + (Boolean) obj);
                    } else if (obj instanceof Double) {
                        d(tag, "extra(Double)      : " + key + "=" + (Double) obj);
                    } else if (obj instanceof Long) {
                        d(tag, "extra(Long)        : " + key + "=" + (Long) obj);
                    } else if (obj instanceof Float) {
                        d(tag, "extra(Float)       : " + key + "=" + (Float) obj);
                    } else if (obj instanceof ArrayList<?>) {
                        d(tag, "extra(ArrayList<?>): " + key + "=" + (ArrayList<?>) obj);
                    } else if (obj instanceof Bitmap) {
                        d(tag, "extra(Bitmap): " + key + "=" + (Bitmap) obj);
                    } else {
                        d(tag, "extra(UnknownType) : " + key + "=???");
                    }
                }
            }

        } catch (Exception e) {
            d(tag, e.getMessage());
        } finally {
            // Runs even after the exception above, so each dump always ends with a closing
            // separator.
            d(tag, "=============================================================================================================================");
        }
    }
}
