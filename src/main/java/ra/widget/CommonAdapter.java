/*
 * ArrayAdapter base that starts with an empty list and resource id 0, so subclasses build their
 * own rows, reusing recycled views through inflate.
 */
package ra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class CommonAdapter<T> extends ArrayAdapter<T> {

	public CommonAdapter(Context context) {
		super(context, 0, new ArrayList<T>());
	}

	protected View inflate(View convertView, int layoutId) {
		
		if (convertView == null) {
			
			// A null parent means the layout's root params are not applied; a non-null convertView
			// is returned unchanged.
			convertView = LayoutInflater.from(getContext()).inflate(layoutId, null);
		}
		
		return convertView;
	}
}
