package ra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.WeakHashMap;

/**
 * Rows of layoutId, bound by a delegate through a holder of holderClass that is made once per row
 * view. A holder declared as a non-static inner class of the delegate's class is made through the
 * delegate as its enclosing instance. Holders are kept by row view, not in the row's tag, which
 * stays free for the delegate.
 */
public class UIListAdapter<T, H> extends ArrayAdapter<T> {

	public interface UIListAdapterDelegate<T, H> {

		public View viewForPosition(UIListAdapter<T, H> adapter, int position, View convertView, ViewGroup parent, H holder);

		public H holderForView(View convertView, UIFinder finder, H holder);
	}

	private int layoutId;
	private UIListAdapterDelegate<T, H> delegate;
	private Class<H> holderClass;
	private WeakHashMap<View, H> holders = new WeakHashMap<View, H>();

	/**
	 * holderClass may be null: holderForView is then given null for every new row.
	 */
	public UIListAdapter(Context context, int layoutId, UIListAdapterDelegate<T, H> delegate, Class<H> holderClass) {
		super(context, layoutId);
		this.layoutId = layoutId;
		this.delegate = delegate;
		this.holderClass = holderClass;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		}
		H holder = holders.get(convertView);
		if (holder == null) {
			holder = delegate.holderForView(convertView, new UIFinder(convertView), newHolder());
			holders.put(convertView, holder);
		}
		return delegate.viewForPosition(this, position, convertView, parent, holder);
	}

	private H newHolder() {
		if (holderClass == null) { return null; }
		try {
			Constructor<H> constructor;
			if (holderClass.getEnclosingClass() != null && !Modifier.isStatic(holderClass.getModifiers())) {
				constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass());
				constructor.setAccessible(true);
				return constructor.newInstance(delegate);
			}
			constructor = holderClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create the holder " + holderClass.getName(), e);
		}
	}
}
