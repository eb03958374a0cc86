/*
 * Follows FCM's path through the app under Robolectric. An incoming broadcast starts
 * KarFirebaseMessagingService, whose log lines show the fields it parsed. A logged-in member's
 * main screen posts the push token to the stub server once the library holds one. Before each test
 * Firebase's static state is reset and its init provider created again, and SPUtil's singleton is
 * cleared before and after each test so the post-once flag starts fresh.
 */
package com.calledor.kar.common.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.calledor.kar.TestSupport;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.activities.AtvMain;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stub.server.HttpStub;

@RunWith(RobolectricTestRunner.class)
public class FirebasePushTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The manifest's FirebaseInitProvider, created as the device does at process start (Robolectric installs no providers),
	 * after the apps and the token store (firebase-iid 20.1.5's static zzb) that an earlier test's application left.
	 */
	@Before
	public void startFirebase() {
		// Drops FirebaseApp instances left by an earlier test, so the provider can initialise the
		// default app again.
		FirebaseApp.clearInstancesForTest();
		TestSupport.forget(FirebaseInstanceId.class, "zzb");
		// The authority is the package name plus the provider's suffix, which must match the one
		// registered in the manifest.
		Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
	}

	/** SPUtil posts the token once per process (its singleton keeps the flag): the test starts, and leaves, it as a new process has it. */
	@Before
	@After
	public void newProcess() {
		TestSupport.forget(SPUtil.class, "helper");
	}

	/** An FCM message as Google Play services sends it: a broadcast to the package, through the manifest's receivers to the service. */
	@Test
	public void fcmMessageReachesTheService() {
		// The gcm.n. keys are read as the notification's title and body and from as the sender;
		// only atclNo remains in the data payload, as the log check shows.
		app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("from", "000000000000").putExtra("atclNo", "30001").putExtra("gcm.n.e", "1")
				.putExtra("gcm.n.title", "새 매물").putExtra("gcm.n.body", "관심 지역에 매물이 등록되었습니다."), null);
		// the FCM receiver queues the message and starts the service that the manifest resolves (C2DMBroadCastReceiver starts its own too)
		List<Intent> started = new ArrayList<Intent>();
		TestSupport.await(() -> {
			// Keeps only the starts aimed at the app's messaging service by component, reading
			// every queued start.
			for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;)
				if (i.getComponent() != null && i.getComponent().getClassName().equals(KarFirebaseMessagingService.class.getName()))
					started.add(i);
			return !started.isEmpty();
		});
		Intent event = started.get(0);
		// The FCM receiver wraps the message under the messaging-event action before the service
		// sees it.
		assertEquals("com.google.firebase.MESSAGING_EVENT", event.getAction());
		// startCommand hands the event to the service; the log lines are then awaited rather than
		// read at once.
		Robolectric.buildService(KarFirebaseMessagingService.class, event).create().startCommand(0, 1);

		List<String> logged = new ArrayList<String>();
		// Four lines are expected, in order: the sender, the data payload, the notification title
		// and the body.
		TestSupport.await(() -> ShadowLog.getLogsForTag("MyFirebaseMsgService").size() == 4);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService"))
			logged.add(item.msg);
		assertEquals("[From: 000000000000, Message data payload: {atclNo=30001}, Message Notification Title: 새 매물, "
				+ "Message Notification Body: 관심 지역에 매물이 등록되었습니다.]", logged.toString());
	}

	@Test
	public void mainScreenOfAMemberUploadsThePushToken() {
		TestSupport.servers();
		// without the Play services no token can be had here: the library answers null, and nothing is posted
		assertNull(FirebaseInstanceId.getInstance().getToken());
		// The member logged in as 1002 is the key under which the stub server's posted token is
		// looked up.
		TestSupport.logIn("1002", "kar02", "0");

		ActivityController<AtvMain> main = Robolectric.buildActivity(AtvMain.class, new Intent(app, AtvMain.class)).setup();
		// Letting the main screen's background tasks finish proves that no token was posted,
		// rather than not yet posted.
		TestSupport.awaitAsyncTasks();
		assertNull(HttpStub.pushToken("1002"));

		// the token as the library stores it once issued: the main screen posts it when it comes back
		app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|000000000000|*",
				"{\"token\":\"token-1002\",\"appVersion\":\"1\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
		// Pausing and resuming runs the main screen's resume work again, which now finds a token
		// and posts it.
		main.pause().resume();
		TestSupport.await(() -> HttpStub.pushToken("1002") != null);
		assertEquals("token-1002", HttpStub.pushToken("1002"));
	}
}
