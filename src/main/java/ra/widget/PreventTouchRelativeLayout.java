/*
 * RelativeLayout that consumes every touch reaching its own onTouchEvent, so those touches never
 * pass to views behind it.
 */
package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class PreventTouchRelativeLayout extends RelativeLayout {

	public PreventTouchRelativeLayout(Context context) {
		super(context);
	}

	public PreventTouchRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PreventTouchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Children still receive events first through dispatch; only touches they leave unhandled
		// end here.
		return true;
	}

}
