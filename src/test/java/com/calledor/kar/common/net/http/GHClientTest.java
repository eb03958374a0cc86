package com.calledor.kar.common.net.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;


import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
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
 * GHClient jobs against the HTTP stand-in, built as the screens build them (AtvLogin,
 * AtvTemporary), run by GExecutor, answered on the main thread. The login job itself: AtvLoginTest.
 */
@RunWith(RobolectricTestRunner.class)
public class GHClientTest {

	private Activity activity;
	/** What the handlers were given: "result:" + JSON or "fail:" + message. */
	private final List<String> answers = new ArrayList<>();

	@Before
	public void setUp() {
		HttpStub.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** A login call as AtvLogin.callApiLogin builds it (the job itself: AtvLoginTest). */
	private GHClient login(String id, String pwHash) {
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {
			@Override
			public GBean result(GBean bean, JSONObject entity, int code, String msg, JSONObject data) {
				answers.add("result:" + data);
				return null;
			}

			@Override
			public GBean fail(GBean bean, String msg) {
				assertTrue(Looper.getMainLooper().isCurrentThread());
				answers.add("fail:" + msg);
				return null;
			}
		};
		GHClient client = new GHClient(activity);
		client.setUri("https://api.example/regkarArtcleLogin.asp");
		client.addParameter("key", "YOUR_API_KEY");
		client.addParameter("user_id", id);
		client.addParameter("user_pw", pwHash);
		client.addProgress();
		client.setDecoder(handler);
		client.addHandler(handler);
		return client;
	}

	@Test
	public void aRefusedConnectionReachesFailWithTheNetworkMessage() throws Exception {
		GHClient client = login("kar01", "0");
		// nothing listens on port 9 in this network namespace
		client.setUri("http://api.example:9/regkarArtcleLogin.asp");
		GExecutor.getInstance().execute(client);
		TestSupport.await(() -> answers.size() == 1);
		assertEquals("fail:네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.", answers.get(0));
	}

	@Test
	public void cancellingHandsTheHandlerNothingAndAbortsTheRequest() throws Exception {
		try (ServerSocket silent = new ServerSocket(0)) {
			GHClient client = login("kar01", "0");
			client.setUri("http://127.0.0.1:" + silent.getLocalPort() + "/regkarArtcleLogin.asp");
			GExecutor.getInstance().execute(client);
			try (Socket accepted = silent.accept()) {
				// the back key on the loading dialog
				client.getProgress().cancel();
				TestSupport.await(() -> answers.size() == 1);
			}
			assertEquals("사용자에 의해 취소 되었습니다.", ShadowToast.getTextOfLatestToast());
			// the default handler turns the aborted response into null
			assertEquals("fail:관리자에게 문의 바랍니다.", answers.get(0));
			assertFalse(client.getProgress().isShowing());
		}
	}

	/**
	 * AtvTemporary: photos go up as repeated "upfile[]" parts, the text answer names their URLs,
	 * the listing is inserted with them and read back.
	 */
	@Test
	public void uploadedPhotosAndAListingAreStoredAndReadBack() throws Exception {
		File photo1 = File.createTempFile("room", ".jpg");
		File photo2 = File.createTempFile("kitchen", ".jpg");
		Files.write(photo1.toPath(), new byte[] { 1, 2, 3 });
		Files.write(photo2.toPath(), new byte[] { 4, 5 });
		final String[] upload = new String[1];
		GHStrHandler<String> uploaded = new GHStrHandler<String>(1) {
			@Override
			public GBean result(GBean bean, String response, int code, String msg, Object all) {
				upload[0] = response;
				return null;
			}

			@Override
			public GBean fail(GBean bean, String msg) {
				upload[0] = "fail:" + msg;
				return null;
			}
		};
		GHClient client = new GHClient(activity);
		client.setUri("http://upload.example/UploadAPI/upload.php");
		client.addParameter("upmode", "acts");
		client.addParameter("upkey", "k0test");
		client.addParameter("upfile[]", photo1);
		client.addParameter("upfile[]", photo2);
		client.addParameter("upath", "cs");
		client.setDecoder(uploaded);
		client.addHandler(uploaded);
		GExecutor.getInstance().execute(client);
		TestSupport.await(() -> upload[0] != null);

		String[] lines = upload[0].split("\n");
		assertEquals("upkey:k0test,", lines[0]);
		assertEquals(3, lines.length);
		String url1 = lines[1].substring(0, lines[1].length() - 1);
		String url2 = lines[2].substring(0, lines[2].length() - 1);
		assertArrayEquals(new byte[] { 1, 2, 3 }, read(url1));
		assertArrayEquals(new byte[] { 4, 5 }, read(url2));

		JSONObject inserted = call("http://api.example/regKarArtcleInsert.asp", "mem_no", "1002", "cate_cd", "07",
				"tradeType", "A1", "url1", url1, "url2", url2, "address", "부산 해운대구 우동 1411", "dealPrice", 30000, "depositPrice", 0,
				"rentalPrice", 0, "loanPrice", 0, "content_desc", "새 매물", "img_up_key", "k0test");
		String contentNo = inserted.getJSONObject("result").getString("contentNo");
		JSONObject info = call("http://api.example/regkarArtcleContent.asp", "mem_no", "1002", "contentNo", contentNo)
				.getJSONObject("result").getJSONObject("trade_info");
		assertEquals(url2, info.getString("url2"));
		assertEquals("부산 해운대구 우동 1411", info.getString("address"));
		assertEquals("30000", info.getString("dealPrice"));
		// another member cannot read it
		assertNull(call("http://api.example/regkarArtcleContent.asp", "mem_no", "1001", "contentNo", contentNo)
				.getJSONObject("result").optJSONObject("trade_info"));
	}

	/** A GHHandler(1) call with "key" and the given parameters; the whole JSON answer. */
	private JSONObject call(String uri, Object... params) {
		final JSONObject[] answer = new JSONObject[1];
		GHHandler<JSONObject> handler = new GHHandler<JSONObject>(1) {
			@Override
			public GBean result(GBean bean, JSONObject entity, int code, String msg, JSONObject json) {
				answer[0] = json;
				return null;
			}

			@Override
			public GBean fail(GBean bean, String msg) {
				throw new AssertionError(msg);
			}
		};
		GHClient client = new GHClient(activity);
		client.setUri(uri);
		client.addParameter("key", "YOUR_API_KEY");
		for (int i = 0; i < params.length; i += 2)
			client.addParameter((String) params[i], params[i + 1]);
		client.setDecoder(handler);
		client.addHandler(handler);
		GExecutor.getInstance().execute(client);
		TestSupport.await(() -> answer[0] != null);
		return answer[0];
	}

	private static byte[] read(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}
}
