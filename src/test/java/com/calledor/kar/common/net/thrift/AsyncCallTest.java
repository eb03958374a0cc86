package com.calledor.kar.common.net.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.ThriftStub;
import thrift.gen.javacode.ThriftDisplayDBean;
import thrift.gen.javacode.ThriftListableNoticeBean;
import thrift.gen.javacode.ThriftService;

/** Thrift jobs through the app's AsyncCall and FramedTransport against the stub server */
@RunWith(RobolectricTestRunner.class)
public class AsyncCallTest {
	/** the transaction of a screen's AsyncCall, as the screens write it */
	interface Transaction {
		TransportBean run(AsyncCall call, ThriftService.Client client, Object... params) throws Exception;
	}

	/** records what reaches progress() and complete() */
	static class Call extends AsyncCall {
		final Transaction transaction;
		final List<Object[]> progress = new ArrayList<>();
		Object[] complete;

		Call(Activity activity, Transaction transaction) {
			super(activity);
			this.transaction = transaction;
		}

		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			return transaction.run(this, client, params);
		}

		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult resultObject) {
			progress.add(new Object[] { resultCode, resultObject.to() });
		}

		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult successObject) {
			complete = new Object[] { resultCode, resultMessage, successObject.to() };
		}

		Object[] await() throws InterruptedException {
			long end = System.currentTimeMillis() + 20_000;
			while (complete == null && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			assertNotNull("complete() was not called", complete);
			return complete;
		}
	}

	private Activity activity;

	@Before
	public void setUp() {
		ThriftStub.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** AtvMain's call: the banners, and the notice mark handed to progress() on the way */
	@Test
	public void bannersAndNoticeMark() throws Exception {
		Call call = new Call(activity, (self, client, params) -> {
			List<ThriftDisplayDBean> result = client.getListOfBanners();
			self.update(new TransportBean(client.getNoticeMark()));
			return new TransportBean(result);
		});
		call.callWithoutProgress();

		Object[] complete = call.await();
		assertEquals(0, complete[0]);
		@SuppressWarnings("unchecked")
		List<ThriftDisplayDBean> banners = (List<ThriftDisplayDBean>) complete[2];
		assertEquals(3, banners.size());
		assertEquals("http://upload.example/images/banner_01.png", banners.get(0).getImgUrl());
		assertEquals(1, call.progress.size());
		assertEquals(0, call.progress.get(0)[0]);
		assertEquals(1, call.progress.get(0)[1]);
	}

	/** AtvNoti's call: the progress dialog is up while the notices load and gone when they arrive */
	@Test
	public void noticesWithProgressDialog() throws Exception {
		Call call = new Call(activity, (self, client, params) ->
				new TransportBean(client.getListNoti((Integer) params[0], (Integer) params[1])));
		call.call(1, 20);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		Object[] complete = call.await();
		assertEquals(0, complete[0]);
		assertEquals(20, ((ThriftListableNoticeBean) complete[2]).getNoticeDBeansSize());
		assertFalse(dialog.isShowing());
	}

	/** DialogReport's call: the server's error code and message reach complete() */
	@Test
	public void serverErrorCodeReachesComplete() throws Exception {
		Call call = new Call(activity, (self, client, params) -> {
			client.report(String.valueOf(params[0]), String.valueOf(params[1]), String.valueOf(params[2]));
			return new TransportBean(0, 0, null);
		});
		call.call(99999, "device-1", "허위 매물입니다");

		Object[] complete = call.await();
		assertEquals(3002, complete[0]);
		assertEquals("존재하지 않는 매물입니다.", complete[1]);
	}
}
