/*
 * Robolectric tests of GQuery against real Android widgets. Each test builds a bare activity with
 * setup(), which takes it through create, start and resume, and makes its widgets in that
 * activity. It then drives them through GQuery or an adapter and asserts on the widgets' own
 * state. A failure therefore shows what GQuery did, or failed to do, to the view itself rather
 * than what it returned.
 */
package ra.genius.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ra.genius.query.android.widget.GArrayAdapter;

@RunWith(RobolectricTestRunner.class)
public class GQueryTest {
	@Test
	public void oneQueryDrivesEachWidgetByItsType() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextView text = new TextView(activity);
		CheckBox box = new CheckBox(activity);

		// Both calls run on one query, and the asserts below expect the text set and the view
		// hidden, so val has to return a query over the same TextView for gone to act on.
		new GQuery(text).val("매물").gone();
		new GQuery(box).check(true);
		// a CheckBox resolves to CheckBoxQuery, so its value is its checked state
		assertTrue(new GQuery(box).checked().toBoolean());
		// Each call makes a fresh query, yet check(true) and toggleCheck must reach the same
		// CheckBox, which ends unchecked after the toggle, as the last assert expects.
		new GQuery(box).toggleCheck();

		assertEquals("매물", text.getText().toString());
		assertEquals(View.GONE, text.getVisibility());
		assertFalse(box.isChecked());
	}

	@Test
	public void aHandlerNameTheTargetDoesNotDeclareSetsNoListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Button button = new Button(activity);
		CheckBox box = new CheckBox(activity);
		EditText edit = new EditText(activity);

		// The activity is a plain Activity, which declares none of these three methods, so every
		// registration has to end without throwing.
		new GQuery(button).click(activity, "clickedSearch");
		new GQuery(box).change(activity, "changedFavorite");
		new GQuery(edit).change(activity, "changedKeyword");

		// the registration failed, so the button, the box and the field work on without a listener
		assertFalse(button.performClick());
		// An exception from a listener during toggle or setText would fail the test here, before
		// the state asserts.
		box.toggle();
		edit.setText("역삼동");
		assertTrue(box.isChecked());
		assertEquals("역삼동", edit.getText().toString());
	}

	@Test
	public void aSpinnerOnARowLayoutOnlyAdapterOpensItsList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// In MODE_DROPDOWN, performClick opens a dropdown list whose rows come from the adapter.
		Spinner spinner = new Spinner(activity, Spinner.MODE_DROPDOWN);
		// The adapter gets only the row layout simple_list_item_1, whose TextView has the id
		// android.R.id.text1; the test checks that the open list works from that layout alone.
		GArrayAdapter<String> adapter = new GArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
		adapter.add("아파트");
		adapter.add("오피스텔");
		spinner.setAdapter(adapter);
		activity.setContentView(spinner);
		// Runs the main looper's pending tasks so the layout after setContentView is done before
		// the click; the idle after the click does the same for the list it opens.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(spinner.performClick());
		shadowOf(Looper.getMainLooper()).idle();
		// Position 1 is the second item added, "오피스텔".
		assertNotNull(adapter.$F(android.R.id.text1, 1));
	}
}
