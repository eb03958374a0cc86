/*
 * CheckBox query inheriting check and change helpers; construction fails unless the view is a
 * CheckBox.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxQuery extends CompoundButtonQuery {
	protected CheckBox _checkBox;
	public CheckBoxQuery(View v) {
		super(v);
		_checkBox = (CheckBox) v;
	}
}
