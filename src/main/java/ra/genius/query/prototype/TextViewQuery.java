/*
 * Reads and sets a TextView's text through the val overloads and its text color through color.
 */
package ra.genius.query.prototype;

import android.view.View;
import android.widget.TextView;

public class TextViewQuery extends ViewQuery {	
	protected TextView _textView;
	public TextViewQuery(View v) {
		super(v);
		_textView = (TextView) v;
	}
	
	public CharSequence val() {
		return _textView.getText();
	}
	
	/**
	 * An int is taken as a string resource id, not as text; pass a CharSequence to show a number.
	 */
	public void val(int stringRes) {
		_textView.setText(stringRes);
	}
	
	public void val(CharSequence text) {
		_textView.setText(text);
	}
	
	/**
	 * 텍스트뷰의 텍스트 색상을 설정함.
	 * @param color 색상 값
	 */
	public void color(int color) {
		_textView.setTextColor(color);
	}
}
