/*
 * Drives AtvAgent's realtor search against the stub servers. The sido, gugun and dong
 * SelectButtons are enabled in turn, a search fills the three-column GridView, scrolling to the
 * end loads the next page, a keyword with no match shows the no-data view, and refresh resets
 * everything. Each test opens a fresh screen in open and polls the grid adapter's count while
 * results arrive.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.ui.views.SelectButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AtvAgentTest {
	private AtvAgent agent;
	private GridView grid;

	@Before
	public void open() {
		TestSupport.servers();
		// as AtvMain's btnGoSearchAgent opens it
		agent = Robolectric.buildActivity(AtvAgent.class, new Intent(RuntimeEnvironment.getApplication(), AtvAgent.class)).setup().get();
		grid = agent.findViewById(R.id.gridView);
	}

	@Test
	public void realtorsOfTheChosenDongOpenTheirDetail() {
		SelectButton gugun = agent.findViewById(R.id.btnGugun), dong = agent.findViewById(R.id.btnDong);
		// Gugun and dong stay disabled until the level above them is chosen.
		assertFalse(gugun.isEnabled());
		assertFalse(dong.isEnabled());

		Screens.pick(agent.findViewById(R.id.btnSido), "서울");
		assertTrue(gugun.isEnabled());
		assertFalse(dong.isEnabled());
		Screens.pick(gugun, "강남구");
		assertTrue(dong.isEnabled());
		Screens.pick(dong, "역삼동");
		assertEquals("역삼동", dong.getText().toString());

		agent.findViewById(R.id.btnSearch).performClick();
		TestSupport.await(() -> grid.getAdapter().getCount() > 0);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(View.GONE, agent.findViewById(R.id.searchGuide).getVisibility());
		assertEquals(View.GONE, agent.findViewById(R.id.noData).getVisibility());
		// getView builds a row directly from the adapter, so its texts and click can be checked
		// without laying out the grid.
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("역삼래미안공인중개사사무소", text(row, R.id.txtName));
		assertEquals("서울특별시 강남구 역삼동 100-1 1층", text(row, R.id.txtAddr));

		// Clicking the row starts the detail with the office's gid.
		row.performClick();
		Intent detail = shadowOf(agent).getNextStartedActivity();
		assertEquals(AtvAgentInfo.class.getName(), detail.getComponent().getClassName());
		assertEquals("RT001", detail.getStringExtra(AtvAgentInfo.EXTRA_GID));
	}

	@Test
	public void gridPagesOnAsItIsScrolledToItsEnd() {
		Screens.pick(agent.findViewById(R.id.btnSido), "부산");
		Screens.pick(agent.findViewById(R.id.btnGugun), "해운대구");
		agent.findViewById(R.id.btnSearch).performClick();
		// The first page holds 20 rows.
		TestSupport.await(() -> grid.getAdapter().getCount() >= 20);
		// three columns: the middle one draws its side lines
		assertEquals(View.GONE, grid.getAdapter().getView(0, null, grid).findViewById(R.id.lineLeft).getVisibility());
		assertEquals(View.VISIBLE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.lineRight).getVisibility());

		// 21 offices there, nearest to the user's position first: the farthest comes with page 2,
		// of the region searched even when another sido is chosen before scrolling
		Screens.pick(agent.findViewById(R.id.btnSido), "서울");
		// Selecting row 19, the last of page 1, counts as reaching the end and sends the page-2
		// request.
		grid.setSelection(19);
		// The 20 rows of page 1 plus the one office on page 2 make 21.
		TestSupport.await(() -> grid.getAdapter().getCount() == 21);
		assertEquals("가람공인중개사사무소", text(grid.getAdapter().getView(20, null, grid), R.id.txtName));
	}

	@Test
	public void keywordWithoutMatchShowsNoDataAndRefreshStartsOver() {
		EditText keyword = agent.findViewById(R.id.edtSearchKeyword);
		Screens.pick(agent.findViewById(R.id.btnSido), "서울");
		keyword.setText("삼성");
		// the keyboard's search key searches as the button does
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		TestSupport.await(() -> grid.getAdapter().getCount() > 0);
		assertEquals("삼성힐공인중개사사무소", text(grid.getAdapter().getView(0, null, grid), R.id.txtName));

		keyword.setText("없는중개사");
		agent.findViewById(R.id.btnSearch).performClick();
		// With no match, the grid's count drops to zero.
		TestSupport.await(() -> grid.getAdapter().getCount() == 0);
		assertEquals(View.VISIBLE, agent.findViewById(R.id.noData).getVisibility());

		// Refresh clears the keyword, puts sido back to its prompt, disables gugun and shows the
		// guide again.
		agent.findViewById(R.id.btnRefresh).performClick();
		assertEquals(View.VISIBLE, agent.findViewById(R.id.searchGuide).getVisibility());
		assertEquals(View.GONE, agent.findViewById(R.id.noData).getVisibility());
		assertEquals("", keyword.getText().toString());
		assertEquals("시/도", text(agent, R.id.btnSido));
		assertFalse(agent.findViewById(R.id.btnGugun).isEnabled());
	}
}
