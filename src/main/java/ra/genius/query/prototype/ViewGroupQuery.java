/*
 * Query over any ViewGroup; the constructor cast fails for a view that is not a group.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.view.ViewGroup;

public class ViewGroupQuery extends ViewQuery {	
	protected ViewGroup _viewGroup;
	public ViewGroupQuery(View v) {
		super(v);
		_viewGroup = (ViewGroup) v;
	}
}
