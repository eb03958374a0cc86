/*
 * ViewPager that reports each selected page through OnPageChangedListener, and also reports page 0
 * when an adapter with items is set after the listener. Intercepted touch events are forwarded to
 * an optional observer, and interception can be turned off with a static flag that all instances
 * share.
 */
package ra.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calledor.kar.common.utils.Logs;

public class CommonViewPager extends ViewPager {

	public interface OnPageChangedListener {

		public void onPageChanged(PagerAdapter adapter, int position);
	}

	private PagerAdapter adapter = null;
	private OnPageChangedListener listener = null;
	
	private OnInterceptTouchListener interceptTouchListener;
	
	/**
	 * Static, so setPagingEnabled affects every pager, and each constructor sets it back to true
	 * for all existing pagers.
	 */
	private static boolean isEnabled = true;

	public CommonViewPager(Context context) {
		
		super(context);
		
		initialize();
	}

	public CommonViewPager(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		
		initialize();
	}
	
	@Override
	public void setAdapter(PagerAdapter adapter) {
	
		super.setAdapter(adapter);
		
		this.adapter = adapter;
		
		// Only a listener set before setAdapter receives this initial page 0; an empty adapter
		// sends nothing.
		if (this.listener != null && this.adapter.getCount() > 0) {

			this.listener.onPageChanged(adapter, 0);
		}
	}

	private void initialize() {
		
		isEnabled = true;
		
        addOnPageChangeListener(new OnPageChangeListener() {
            
        	@Override
        	public void onPageScrollStateChanged(int state) {
        		
            }

        	@Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            	
        	}

            @Override
            public void onPageSelected(int position) {
            	
            	if (CommonViewPager.this.listener != null) {

        			// Passes the adapter kept by setAdapter, which is null if no adapter was set
        			// through this class.
        			CommonViewPager.this.listener.onPageChanged(adapter, position);
        		}
            }
        });
		
	}
	
	public void setOnPageChangedListener(OnPageChangedListener listener) {
		
		this.listener = listener;
	}

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
    	
    	// The observer sees every event, even while paging is disabled, and cannot change the
    	// result.
    	if ( interceptTouchListener != null ) interceptTouchListener.onInterceptTouchEvent(event);
    	
        try {
        	
            // When disabled, the pager never intercepts, so child views keep the touch stream and
            // no drag starts from interception.
            return isEnabled && super.onInterceptTouchEvent(event);
            
        } catch (IllegalArgumentException e) {
        	
            // An IllegalArgumentException from the superclass is logged and treated as no
            // interception instead of crashing.
            Logs.e(e);
            return false;
        }
    }
    
    public void setOnInterceptTouchListener( OnInterceptTouchListener listener ) {
    	
    	this.interceptTouchListener = listener;
    }
    
    
    public static void setPagingEnabled(boolean enabled) {
    	
        isEnabled = enabled;
    }
    
    public interface OnInterceptTouchListener {
    	
    	void onInterceptTouchEvent( MotionEvent ev );		
    }
    
}
