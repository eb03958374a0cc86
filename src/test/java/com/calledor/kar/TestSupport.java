package com.calledor.kar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stub.server.HttpStub;
import stub.server.ThriftStub;

/** What the app's job tests share: the backend's stand-in, and waiting for the app's background work. */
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
}
