package ra.genius.svc.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import ra.genius.svc.image.dao.ImageServiceDao;

/**
 * The image comes from a server inside the test on upload.example:80 (the hosts file maps it here);
 * re-point to the HTTP stub's stubs/data/images once it counts its requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageServiceViewTest {

	@Test
	public void anImageIsDownloadedOnceThenServedFromTheCache() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
		final byte[] body = png.toByteArray();
		final AtomicInteger requests = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/images/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				requests.incrementAndGet();
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		try {
			Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			String url = "http://upload.example/images/room.png";

			ImageServiceView first = new ImageServiceView(activity);
			first.setImageURL(url, 0);
			waitForImage(first);
			assertEquals(1, requests.get());
			assertTrue(new File(ImageServiceDao.getInstance(activity).getImage(url).getPath()).isFile());

			ImageServiceView second = new ImageServiceView(activity);
			second.setImageURL(url, 0);
			waitForImage(second);
			assertEquals(1, requests.get());
		} finally {
			server.stop(0);
		}
	}

	private static void waitForImage(ImageServiceView view) throws InterruptedException {
		for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(view.getDrawable());
	}
}
