package com.calledor.kar.ui.activities;

import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;

import org.robolectric.shadows.ShadowDialog;

/** What the realtor, favourite and notice screen tests share. */
final class Screens {
	private Screens() {
	}

	/** Taps a SelectButton/OrderButton and, in the DialogSelect it opens, the row named so. */
	static void pick(View button, String name) {
		button.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = dialog.findViewById(R.id.listView);
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			if (name.equals(((CodeBean) rows.getItem(i)).getName())) {
				rows.getView(i, null, list).performClick();
				return;
			}
		}
		fail("no choice " + name);
	}
}
