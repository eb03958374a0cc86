/*
 * ListView subclass whose three constructors each call an initialize hook that does nothing.
 */
package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CommonListView extends ListView {

	public CommonListView(Context context) {
		super(context);
		initialize();
	}
	
	public CommonListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public CommonListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	/**
	 * Private, so PageListView's own initialize does not replace it; both run.
	 */
	private void initialize() {
	
	}
}
