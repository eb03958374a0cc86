/*
 * Converts sizes between dp and pixels from the device's display density, truncating each result
 * toward zero.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScaleUtil {

	public static int px2dp(Context context, int px){
		return (int)(px / 1.5f * context.getResources().getDisplayMetrics().density);
	}

	public static int dp2px(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int dp2px(Context context, int dp, int residencyDPI) {
		// E.g. residencyDPI 240 gives quality 1.5; on a density-3.0 device, 10 dp becomes (int)(10
		// * 2.0) = 20.
		float quality = (float) residencyDPI / DisplayMetrics.DENSITY_DEFAULT;
		return (int) (dp * (context.getResources().getDisplayMetrics().density / quality));
	}

}
