package com.calledor.kar.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calledor.kar.common.code.FavoriteBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDaoTest {

	@Test
	public void favouriteIsStoredAndRemoved() throws Exception {
		FavoriteDao dao = FavoriteDao.instance(RuntimeEnvironment.getApplication());

		assertTrue(dao.insert("1001"));
		Thread.sleep(2);
		assertTrue(dao.insert("1002"));
		assertTrue(dao.isFavorite("1001"));
		// newest first, as the favourite list sends them
		assertEquals("[1002, 1001]", gids(dao.list()).subList(0, 2).toString());

		assertTrue(dao.delete("1001"));
		assertFalse(dao.isFavorite("1001"));
		assertFalse(gids(dao.list()).contains("1001"));
		assertTrue(gids(dao.list()).contains("1002"));
	}

	private static ArrayList<String> gids(ArrayList<FavoriteBean> rows) {
		ArrayList<String> gids = new ArrayList<String>();
		for (FavoriteBean row : rows) gids.add(row.getGid());
		return gids;
	}
}
