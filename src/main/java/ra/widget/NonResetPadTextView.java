/*
 * TextView whose setBackgroundResource restores the four padding values read before the call,
 * since a new background drawable can replace them.
 */
package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// keeps the padding that setBackgroundResource would otherwise reset
public class NonResetPadTextView extends TextView {

	public NonResetPadTextView(Context context) {
		super(context);
	}
	
	public NonResetPadTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NonResetPadTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		
		final int left = this.getPaddingLeft();
		final int right = this.getPaddingRight();
		final int top = this.getPaddingTop();
		final int bottom = this.getPaddingBottom();
		super.setBackgroundResource(resid);
		// setPadding takes left, top, right, bottom; only this setter is covered, so other
		// background setters can still change the padding.
		this.setPadding(left, top, right, bottom);
	}
}
