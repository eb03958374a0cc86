/*
 * Query over a Button; the constructor throws ClassCastException for a non-Button view.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.Button;

public class ButtonQuery extends TextViewQuery {
	protected Button _button;
	public ButtonQuery(View v) {
		super(v);
		_button = (Button) v;
	}
}
