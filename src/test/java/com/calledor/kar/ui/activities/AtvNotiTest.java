/*
 * Drives the notice screen through its paged load and its one-open-row rule. The activity is first
 * only created, so the progress dialog can be seen before the first page arrives, and then brought
 * fully up. The test polls the adapter's count as each page of notices comes in. row renders a
 * fresh view from the adapter, and assertOpen checks that exactly one row, or none, shows its
 * content.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.manager.ProgressDialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AtvNotiTest {

	@Test
	public void noticesComePagedAndOneIsOpenAtATime() {
		TestSupport.servers();
		// a call that an earlier test class left unanswered still holds the process-wide dialog's ticket
		TestSupport.forget(ProgressDialogManager.class, "instance");
		// as SlideView's goNoti opens it; the progress dialog is up while the notices load and gone when they arrive
		ActivityController<AtvNoti> created = Robolectric.buildActivity(AtvNoti.class, new Intent(RuntimeEnvironment.getApplication(), AtvNoti.class)).create();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		AtvNoti noti = created.start().postCreate(null).resume().visible().get();
		ListView list = noti.findViewById(R.id.list);
		// The notices load asynchronously, so the count is polled until the first page of 20 is
		// in.
		TestSupport.await(() -> list.getAdapter().getCount() == 20);
		assertFalse(progress.isShowing());
		assertEquals(View.GONE, noti.findViewById(R.id.noData).getVisibility());

		// the newest first, dated as the server's regMills
		View first = row(list, 0);
		assertEquals("앱 업데이트 안내", text(first, R.id.txtTitle));
		// The first notice is dated two days, 2 × 86,400,000 ms, before now, formatted yyyy.MM.dd,
		// so the expected text is computed rather than fixed.
		assertEquals(new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() - 2 * 86_400_000L)), text(first, R.id.txtDate));
		assertEquals(View.GONE, first.findViewById(R.id.baseContent).getVisibility());

		// scrolled to its end, the list asks for page 2: the last 3 of 23 come below the first 20
		list.setSelection(19);
		TestSupport.await(() -> list.getAdapter().getCount() == 23);
		assertEquals("공지사항 1", text(row(list, 22), R.id.txtTitle));

		// a tapped title opens its content; another one closes the first; a second tap closes it
		first.findViewById(R.id.baseTitle).performClick();
		assertOpen(list, 0);
		assertEquals("새 버전에서 지도 검색이 개선되었습니다.", text(row(list, 0), R.id.txtContent));
		row(list, 5).findViewById(R.id.baseTitle).performClick();
		assertOpen(list, 5);
		row(list, 5).findViewById(R.id.baseTitle).performClick();
		assertOpen(list, -1);
	}

	/** the row as the list's adapter draws it */
	private static View row(ListView list, int position) {
		// A null convertView makes the adapter build a new view each time, so the row shows the
		// adapter's current open state and not a recycled view.
		return list.getAdapter().getView(position, null, list);
	}

	private static void assertOpen(ListView list, int open) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(list, i);
			// An open value of -1 means no row; for every row the title's selected state and the
			// content's visibility must agree with it.
			assertEquals("row " + i, i == open, row.findViewById(R.id.baseTitle).isSelected());
			assertEquals("row " + i, i == open ? View.VISIBLE : View.GONE, row.findViewById(R.id.baseContent).getVisibility());
		}
	}
}
