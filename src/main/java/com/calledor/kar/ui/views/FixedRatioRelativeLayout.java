/*
 * A RelativeLayout whose layout height follows its width at a fixed ratio, 720:400 by default.
 * Each width change recomputes the height and writes it into the layout params.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class FixedRatioRelativeLayout extends RelativeLayout {

	private int _ratioWidth = 720;
	private int _ratioHeight = 400;
	
	public FixedRatioRelativeLayout(Context context) {
		super(context);
	}

	public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedRatioRelativeLayout(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * A new ratio takes effect only at the next width change.
	 */
	public void assignRatioSize(int width,int height) {
		_ratioWidth = width;
		_ratioHeight = height;
	}
	
	private void adjustHeight(int newWidth) {
		// Integer math, multiplying first: width 1080 gives 1080*400/720 = 600.
		int newHeight = newWidth * _ratioHeight / _ratioWidth;
		ViewGroup.LayoutParams params = getLayoutParams();
		params.height = newHeight;
		setLayoutParams(params);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only a width change triggers this; setting the height causes another size change with
		// the same width, which then does nothing.
		if(w!=oldw) adjustHeight(w);
	}
}
