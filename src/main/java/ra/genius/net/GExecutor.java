package ra.genius.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import ra.genius.net.http.GHttpClient;

/**
 * Runs HTTP clients off the main thread, each on a pooled worker.
 */
public class GExecutor {

	private static GExecutor instance = null;

	private final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "GExecutor");
			t.setDaemon(true);
			return t;
		}
	});

	public static synchronized GExecutor getInstance() {
		if (instance == null)
			instance = new GExecutor();
		return instance;
	}

	public void execute(final GHttpClient client) {
		pool.execute(new Runnable() {
			@Override
			public void run() {
				client.execute();
			}
		});
	}
}
