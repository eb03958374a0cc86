/*
 * FrameLayout that finds child views by id beneath itself and wraps them in GQuery or GValue. On
 * attachment to a window it binds its @FindView fields and registers its @Click and @Change
 * methods as listeners through GAnnotaion.
 */
package ra.genius.query.android.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ra.genius.query.GQuery;
import ra.genius.query.GValue;
import ra.genius.query.annotation.GAnnotaion;

public class GFrameLayout extends FrameLayout implements GQuery.QueryFinder {	
	public GFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GFrameLayout(Context context) {
		super(context);
	}
	
	@Override
	public GQuery $(int resourceId) {
		return $(resourceId, this);
	}

	@Override
	public GQuery $(int resourceId, View view) {
		return new GQuery($F(resourceId, view));
	}

	@Override
	public GQuery $(View view) {
		return new GQuery(view);
	}

	@Override
	public View $F(int resourceId) {
		return $F(resourceId, this);
	}

	@Override
	public View $F(int resourceId, View view) {
		return view.findViewById(resourceId);
	}
	
	@Override
	public GValue $V(Object o) {
		return GValue.wrap(o);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		/* [GAnnotaion] 필드에 뷰 매핑 */
		GAnnotaion.applyAnnotationField(this);
		
		/* [GAnnotaion] 어노테이션을 이용한 메소드 리스너 매핑 */
		GAnnotaion.applyAnnotationMethod(this);
	}
}
