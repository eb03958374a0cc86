package com.calledor.kar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import com.calledor.kar.ui.activities.AtvMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -Pstart test): the stand-ins up, the app launched as the launcher does
 * (its manifest's launch intent, its application class), startup followed through to the main
 * screen; the texts on each screen printed and the main screen drawn to target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
	private static final int WIDTH = 720, HEIGHT = 1280;

	@Test
	public void start() throws Exception {
		TestSupport.servers();
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("application: " + app.getClass().getName());

		Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		while (!(screen instanceof AtvMain)) {
			Activity current = screen;
			TestSupport.await(() -> shadowOf(current).peekNextStartedActivity() != null);
			print(current);
			screen = start(shadowOf(current).getNextStartedActivity());
		}

		// the main screen: its banners from the Thrift stand-in, their images from the HTTP stand-in
		ViewPager pager = screen.findViewById(R.id.pager);
		TestSupport.await(() -> pager.getAdapter() != null);
		// the banner images, as far as this JVM decodes them (NATIVE graphics needs java.io opened to Robolectric)
		for (long end = System.currentTimeMillis() + 5000; !shown(pager) && System.currentTimeMillis() < end; Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idle();
		print(screen);

		View decor = layout(screen);
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/start/main.png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("main screen drawn to " + png.getAbsolutePath());
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static View layout(Activity screen) {
		View decor = screen.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, WIDTH, HEIGHT);
		return decor;
	}

	private static boolean shown(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++)
			if (((ImageView) pager.getChildAt(i).findViewById(R.id.img)).getDrawable() == null)
				return false;
		return true;
	}

	/** Every TextView on screen, one a line, under the screen's name. */
	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getName());
		texts(layout(screen));
	}

	private static void texts(View v) {
		if (!v.isShown() || !v.getGlobalVisibleRect(new Rect()))
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i));
	}
}
