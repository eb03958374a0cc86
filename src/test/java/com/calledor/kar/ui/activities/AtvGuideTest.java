/*
 * Opens the usage guide and checks that its three-page pager keeps exactly one indicator dot
 * selected, the one matching the current page.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ra.widget.CommonViewPager;

@RunWith(RobolectricTestRunner.class)
public class AtvGuideTest {
	@Test
	public void indicatorFollowsThePage() {
		// as the side menu opens it
		Activity guide = Robolectric.buildActivity(AtvGuide.class, new Intent(RuntimeEnvironment.getApplication(), AtvGuide.class)).setup().get();
		assertEquals("이용안내", text(guide, R.id.topTitle));
		CommonViewPager pager = guide.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());

		int[] dots = { R.id.page1, R.id.page2, R.id.page3 };
		// Pages are visited out of order, 0 then 2 then 1, so a jump of two pages and a step back
		// are checked, not just stepping forward.
		for (int page : new int[] { 0, 2, 1 }) {
			pager.setCurrentItem(page);
			for (int dot = 0; dot < dots.length; dot++)
				assertEquals("page " + page + ", dot " + dot, dot == page, guide.findViewById(dots[dot]).isSelected());
		}
	}
}
