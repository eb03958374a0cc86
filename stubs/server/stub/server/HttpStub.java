// Stand-in for the backend's HTTP side (api.example, upload.example and the other hosts of stubs/hosts): see the class comment.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the backend's HTTP side (the app's ASP/PHP/JSON endpoints, its store page, the
 * reverse-geocoding API and the image host), on 127.0.0.1:80
 * and, with the build's key pair target/stub-tls.p12, 127.0.0.1:443. The host names of the code
 * reach it through the hosts file stubs/hosts. The work is done by HttpApi over stubs/data;
 * what changes at run time stays in memory and under target/stub-http.
 */
public final class HttpStub {

	/** Where the running servers are kept, so that a copy of this class loaded by another class loader replaces them. */
	private static final String RUNNING = "stub.server.HttpStub.servers";

	private static HttpApi api;
	private static final Map<String, Integer> hits = new ConcurrentHashMap<>();

	private HttpStub() {
	}

	public static synchronized void start() {
		if (api != null)
			return;
		try {
			Object old = System.getProperties().get(RUNNING);
			if (old instanceof HttpServer[])
				for (HttpServer server : (HttpServer[]) old)
					server.stop(0);

			api = new HttpApi(Paths.get("stubs", "data"), Paths.get("target", "stub-http"));
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(tls()));
			HttpServer[] servers = { http, https };
			for (HttpServer server : servers) {
				server.createContext("/", HttpStub::serve);
				server.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "HttpStub");
					t.setDaemon(true);
					return t;
				}));
				server.start();
			}
			System.getProperties().put(RUNNING, servers);
		} catch (Exception e) {
			api = null;
			throw new IllegalStateException("HTTP stub did not start", e);
		}
	}

	/** The version the store page names for a package (a test sets up an update this way). */
	public static synchronized void setStoreVersion(String packageName, String version) {
		start();
		api.setStoreVersion(packageName, version);
	}

	/** The flags Opendata.json gives the Android app. */
	public static synchronized void setPopup(String popupYN, String openYN) {
		start();
		api.setPopup(popupYN, openYN);
	}

	/** The push token last recorded for a member, or null. */
	public static synchronized String pushToken(String memNo) {
		start();
		return api.pushToken(memNo);
	}

	/** How many requests reached host + path (e.g. "upload.example/images/tmp_1.png"). */
	public static int hits(String hostAndPath) {
		return hits.getOrDefault(hostAndPath, 0);
	}

	private static SSLContext tls() throws Exception {
		char[] password = "changeit".toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(Paths.get("target", "stub-tls.p12").toFile())) {
			store.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		return context;
	}

	private static void serve(HttpExchange ex) {
		try (ex) {
			String host = ex.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
			String path = ex.getRequestURI().getPath();
			hits.merge(host + path, 1, Integer::sum);
			HttpApi.Reply reply;
			try {
				reply = api.answer(host, path, Form.read(ex));
			} catch (Exception e) {
				reply = new HttpApi.Reply(500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
			ex.getResponseHeaders().set("Content-Type", reply.type());
			ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply.body());
			}
		} catch (Exception e) {
			// the client went away
		}
	}
}
