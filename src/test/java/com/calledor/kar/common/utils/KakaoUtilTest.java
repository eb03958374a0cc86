package com.calledor.kar.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KakaoUtilTest {
	@Test
	public void listingShareCarriesTextImageAndTheLinkBackIntoTheApp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// as AtvInfo.clickedKakao builds them
		String target = "target=info&gid=1001&url=http://upload.example/images/1001_1.jpg&vr_url=";
		KakaoUtil.sendAppDataToKakaoTalkV2(activity, "김중개\n행복공인중개사 / 010-1234-5678",
				"아파트 ( 매매 ) 매매가 : 5억 | 전용면적 : 84㎡", "http://upload.example/images/1001_1.jpg", 240, 208, target);

		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		String[] lines = share.getStringExtra(Intent.EXTRA_TEXT).split("\n");
		assertEquals("김중개", lines[0]);
		assertEquals("행복공인중개사 / 010-1234-5678", lines[1]);
		assertEquals("아파트 ( 매매 ) 매매가 : 5억 | 전용면적 : 84㎡", lines[2]);
		assertEquals("http://upload.example/images/1001_1.jpg", lines[3]);
		assertEquals("kakaokar://kakaolink?" + target, lines[4]);

		// the link is the one the manifest gives to AtvBrowsable, which reads gid and url from it
		Uri link = Uri.parse(lines[4]);
		Intent open = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
		ResolveInfo app = activity.getPackageManager().resolveActivity(open, 0);
		assertEquals("com.calledor.kar.ui.activities.AtvBrowsable", app.activityInfo.name);
		assertEquals("1001", link.getQueryParameter("gid"));
		assertEquals("http://upload.example/images/1001_1.jpg", link.getQueryParameter("url"));
	}
}
