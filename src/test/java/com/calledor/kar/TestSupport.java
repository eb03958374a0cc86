package com.calledor.kar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calledor.kar.common.utils.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.server.HttpStub;
import stub.server.ThriftStub;

/** What the app's job tests share: the backend's stand-in, waiting for the app's background work, and reading what a screen shows. */
public final class TestSupport {
	private TestSupport() {
	}

	/** Starts the Thrift and HTTP stand-ins (once per JVM). */
	public static void servers() {
		ThriftStub.start();
		HttpStub.start();
	}

	/** Runs the main looper until the condition holds, for at most 20 seconds. */
	public static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Logged in as AtvLogin leaves it: the member's login_info stored (the stand-in's members 1001 kar01, 1002 kar02). */
	public static void logIn(String memNo, String userId, String recommendCnt) {
		try {
			SPUtil.getInstance().setUserInfo(RuntimeEnvironment.getApplication(),
					new JSONObject().put("mem_no", memNo).put("user_id", userId).put("recommend_cnt", recommendCnt));
		} catch (JSONException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Runs the main looper until every AsyncTask started so far has answered: AsyncTask.execute
	 * runs them one after another, so one started now answers after them.
	 */
	public static void awaitAsyncTasks() {
		boolean[] done = { false };
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... none) {
				return null;
			}

			@Override
			protected void onPostExecute(Void none) {
				done[0] = true;
			}
		}.execute();
		await(() -> done[0]);
	}

	/**
	 * Forgets a process-wide singleton (its static field set to null), as a new process starts
	 * without it: the JVM runs every test class, and what an earlier one left there stays.
	 */
	public static void forget(Class<?> owner, String field) {
		try {
			Field f = owner.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The text of the TextView with that id in a view (a row, a page). */
	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of the TextView with that id on a screen. */
	public static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** The text of the TextView with that id in a dialog. */
	public static String text(Dialog dialog, int id) {
		return text(dialog.getWindow().getDecorView(), id);
	}
}
