/*
 * Inserts 21 items into RecentDao one after another and checks that listString keeps only the
 * latest 20, newest first.
 */
package com.calledor.kar.common.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RecentDaoTest {

	@Test
	public void keepsTheTwentyLastViewedNewestFirst() throws Exception {
		RecentDao dao = RecentDao.instance(RuntimeEnvironment.getApplication());
		for (int i = 1; i <= 21; i++) {
			dao.insert(String.valueOf(i));
			Thread.sleep(2);
		}

		ArrayList<String> recent = dao.listString();
		assertEquals(20, recent.size());
		assertEquals("21", recent.get(0));
		// With 21 inserts and room for 20, item "1" has dropped out and "2" is the oldest kept.
		assertEquals("2", recent.get(19));
	}
}
