/*
 * Activity base that finds views by id, wraps them in GQuery or GValue, and binds annotated
 * members to its layout. onCreate sets the layout named by the class's @Inflate, and each later
 * content change binds @FindView fields and registers @Click and @Change methods through
 * GAnnotaion.
 */
package ra.genius.query.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ra.genius.query.GQuery;
import ra.genius.query.GValue;
import ra.genius.query.annotation.GAnnotaion;

public class GActivity extends Activity implements GQuery.QueryFinder {
	@Override
	public GQuery $(int resourceId) {
		return $(resourceId, $F(resourceId));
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
		// Searches beneath the window's content root, so only views placed by setContentView are
		// found.
		return $F(resourceId, findViewById(android.R.id.content));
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/* [GAnnotaion] 레이아웃 인플레이션 */
		int layoutId = GAnnotaion.getInflateLayoutResourceId(this);
		// A class without @Inflate yields 0, so no layout is set here.
		if (layoutId > 0) {
			setContentView(layoutId);
		}
	}
	
	@Override
	public void onContentChanged() {
		/* [GAnnotaion] 필드에 뷰 매핑 */
		GAnnotaion.applyAnnotationField(this);
		
		/* [GAnnotaion] 어노테이션을 이용한 메소드 리스너 매핑 */
		GAnnotaion.applyAnnotationMethod(this);
	}
}
