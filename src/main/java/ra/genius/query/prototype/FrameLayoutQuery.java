/*
 * Query typed to FrameLayout over the group helpers; the constructor cast fails for other views.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.FrameLayout;

public class FrameLayoutQuery extends ViewGroupQuery {	
	protected FrameLayout _frameLayout;
	public FrameLayoutQuery(View v) {
		super(v);
		_frameLayout = (FrameLayout) v;
	}
}
