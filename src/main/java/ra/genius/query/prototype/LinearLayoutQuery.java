/*
 * Query typed to LinearLayout over the group helpers; the constructor cast fails for other views.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutQuery extends ViewGroupQuery {	
	protected LinearLayout _linearLayout;
	public LinearLayoutQuery(View v) {
		super(v);
		_linearLayout = (LinearLayout) v;
	}
}
