/*
 * Drives a GCM push through the app under Robolectric. An ordered broadcast reaches the manifest's
 * receivers, the intent forwarded with the receive action goes to C2DMIntentService, and the
 * service posts notification 1, whose content intent opens C2DMActivity with its confirm dialog.
 * The helpers run in that order: deliver, posted, open, then choose for a dialog button.
 * appRunning fakes the ActivityManager's task list so that OK takes the running-app path. All
 * tests share the application's shadow, whose queues of started services and activities are read
 * one item at a time.
 */
package com.calledor.kar.common.gcm;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.ui.activities.AtvIntro;
import com.calledor.kar.ui.activities.AtvMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class C2DMPushTest {
	/**
	 * The GCM receive action, used both to broadcast the message and to pick the forwarded service
	 * intent out of all started services.
	 */
	private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	/**
	 * Every start from the confirm dialog must carry exactly this flag set, whichever screen it
	 * targets.
	 */
	private static final int FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A GCM message as the device delivers it: an ordered broadcast to the package; the receiver hands it to the service.
	 * Only C2DMBroadCastReceiver starts a service with the broadcast itself (FCM's receiver starts its own, of another action);
	 * here FCM's receiver gets the same Intent object, where a device parcels one for each, and clears the component set on it.
	 */
	private void deliver(String message) {
		app.sendOrderedBroadcast(new Intent(RECEIVE).setPackage(app.getPackageName()).putExtra("message", message), null);
		// A one-element array so the lambda can store the match it finds.
		Intent[] forwarded = { null };
		TestSupport.await(() -> {
			// Drains started services until one with the receive action turns up; others, such as
			// FCM's own service start, are read and dropped from the queue.
			for (Intent i; forwarded[0] == null && (i = shadowOf(app).getNextStartedService()) != null;)
				if (RECEIVE.equals(i.getAction()))
					forwarded[0] = i;
			return forwarded[0] != null;
		});
		// onHandleIntent is called directly on the created service, so the handling runs on the
		// test thread and the notification is posted before deliver returns.
		Robolectric.buildService(C2DMIntentService.class, forwarded[0]).create().get().onHandleIntent(forwarded[0]);
	}

	private Notification posted() {
		// Every push here uses id 1, so a later delivery replaces the earlier notification and
		// posted returns the latest; null means nothing was posted.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
	}

	/** Taps the notification: C2DMActivity opens with its intent and shows the confirm dialog. */
	private Activity open(Notification note) {
		// The PendingIntent's saved intent is the intent a tap would send, and setup runs the
		// activity through create, start and resume, which shows the dialog.
		return Robolectric.buildActivity(C2DMActivity.class, shadowOf(note.contentIntent).getSavedIntent()).setup().get();
	}

	/** Another task of the app is running, with the main screen on top (again before each look: runningList clears the list it is given). */
	private void appRunning() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = new ComponentName(app, AtvIntro.class);
		task.topActivity = new ComponentName(app, AtvMain.class);
		// Base is the intro and top the main screen; setTasks replaces whatever task list the
		// shadow held.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	private static void choose(int button) {
		// Idling the main looper lets work posted by the click, such as starting an activity or
		// finishing, run before the caller's assertions.
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pushBecomesANotificationWhoseConfirmOpensTheApp() {
		// A type-1 push whose data1 and data2 must travel unchanged into the tap intent and from
		// there into the intro's extras.
		deliver("{\"pushTypeID\":1,\"message\":\"새 매물이 등록되었습니다.\",\"data1\":1001,\"data2\":7}");

		Notification note = posted();
		assertEquals(app.getString(R.string.app_name), note.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("새 매물이 등록되었습니다.", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent tap = shadowOf(note.contentIntent).getSavedIntent();
		assertEquals(C2DMActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(C2DMActivity.ACTION_NOTIFY, tap.getAction());
		// The three ints are joined into one string so a single assertion reports all of them.
		assertEquals("1 1001 7", tap.getIntExtra("pushTypeID", 0) + " " + tap.getIntExtra("data1", 0) + " " + tap.getIntExtra("data2", 0));

		Activity confirm = open(note);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.app_name), text(dialog, R.id.txtTitle));
		assertEquals("새 매물이 등록되었습니다.", text(dialog, R.id.txtContent));

		// no other task of the app: the intro starts in a new task with the push's action and extras
		choose(R.id.btnOk);
		Intent intro = shadowOf(confirm).getNextStartedActivity();
		assertEquals(AtvIntro.class.getName(), intro.getComponent().getClassName());
		assertEquals(C2DMActivity.ACTION_NOTIFY, intro.getAction());
		// assertEquals on getFlags demands exactly these three flags, with no others set.
		assertEquals(FLAGS, intro.getFlags());
		assertEquals("새 매물이 등록되었습니다.", intro.getStringExtra("message"));
		assertEquals(1001, intro.getIntExtra("data1", 0));
	}

	@Test
	public void pushWithoutTypeOrTextPostsNothing() {
		// Type 0 is dropped even though it has text.
		deliver("{\"pushTypeID\":0,\"message\":\"무시\"}");
		// Type 2 is a known type but its message is empty, so it is dropped too; the one check
		// after both shows neither posted.
		deliver("{\"pushTypeID\":2,\"message\":\"\"}");
		assertNull(posted());
	}

	@Test
	public void confirmChoicesWhileTheAppRuns() {

		// cancel, or Back on the dialog, closes the screen
		deliver("{\"pushTypeID\":3,\"message\":\"공지\"}");
		// The same type-3 notification is opened twice, giving two separate confirm screens.
		Activity cancelled = open(posted());
		choose(R.id.btnCancel);
		assertTrue(cancelled.isFinishing());
		// Cancel starts nothing; it only finishes the screen.
		assertNull(shadowOf(cancelled).getNextStartedActivity());
		Activity back = open(posted());
		// Back goes to the dialog itself, and the looper is idled so the dismissal reaches the
		// activity.
		ShadowDialog.getLatestDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(back.isFinishing());

		// another push type brings the running task's top screen forward
		appRunning();
		Activity ok = open(posted());
		choose(R.id.btnOk);
		Intent top = shadowOf(ok).getNextStartedActivity();
		assertEquals(AtvMain.class.getName(), top.getComponent().getClassName());
		assertEquals(FLAGS, top.getFlags());
		// The confirm screen finishes once it has handed off to the running task.
		assertTrue(ok.isFinishing());

		// pushTypeID 1/2 ("result detail") re-sends the intent, which still names C2DMActivity
		deliver("{\"pushTypeID\":2,\"message\":\"결과\",\"data1\":5}");
		appRunning();
		Activity detail = open(posted());
		choose(R.id.btnOk);
		// Unlike type 3, a detail type does not bring the task's top screen forward.
		Intent again = shadowOf(detail).getNextStartedActivity();
		assertEquals(C2DMActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(C2DMActivity.ACTION_NOTIFY, again.getAction());
		assertEquals(FLAGS, again.getFlags());
	}
}
