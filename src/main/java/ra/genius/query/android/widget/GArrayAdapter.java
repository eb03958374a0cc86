/*
 * Adapter whose rows and drop-down rows are inflated from given layouts and stay reachable by list
 * position. Both getView and getDropDownView write the same position-to-view map, so it holds
 * whichever view either one returned last for a position.
 */
package ra.genius.query.android.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ra.genius.query.GQuery;
import ra.genius.query.GValue;

/**
 * Inflates one layout per row and records the last view returned for each position, so $ and $F
 * can search a row by position; a recycled view leaves the position it showed before.
 */
public class GArrayAdapter<T> extends ArrayAdapter<T> {
		
	protected int resource = 0;
	protected int resourceOption = 0;
	private SparseArray<View> __holders = new SparseArray<View>();
	
	public GArrayAdapter(Context context, int textViewResourceId) {
		// Passing 0 upward leaves all row inflation to the overrides below.
		super(context, 0);
		resource = textViewResourceId;
		resourceOption = textViewResourceId;
	}
	
	public GArrayAdapter(Context context, int textViewResourceId, int dropDownResourceId) {
		super(context, 0);
		resource = textViewResourceId;
		resourceOption = dropDownResourceId;
	}
	
	/**
	 * __holders.get returns null for a position not shown yet, so $F then throws
	 * NullPointerException.
	 */
	public GQuery $(int resourceId, int position) {
		return new GQuery($F(resourceId, __holders.get(position)));
	}

	public GQuery $(int resourceId, View view) {
		return new GQuery($F(resourceId, view));
	}
	
	public GQuery $(View view) {
		return new GQuery(view);
	}

	public View $F(int resourceId, View view) {
		return view.findViewById(resourceId);
	}
	
	public View $F(int resourceId, int position) {
		return __holders.get(position).findViewById(resourceId);
	}
	
	public GValue $V(Object o) {
		return GValue.wrap(o);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false); 
		} else if (__holders.indexOfValue(convertView) >= 0) {
			__holders.removeAt(__holders.indexOfValue(convertView));
		}
		// Replaces any view stored for this position earlier.
		__holders.put(position, convertView);
		return convertView;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// resourceOption is the row layout unless the three-argument constructor names another.
			convertView = LayoutInflater.from(getContext()).inflate(resourceOption, parent, false); 
		} else if (__holders.indexOfValue(convertView) >= 0) {
			__holders.removeAt(__holders.indexOfValue(convertView));
		}
		__holders.put(position, convertView);
		return convertView;
	}
}
