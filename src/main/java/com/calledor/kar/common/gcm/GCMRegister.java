/*
 * Obtains a GCM registration ID once per app version and caches it in SharedPreferences under
 * DATA_GCM together with the version code. create must be called first: it fixes the application
 * context and, when Play Services is available, either reuses the cached ID or registers on a
 * background thread. A successful registration stores the ID with the current version and also
 * hands it to SPUtil as the push key. clearRegistrationId blanks the cached ID so that the next
 * create registers again.
 */
package com.calledor.kar.common.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.common.utils.Systems;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GCMRegister {
	private String SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	private GoogleCloudMessaging gcm;
    private Context context;
    
    /**
     * Set to the cached value in create, then overwritten on the AsyncTask worker thread and read
     * there by sendRegistrationIdToBackend.
     */
    private String regid;
    private String gid;
 
    public static final String DATA_GCM = "spu.gcm";
    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";


    public void create(Context ctx) {
    	// Only the application context is kept, so this object does not hold on to an activity.
    	context = ctx.getApplicationContext();
    	if (checkPlayServices()) {
            gcm = GoogleCloudMessaging.getInstance(context);
            regid = getRegistrationId(ctx);

            if (regid.isEmpty()) {
                registerInBackground();

            } else {
				SPUtil.getInstance().setPushKey(ctx, regid);

				Logs.i("None", "already registered : " + regid);
            }
        } else {
        	Logs.i("None", "No valid Google Play Services APK found.");
        }
    	
    }

    private boolean checkPlayServices() {
    	boolean result = true;
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Recoverable and unrecoverable errors both return false, only the unrecoverable case
            // is logged, and no resolution dialog is shown.
            if (!GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
            	Logs.i("None", "This device is not supported.");
            }
            result = false;
        }
        return result;
    }

    private String getRegistrationId(Context ctx) {
        final SharedPreferences prefs = getGCMPreferences(ctx);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
        	Logs.i("None", "Registration not found.");
            return "";
        }
        // A registration ID stored under another app version is treated as missing.

        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = Systems.versionCode(ctx);
        if (registeredVersion != currentVersion) {
        	Logs.i("None", "App version changed.");
            return "";
        }
        return registrationId;
    }

    private static SharedPreferences getGCMPreferences(Context context) {
        return context.getSharedPreferences(DATA_GCM, Context.MODE_PRIVATE);
    }

    private void registerInBackground() {
        new SendRegistrationId().execute();
    }

    private void sendRegistrationIdToBackend() {
    	Logs.i("None", "send to server reg id : " + regid);
    	storeRegistrationId(context, regid);
    }

    private static void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = Systems.versionCode(context);
        Logs.i("None", "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // Both keys go in one synchronous commit, so the ID and its version are stored together
        // before SPUtil is updated.
        editor.commit();
		SPUtil.getInstance().setPushKey(context, regId);
    }

	public static void clearRegistrationId(Context context) {
		final SharedPreferences prefs = getGCMPreferences(context);
		int appVersion = Systems.versionCode(context);
		Logs.i("None", "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		// Keeps the current version but an empty ID, which getRegistrationId treats as not found;
		// SPUtil's push key is left as it is.
		editor.putString(PROPERTY_REG_ID, "");
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.commit();
	}
    
    /**
     * gcm.register blocks on the network, so it runs in doInBackground, and the result message
     * reaches onPostExecute on the main thread.
     */
    private class SendRegistrationId extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String msg = "";
            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(context);
                }
                regid = gcm.register(SENDER_ID);
                msg = "Device registered, registration ID=" + regid;

                sendRegistrationIdToBackend();
            } catch (IOException ex) {
                msg = "Error :" + ex.getMessage();
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
        	Logs.i("None", "msg : " + msg);
        	callApi();
        }
    }

    private void callApi() {
    }

}
