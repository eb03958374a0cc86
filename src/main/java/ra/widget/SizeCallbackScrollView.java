/*
 * ScrollView that passes every size change to a single optional listener after the superclass has
 * handled it.
 */
package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SizeCallbackScrollView extends ScrollView {

	public interface OnSizeChangedListener {
		
		public void onSizeChanged(int width, int height);
	}
	
    private OnSizeChangedListener listener = null;

    public SizeCallbackScrollView(Context context) {
            super(context);
    }

    public SizeCallbackScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
    }

    public SizeCallbackScrollView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	
        super.onSizeChanged(w, h, oldw, oldh);
        
        // Only the new width and height reach the listener; the old size is dropped. Setting a
        // null listener stops the callbacks.
        if (listener != null) {
        	
        	listener.onSizeChanged(w,  h);
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
    	
    	this.listener = listener;
    }
}
