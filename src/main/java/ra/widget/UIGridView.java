package ra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UIGridView extends GridView {

    public UIGridView(Context context) {
        super(context);
    }

    public UIGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T, H> UIListAdapter<T, H> setDelegate(UIListAdapter.UIListAdapterDelegate<T, H> delegate, int layoutId) {

        UIListAdapter<T, H> newAdpater = new UIListAdapter<T, H>(getContext(), layoutId, delegate, holderClass(delegate));
        // Returned so the caller can fill the adapter.
        setAdapter(newAdpater);
        return newAdpater;
    }

    /**
     * Reads H from the interfaces the delegate's class implements directly. It stays null when
     * that class does not name UIListAdapterDelegate with concrete types, and a type variable
     * there fails the cast below. UIListView reads it the same way.
     */
    @SuppressWarnings("rawtypes")
    static Class holderClass(UIListAdapter.UIListAdapterDelegate<?, ?> delegate) {

        //Retrieve inherited interface
        Class viewHolderClass = null;
        Type[] interfaceTypes = delegate.getClass().getGenericInterfaces();

        //Hard way to determine ViewHolder class
        for (Type type : interfaceTypes) {

            if (type instanceof ParameterizedType) {

                ParameterizedType parameterizedType = (ParameterizedType)type;
                Type rawType = parameterizedType.getRawType();
                if (rawType.equals(UIListAdapter.UIListAdapterDelegate.class)) {
                    Type[] genericTypes = parameterizedType.getActualTypeArguments();
                    //Use 1, since generic[1] is the ViewHolder class
                    viewHolderClass = (Class) genericTypes[1];
                    break;
                }
            }
        }
        return viewHolderClass;
    }
}
