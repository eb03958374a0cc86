/*
 * Query typed to RelativeLayout over the group helpers; the constructor cast fails for other
 * views.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutQuery extends ViewGroupQuery {	
	protected RelativeLayout _relativeLayout;
	public RelativeLayoutQuery(View v) {
		super(v);
		_relativeLayout = (RelativeLayout) v;
	}
}
