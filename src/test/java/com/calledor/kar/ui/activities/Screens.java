/*
 * Helpers shared by the Robolectric screen tests: one chooses a row in the list dialog a selector
 * opens, and the others find the visible CodeBean-tagged tile buttons in a pager's view tree. pick
 * depends on the click having just shown its dialog, because it reads whichever dialog was shown
 * last. tiles first advances the main looper so that posted layout work has run before the tree is
 * walked, and names and tap both build on it.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: picking in a selector's dialog and the tiles of the browse screens. */
final class Screens {
	/**
	 * Only static helpers, so the class is never instantiated.
	 */
	private Screens() {
	}

	/** Taps a selector (SelectButton, OrderButton, a photo slot) and, in the list dialog it opens, the row that reads name. */
	static void pick(View button, String name) {
		button.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.listView);
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			// Each row is built from the adapter rather than taken from the ListView's laid-out
			// children, so every row is reachable without a layout pass, and the click goes to the
			// row view itself.
			View row = rows.getView(i, null, list);
			if (name.equals(text(row, R.id.txt))) {
				row.performClick();
				// Choosing a row must also close its dialog.
				assertFalse(dialog.isShowing());
				return;
			}
		}
		// This is reached only when no row matches, which includes an adapter with no rows.
		fail("no choice " + name);
	}

	/** the tile buttons shown in the pager's pages (each tagged with its CodeBean), after the frame that lays them out */
	static List<Button> tiles(View pager) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		List<Button> tiles = new ArrayList<>();
		collect(pager, tiles);
		return tiles;
	}

	private static void collect(View view, List<Button> tiles) {
		// The walk is depth-first, so tiles come back in view-tree order, and hidden buttons and
		// buttons without a CodeBean tag are skipped.
		if (view instanceof Button && view.getVisibility() == View.VISIBLE && view.getTag() instanceof CodeBean) tiles.add((Button) view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), tiles);
	}

	static List<String> names(View pager) {
		List<String> names = new ArrayList<>();
		for (Button tile : tiles(pager)) names.add(tile.getText().toString());
		return names;
	}

	/** taps the tile of that name */
	static void tap(View pager, String name) {
		for (Button tile : tiles(pager)) {
			if (name.equals(tile.getText().toString())) {
				tile.performClick();
				return;
			}
		}
		// The message lists the names that were found, but building it calls tiles again, which
		// idles the looper once more.
		fail("no tile " + name + " in " + names(pager));
	}
}
