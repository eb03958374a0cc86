/*
 * Checks that Code.Cate.list hands out a new list on each call, so removing an entry from one list
 * leaves the next call's first entry intact.
 */
package com.calledor.kar.common.code;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class CodeTest {

	@Test
	public void listsAreFreshCopies() {
		ArrayList<CodeBean> all = Code.Cate.list("");
		// the bars remove entries from the list they get
		all.remove(0);
		assertEquals("전체", Code.Cate.list("").get(0).getName());
	}
}
