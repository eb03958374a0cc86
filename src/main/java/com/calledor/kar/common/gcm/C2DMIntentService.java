/*
 * Processes push intents handed over by C2DMBroadCastReceiver on IntentService's worker thread,
 * classifies them with GoogleCloudMessaging, and turns ordinary messages into a notification.
 * onMessage unpacks the JSON payload into flat extras on the same intent. doNotification then
 * points that intent at C2DMActivity and wraps it in the notification's PendingIntent. doActivity
 * opens C2DMActivity at once instead of posting a notification. The receiver's wake lock is
 * released on every exit from onHandleIntent.
 */
package com.calledor.kar.common.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.JSONUtil;
import com.calledor.kar.common.utils.Logs;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import org.json.JSONObject;

public class C2DMIntentService extends IntentService {
    private static final String TAG = "GCM C2DMIntentService";
	
	/**
	 * Notification 누적 갯수
	 */
    static int seq = 0;

	public C2DMIntentService() {
		super(TAG);
	}

    @Override
    public final void onHandleIntent(Intent intent) {
        Logs.d("None", "온핸들 인텐트");
        Logs.intent(TAG, intent);
		try {
			Bundle extras = intent.getExtras();
			GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
			String messageType = gcm.getMessageType(intent);
		
			Logs.d("None", "messageType=" + messageType);

			// An intent with empty extras is ignored, and message types other than these three are
			// dropped without logging.
			if (!extras.isEmpty()) {
				if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
					onSendError(extras);
				} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
					onDeleted(extras);
				} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
					onMessage(intent);
				}
			}
		} finally {
			// Runs in finally so the wake lock from startWakefulService is released even if
			// handling throws.
			C2DMBroadCastReceiver.completeWakefulIntent(intent);
		}
	}

	public void onSendError(Bundle extras) {
		Logs.e("Send error: " + extras.toString());
	}

	public void onDeleted(Bundle extras) {
		Logs.e("Deleted messages on server: " + extras.toString());
	}

	private void onMessage(Intent intent) {
        Logs.d("None", "onMessage");
        // The message extra holds a JSON string carrying pushTypeID, message, data1 and data2, and
        // missing ints default to 0.
        JSONObject jo = JSONUtil.createObject(intent.getStringExtra("message"));
		int pushTypeID = JSONUtil.getInteger(jo, "pushTypeID", 0);
        String message = JSONUtil.getString(jo, "message");
		int data1 = JSONUtil.getInteger(jo, "data1", 0);
		int data2 = JSONUtil.getInteger(jo, "data2", 0);

		// Only pushes with non-empty text and a nonzero type are shown:
		// {"pushTypeID":1,"message":"hi"} notifies, while pushTypeID 0 is logged and dropped. The
		// put calls overwrite the JSON message extra with the inner text that C2DMActivity later
		// reads.
		if(!FormatUtil.isNullorEmpty(message) && pushTypeID != 0)  {
			intent.putExtra("pushTypeID", pushTypeID);
			intent.putExtra("message", message);
			intent.putExtra("data1", data1);
			intent.putExtra("data2", data2);

			doNotification(this, intent, 1);
		} else {
			Logs.d("None", "메시지 없음");
		}
	}

    /**
     * 팝업으로 실행 소스
     *
     * @param context
     * @param intent
     */
   public static void doActivity(Context context, Intent intent) {
       intent.setClass(context, C2DMActivity.class);
       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

       // FLAG_ONE_SHOT allows a single send, and send() launches the activity right away rather
       // than waiting for a tap.
       PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
       try {
           pi.send();
       } catch (PendingIntent.CanceledException e) {
           e.printStackTrace();
       }
   }

	/**
	 * 노티피케이션 실행 소스.
	 *
	 * @param context
	 * @param intent
	 * @param type : 1 = 기본 사운드+진동, 2 = 기본 사운드+진동 패턴, 3 = 진동 패턴
	 */
	public static void doNotification(Context context, Intent intent, int type) {
		seq ++;
		Logs.intent("GCM C2DMIntentService doNotification", intent);
        // The title comes from the extra under this key, falling back to the app name when it is
        // empty or missing.
        String title = intent.getStringExtra("멋진웨딩");
        String body = intent.getStringExtra("message");

        // 타이틀 체크
        if (FormatUtil.isNullorEmpty(title)) {
            title = context.getString(R.string.app_name);
        }

        // 내용 체크
        if (body == null) body = "";

        intent.setAction(C2DMActivity.ACTION_NOTIFY);
        intent.setClass(context, C2DMActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 plus the fixed action and class make every push map to the same
        // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras, so a tap opens the newest
        // message.
        PendingIntent returnPendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        mBuilder.setContentIntent(returnPendingIntent);
        // Auto-cancel removes the notification when it is tapped.
        mBuilder.setAutoCancel(true);

        // Any type other than 1, 2 or 3 keeps the builder defaults. The pattern alternates off and
        // on times in milliseconds: wait 100, vibrate 200, wait 100, vibrate 200.
        if (type == 1) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        } else if (type == 2) {
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
            mBuilder.setVibrate(new long[]{100, 200, 100, 200});
        } else if (type == 3) {
            mBuilder.setVibrate(new long[]{100, 200, 100, 200});
        }

        Notification note = mBuilder.build();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        nm.notify(1, note);
    }
}
