/*
 * RelativeLayout that finds its nearest ScrollView or ListView ancestor once it is attached. On
 * touch down or up, while it or a descendant has focus, it asks that ancestor not to intercept the
 * gesture, so the ancestor does not take the touch for scrolling.
 */
package ra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class ScrollableRelativeLayout extends RelativeLayout {

	private ViewGroup scrollableView;
	
	public ScrollableRelativeLayout(Context context) {
		super(context);
	}

	public ScrollableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ScrollableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		
		super.onAttachedToWindow();
		
		try {
			
			// The top parent can be a non-View root; the cast exception that would cause is caught
			// below, leaving scrollableView null.
			View view = (View) this.getParent();
			
			while (view != null) {
				
				if (view instanceof ScrollView) {
					
					this.scrollableView = (ViewGroup) view;
					break;
					
				} else if (view instanceof ListView) {
					
					this.scrollableView = (ViewGroup) view;
					break;
					
				} else {
					
					// The walk stops at the first parent that is not a View, so scrollableView
					// stays null when no scrolling ancestor exists.
					if (!(view.getParent() instanceof View)) {
						
						break;	
					}

					view = (View) view.getParent();
				}
			}
			
		} catch (Exception ignore) {
			
		}
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		switch (ev.getAction()) {
			
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP: {
				
				if (this.scrollableView != null) {
	
					// hasFocus is true when this layout or any descendant holds focus.
					if (this.hasFocus()) {
						 
			        	// The request travels up the parent chain and stays in effect for the
			        	// current gesture; this runs only for touches that no child consumed.
			        	this.scrollableView.requestDisallowInterceptTouchEvent(true); 
					}
				}
				
				break;
			}
		}
		
		return super.onTouchEvent(ev);
	}
}
