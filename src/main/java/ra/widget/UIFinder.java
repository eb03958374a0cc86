/*
 * Finds children of one held view, cast unchecked to whatever type the caller assigns the result
 * to.
 */
package ra.widget;

import android.view.View;

public class UIFinder {
	
	private View _holder;
	
	public UIFinder(View view) {
		_holder = view;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T find(int viewId) {
		
		return (T)_holder.findViewById(viewId);
	}
}
