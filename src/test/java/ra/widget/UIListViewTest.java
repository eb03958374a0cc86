package ra.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A pick list bound the way DialogSelectPic binds it (row holder as an inner class of the delegate,
 * the item kept in the row's own tag), its rows recycled by the list as the screens' tests do not.
 */
@RunWith(RobolectricTestRunner.class)
public class UIListViewTest {

	final List<String> picked = new ArrayList<String>();
	int holdersMade = 0;

	class Picker implements UIListAdapter.UIListAdapterDelegate<String, Picker.Row> {

		class Row { TextView txt; }

		@Override
		public View viewForPosition(UIListAdapter<String, Row> adapter, int position, View cv, ViewGroup parent, Row holder) {
			holder.txt.setText(adapter.getItem(position));
			cv.setTag(adapter.getItem(position));
			cv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) { picked.add((String) v.getTag()); }
			});
			return cv;
		}

		@Override
		public Row holderForView(View cv, UIFinder finder, Row holder) {
			holdersMade++;
			holder.txt = finder.find(android.R.id.text1);
			return holder;
		}
	}

	@Test
	public void rowsShowTheItemsAndATapReportsItsOwn() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UIListView list = new UIListView(activity);
		activity.setContentView(list);
		UIListAdapter<String, Picker.Row> adapter = list.setDelegate(new Picker(), android.R.layout.simple_list_item_1);
		adapter.add("촬영하기");
		adapter.add("사진선택");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, list.getChildCount());
		assertEquals("사진선택", ((TextView) list.getChildAt(1)).getText().toString());
		list.getChildAt(1).performClick();
		assertEquals("[사진선택]", picked.toString());

		// rebinding reuses each row's holder, though the row's tag belongs to the delegate
		adapter.notifyDataSetChanged();
		shadowOf(Looper.getMainLooper()).idle();
		list.getChildAt(0).performClick();
		assertEquals("[사진선택, 촬영하기]", picked.toString());
		assertEquals(2, holdersMade);
	}
}
