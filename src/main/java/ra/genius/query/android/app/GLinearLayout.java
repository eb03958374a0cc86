/*
 * LinearLayout that searches its own children by id and wraps them in GQuery or GValue. On
 * attachment it assigns @FindView fields and hooks @Click and @Change methods to child views
 * through GAnnotaion.
 */
package ra.genius.query.android.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ra.genius.query.GQuery;
import ra.genius.query.GValue;
import ra.genius.query.annotation.GAnnotaion;

public class GLinearLayout extends LinearLayout implements GQuery.QueryFinder {
	public GLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GLinearLayout(Context context) {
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
		// Returns null when no view under view has this id.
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
