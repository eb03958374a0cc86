package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UIListView extends ListView {

	public UIListView(Context context) {
		super(context);
	}

	public UIListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * As UIGridView.setDelegate: the adapter is set on this list and returned for the caller to fill.
	 */
	@SuppressWarnings("unchecked")
	public <T, H> UIListAdapter<T, H> setDelegate(UIListAdapter.UIListAdapterDelegate<T, H> delegate, int layoutId) {
		UIListAdapter<T, H> adapter = new UIListAdapter<T, H>(getContext(), layoutId, delegate, UIGridView.holderClass(delegate));
		setAdapter(adapter);
		return adapter;
	}
}
