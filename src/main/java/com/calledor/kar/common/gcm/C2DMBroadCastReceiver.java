/*
 * Receives push broadcasts and hands them to C2DMIntentService, holding a wake lock until that
 * service calls completeWakefulIntent.
 */
package com.calledor.kar.common.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.calledor.kar.common.utils.Logs;

public class C2DMBroadCastReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = "GCM C2DMBroadCastReceiver";

 	@Override
    public void onReceive(Context context, Intent intent) {
        Logs.intent(TAG, intent);
        // The explicit component makes the same intent, with all its extras, start the service in
        // this package.
        ComponentName comp = new ComponentName(context.getPackageName(), C2DMIntentService.class.getName());
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        // Sets the broadcast's result code to RESULT_OK.
        setResultCode(Activity.RESULT_OK);
    }
}
