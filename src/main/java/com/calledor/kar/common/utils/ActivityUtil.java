/*
 * Static helpers that start an Activity from a Context or Fragment. The shorter overloads fill in
 * an empty Bundle and delegate to the full ones. The go variants call startActivity, and the
 * goFinish variants also finish the caller. The goResult variants use startActivityForResult so
 * that the request code comes back to the caller's onActivityResult.
 */
package com.calledor.kar.common.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity 이동 클래스
 * 
 */
public class ActivityUtil {
	public static void go(Context context, Class<?> activity) {
		Bundle bundle = new Bundle();
		go(context, activity, bundle);
	}

	public static void go(Context context, Class<?> activity, Bundle bundle) {
		Intent intent = new Intent(context, activity);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	public static void go(Context context, Class<?> activity, int flag) {
		Bundle bundle = new Bundle();
		go(context, activity, bundle, flag);
	}
	
	public static void go(Context context, Class<?> activity, Bundle bundle, int flag) {
		Intent intent = new Intent(context, activity);
		intent.putExtras(bundle);
		// setFlags replaces every flag already on the intent rather than adding to them.
		intent.setFlags(flag);
		context.startActivity(intent);
	}

	public static void goFinish(Context context, Class<?> activity) {
		go(context, activity);

		// Finishing happens after startActivity, and only when the context is an Activity; any
		// other context just starts the target.
		if (context instanceof Activity) {
			Activity act = (Activity) context;
			act.finish();
		}
	}

	public static void goFinish(Context context, Class<?> activity, Bundle bundle) {
		go(context, activity, bundle);

		if (context instanceof Activity) {
			Activity act = (Activity) context;
			act.finish();
		}
	}
	
	public static void goFinish(Context context, Class<?> activity, int flag) {
		go(context, activity, flag);

		if (context instanceof Activity) {
			Activity act = (Activity) context;
			act.finish();
		}
	}
	public static void goFinish(Context context, Class<?> activity, Bundle bundle, int flag) {
		go(context, activity, bundle, flag);

		if (context instanceof Activity) {
			Activity act = (Activity) context;
			act.finish();
		}
	}

	public static void goResult(Context context, Class<?> activity, int request) {
		Bundle bundle = new Bundle();
		goResult(context, activity, request, bundle);
	}
	
	/**
	 * Here flag comes before request, unlike the Bundle overload where request is the third
	 * argument; both are ints, so swapping them still compiles.
	 */
	public static void goResult(Context context, Class<?> activity, int flag, int request) {
		Bundle bundle = new Bundle();
		goResult(context, activity, flag, request, bundle);
	}

	public static void goResult(Context context, Class<?> clazzs, int request, Bundle bundle) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;

			Intent intent = new Intent(context, clazzs);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, request);
		} else {
			// A non-Activity context cannot receive results, so this falls back to a plain start
			// and drops the request code; Android also requires FLAG_ACTIVITY_NEW_TASK when
			// starting from such a context.
			go(context, clazzs, bundle);
		}
	}
	
	public static void goResult(Context context, Class<?> clazzs, int flag, int request, Bundle bundle) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;

			Intent intent = new Intent(context, clazzs);
			intent.putExtras(bundle);
			intent.setFlags(flag);
			activity.startActivityForResult(intent, request);
		} else {
			go(context, clazzs, bundle, flag);
		}
	}

	public static void goResult(Fragment fragment, Class<?> activity, int request) {
		Bundle bundle = new Bundle();
		goResult(fragment, activity, request, bundle);
	}

	public static void goResult(Fragment fragment, Class<?> activity, int flag, int request) {
		Bundle bundle = new Bundle();
		goResult(fragment, activity, flag, request, bundle);
	}
	
	public static void goResult(Fragment fragment, Class<?> clazzs, int request, Bundle bundle) {
		// The fragment must be attached, since the intent is built from getActivity(); the result
		// is delivered to the fragment's own onActivityResult.
		Intent intent = new Intent(fragment.getActivity(), clazzs);
		intent.putExtras(bundle);
		fragment.startActivityForResult(intent, request);
	}
	
	public static void goResult(Fragment fragment, Class<?> clazzs, int flag, int request, Bundle bundle) {
		Intent intent = new Intent(fragment.getActivity(), clazzs);
		intent.putExtras(bundle);
		intent.setFlags(flag);
		fragment.startActivityForResult(intent, request);
	}
}
