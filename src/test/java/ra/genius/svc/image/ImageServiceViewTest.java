/*
 * Checks that ImageServiceView keeps a downloaded image on disk. The first view of the URL makes
 * one request to the HTTP stub and leaves a stored file, and a second view of the same URL makes
 * no request. After ImageService.clearFile a third view requests it again. The counts are read
 * relative to the hits before the test, so requests made earlier in the run do not matter.
 */
package ra.genius.svc.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import com.calledor.kar.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ra.genius.svc.image.dao.ImageServiceDao;
import ra.genius.svc.image.svc.ImageService;
import stub.server.HttpStub;

/**
 * The image comes from the HTTP stub (upload.example, stubs/data/images), which counts the requests
 * it gets; banner_04.png belongs to a banner that is off, so no screen has fetched it before.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageServiceViewTest {

	@Test
	public void anImageIsDownloadedOnceThenServedFromTheCacheUntilClearFile() throws Exception {
		HttpStub.start();
		int before = HttpStub.hits("upload.example/images/banner_04.png");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String url = "http://upload.example/images/banner_04.png";

		ImageServiceView first = new ImageServiceView(activity);
		first.setImageURL(url, 0);
		// setImageURL returns before the image is set, so each view is awaited until it has a
		// drawable before the hits are counted.
		TestSupport.await(() -> first.getDrawable() != null);
		assertEquals(before + 1, HttpStub.hits("upload.example/images/banner_04.png"));
		// The DAO now has a record for the URL whose path is a file on disk; the second view is
		// expected to be served from that file without a request.
		assertTrue(new File(ImageServiceDao.getInstance(activity).getImage(url).getPath()).isFile());

		ImageServiceView second = new ImageServiceView(activity);
		second.setImageURL(url, 0);
		TestSupport.await(() -> second.getDrawable() != null);
		assertEquals(before + 1, HttpStub.hits("upload.example/images/banner_04.png"));

		// clearFile deletes the stored file, so the next request downloads it again
		ImageService.instance(activity).clearFile();
		ImageServiceView third = new ImageServiceView(activity);
		third.setImageURL(url, 0);
		TestSupport.await(() -> third.getDrawable() != null);
		// The cast expects the view to show a BitmapDrawable; a non-null bitmap shows the new
		// download was decoded.
		assertNotNull(((BitmapDrawable) third.getDrawable()).getBitmap());
		assertEquals(before + 2, HttpStub.hits("upload.example/images/banner_04.png"));
	}

}
