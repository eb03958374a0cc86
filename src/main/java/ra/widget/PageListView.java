/*
 * Registers itself as its own scroll listener. When scrolling goes idle with the last row visible,
 * paging fires once for each new last position. initializePaging clears that mark, and
 * setPreventPaging blocks triggering while it is true.
 */
package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ListView wrapper
 * invokes the paging callback when scrolling stops at the last item
 * 
 */
public class PageListView extends CommonListView implements AbsListView.OnScrollListener {

	/**
	 * The atomic flag lets code on any thread switch paging on or off.
	 */
	private AtomicBoolean preventPaging = new AtomicBoolean(false);
	private int lastInvokedPosition = 0;
	private OnInvokedPagingListener listener = null;

	public PageListView(Context context) {
		super(context);
		initialize();
	}
	
	public PageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	public PageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		
		// Calling setOnScrollListener from outside replaces this listener, and automatic paging
		// then stops.
		super.setOnScrollListener(this);
	}

	public void setPreventPaging(boolean prevent) {

		preventPaging.set(prevent);
	}

	public void initializePaging() {
		
		lastInvokedPosition = 0;
		setPreventPaging(false);
	}
	
	public void invokePaging() {
		
		if (listener != null) {

			Object data = null;
			
			if (getCount() > 0) {
				
				// Passes the row at the last trigger position; a direct call after
				// initializePaging passes row 0.
				data = getItemAtPosition(lastInvokedPosition);
			}
			
			listener.onInvokedPaging(this, data);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		// when stop scrolling
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			
			boolean isFullVisible = false;
			int position = getCount() - 1; // index start 0
			int lastPosition = getLastVisiblePosition(); // index start 0		

			if (!preventPaging.get() && position == lastPosition) {

				isFullVisible = true;
			}

			// With 20 rows and row 19 visible, lastInvokedPosition goes from 0 to 19 and paging
			// fires once. It fires again only after rows are added, for example at 39. A list with
			// a single row never fires, because 0 is not less than 0.
			if (isFullVisible && lastInvokedPosition < position) {

				lastInvokedPosition = position;
				invokePaging();
			}
		}		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
		// nothing to do
	}
	
	public void setOnInvokedPagingListener( OnInvokedPagingListener listener) {
		
		this.listener = listener;
	}
	
	public interface OnInvokedPagingListener {
		
		public void onInvokedPaging(PageListView listview, Object lastdata);
	}
}
