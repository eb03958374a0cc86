/*
 * Shows a toast from either text or a string resource id, short by default; each call creates and
 * shows a new Toast at once.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil{

	public static void show(Context context, CharSequence text){
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, CharSequence text, int duration){
		Toast.makeText(context, text, duration).show();
	}

	public static void show(Context context, int resId){
		show(context, resId, Toast.LENGTH_SHORT);
	}

	public static void show(Context context, int resId, int duration){
		Toast.makeText(context, resId, duration).show();
	}

}
