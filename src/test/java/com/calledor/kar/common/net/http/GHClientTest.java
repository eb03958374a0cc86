/*
 * Drives GHClient's failure paths under Robolectric. Each call is built as the screens build
 * theirs, with a progress dialog and one handler serving as both decoder and result handler. It
 * runs on GExecutor, and the handler's outcome is appended to answers, which the tests poll until
 * the handler has been reached once. A refused connection yields the network message. Cancelling
 * the progress dialog while the request hangs aborts it, shows a toast and passes the default
 * failure message.
 */
package com.calledor.kar.common.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import com.calledor.kar.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ra.genius.net.GBean;
import ra.genius.net.GExecutor;
import stub.server.HttpStub;

/**
 * GHClient's failures, which no screen test reaches, run by GExecutor, answered on the main thread.
 * Its calls that succeed: AtvLoginTest, AtvTemporaryTest.
 */
@RunWith(RobolectricTestRunner.class)
public class GHClientTest {

	private Activity activity;
	/** What the handlers were given: "result:" + JSON or "fail:" + message. */
	private final List<String> answers = new ArrayList<>();

	@Before
	public void setUp() {
		HttpStub.start();
		// A bare activity as context, which the progress dialog needs.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** A call to uri with the loading dialog and a JSON handler, as the screens build theirs. */
	private GHClient call(String uri) {
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {
			@Override
			public GBean result(GBean bean, JSONObject entity, int code, String msg, JSONObject data) {
				answers.add("result:" + data);
				return null;
			}

			@Override
			public GBean fail(GBean bean, String msg) {
				// Failure must arrive on the main thread, not on the executor's thread.
				assertTrue(Looper.getMainLooper().isCurrentThread());
				answers.add("fail:" + msg);
				return null;
			}
		};
		GHClient client = new GHClient(activity);
		client.setUri(uri);
		client.addProgress();
		client.setDecoder(handler);
		// The same handler object decodes the response and receives the outcome.
		client.addHandler(handler);
		return client;
	}

	@Test
	public void aRefusedConnectionReachesFailWithTheNetworkMessage() throws Exception {
		// nothing listens on port 9 in this network namespace
		GHClient client = call("http://api.example:9/regkarArtcleLogin.asp");
		GExecutor.getInstance().execute(client);
		TestSupport.await(() -> answers.size() == 1);
		assertEquals("fail:네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.", answers.get(0));
	}

	@Test
	public void cancellingHandsTheHandlerNothingAndAbortsTheRequest() throws Exception {
		// Port 0 lets the system pick a free port; this socket accepts but never answers, so the
		// request hangs until it is cancelled.
		try (ServerSocket silent = new ServerSocket(0)) {
			GHClient client = call("http://127.0.0.1:" + silent.getLocalPort() + "/regkarArtcleLogin.asp");
			GExecutor.getInstance().execute(client);
			// Waiting for the accept ensures the request is in flight before the cancel.
			try (Socket accepted = silent.accept()) {
				// the back key on the loading dialog
				client.getProgress().cancel();
				TestSupport.await(() -> answers.size() == 1);
			}
			assertEquals("사용자에 의해 취소 되었습니다.", ShadowToast.getTextOfLatestToast());
			// the default handler turns the aborted response into null
			assertEquals("fail:관리자에게 문의 바랍니다.", answers.get(0));
			// The progress dialog is dismissed after the failure has been handled.
			assertFalse(client.getProgress().isShowing());
		}
	}
}
