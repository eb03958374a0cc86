package com.calledor.kar.common.net.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.calledor.kar.TestSupport;
import com.calledor.kar.common.manager.ProgressDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.ThriftStub;
import thrift.gen.javacode.ThriftListableNoticeBean;
import thrift.gen.javacode.ThriftService;

/**
 * AsyncCall's progress dialog, through the app's AsyncCall and FramedTransport against the stub
 * server (the jobs' calls themselves: AtvMainTest, AtvNotiTest, AtvInfoTest's report).
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncCallTest {

	/** AtvNoti's call: the progress dialog is up while the notices load and gone when they arrive */
	@Test
	public void noticesWithProgressDialog() {
		ThriftStub.start();
		// a call that an earlier test class left unanswered still holds the process-wide dialog's ticket
		TestSupport.forget(ProgressDialogManager.class, "instance");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Object[] complete = new Object[2];
		AsyncCall call = new AsyncCall(activity) {
			@Override
			public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
				return new TransportBean(client.getListNoti((Integer) params[0], (Integer) params[1]));
			}

			@Override
			public void progress(int which, int resultCode, String resultMessage, TransportResult resultObject) {
			}

			@Override
			public void complete(int which, int resultCode, String resultMessage, TransportResult successObject) {
				complete[0] = resultCode;
				complete[1] = successObject.to();
			}
		};
		call.call(1, 20);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		TestSupport.await(() -> complete[0] != null);
		assertEquals(0, complete[0]);
		assertEquals(20, ((ThriftListableNoticeBean) complete[1]).getNoticeDBeansSize());
		assertFalse(dialog.isShowing());
	}
}
