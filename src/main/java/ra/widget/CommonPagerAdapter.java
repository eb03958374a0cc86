/*
 * PagerAdapter over a list supplied by the caller, where each page is a View built by the
 * subclass's getView. instantiateItem adds that view to the container and returns it as the page
 * key, destroyItem removes it, and isViewFromObject compares the two by identity.
 */
package ra.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonPagerAdapter<T> extends PagerAdapter {
	
	protected Context context = null;
	protected List<T> list = new ArrayList<T>();
	protected LayoutInflater inflater = null;
	
	public CommonPagerAdapter(Context context, List<T> list) {
	
		this.context = context;
		inflater = LayoutInflater.from(context);
		// The caller's list is kept by reference and replaces the default ArrayList, so a null
		// list makes getCount throw, and outside changes show once notifyDataSetChanged is called.
		this.list = list;
	}
	
    @Override
    public boolean isViewFromObject(View container, Object object) {
    	
        // Identity is enough because instantiateItem returns the view itself as the key.
        return container == object;
    }

    @Override
    public int getCount() {
    	
        return list.size();
    }
	
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	
    	View localView = getView(position);
    	
    	container.addView(localView);
    	
    	return localView;
    }
    
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    	
    	container.removeView((View) object);
    }
    
    public T getItem(int position) {
    	
    	return list.get(position);
    }
    
    protected abstract View getView(int position);
}
