/*
 * Stores two favourites through FavoriteDao under Robolectric and checks that list() orders them
 * by insert time, newest first. The gids helper reduces the rows to their gids so one string
 * comparison checks both order and content.
 */
package com.calledor.kar.common.dao;

import static org.junit.Assert.assertEquals;

import com.calledor.kar.common.code.FavoriteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The list and favourites screens' tests store and remove favourites; what none of them reaches stays here. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteDaoTest {

	/** the stored favourites, newest first, as a new process loads them into the cache */
	@Test
	public void storedFavouritesListNewestFirst() throws Exception {
		FavoriteDao dao = FavoriteDao.instance(RuntimeEnvironment.getApplication());

		dao.insert("1001");
		// The pause keeps the two inserts out of the same millisecond, so newest-first ordering
		// has a difference to sort by.
		Thread.sleep(2);
		dao.insert("1002");
		// Only the first two rows are compared, since the list may hold other rows after these
		// two.
		assertEquals("[1002, 1001]", gids(dao.list()).subList(0, 2).toString());
	}

	/**
	 * Keeps the rows' order, so the resulting list shows the order the dao returned.
	 */
	private static ArrayList<String> gids(ArrayList<FavoriteBean> rows) {
		ArrayList<String> gids = new ArrayList<String>();
		for (FavoriteBean row : rows) gids.add(row.getGid());
		return gids;
	}
}
