/*
 * Shows alert dialogs and toasts. The dialog methods build an AlertDialog from a title, a message
 * and button labels, then show it and return it. Each button press or cancel is reported to the
 * OnCloseListener set on this instance, with BUTTON1, BUTTON2 or CANCEL as which; only showSelet
 * also passes a value. The toast methods are static and share one Toast, so a new toast replaces
 * the one on screen.
 */
package com.calledor.kar.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.util.Linkify;
import android.widget.TextView;
import android.widget.Toast;

import com.calledor.kar.R;

/**
 * 알럿창을 보여주기 위한 클래스
 * 
 */
public class Alert {
	/* 버튼1, 버튼2, 버튼3, 버튼4, 취소 */
	public static final int BUTTON1 = 1, BUTTON2 = 2, BUTTON3 = 3, BUTTON4 = 4;
	public static final int CANCEL = -1;

	/**
	 * Read when a button is pressed, not when the dialog is built, so a listener set after
	 * showAlert still receives the result; with null, a click just closes the dialog.
	 */
	protected OnCloseListener mListener = null;
	protected static Toast mToast;

	/**
	 * 타이틀 없는 알럿창, 1개의 버튼만 나옴, 취소가능
	 * 
	 * @param context
	 * @param message
	 * @return
	 */
	public Dialog showAlert(Context context, String message) {
		// Shorthand for a cancelable dialog with no title and a single "확인" button.
		return showAlert(context, null, message, true, "확인");
	}

	/**
	 * 타이틀 없는 알럿창, 1개의 버튼만 나옴
	 * 
	 * @param context
	 * @param message
	 * @param cancelable
	 * @return
	 */
	public Dialog showAlert(Context context, String message, boolean cancelable) {
		return showAlert(context, null, message, cancelable, "확인");
	}

	/**
	 * 타이틀 없는 알럿창
	 * 
	 * @param context
	 * @param message
	 * @param cancelable
	 * @param otherButton
	 * @return
	 */
	public Dialog showAlert(Context context, String message, boolean cancelable, String... otherButton) {
		return showAlert(context, null, message, cancelable, otherButton);
	}

	/**
	 * 알럿창을 출력
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @param cancelable
	 * @param otherButton
	 * @return
	 */
	public Dialog showAlert(Context context, String title, String message, boolean cancelable, String... otherButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setCancelable(cancelable);
		builder.setTitle(title);
		builder.setMessage(message);

		// A cancel, such as the back key, is reported as CANCEL; it only happens when cancelable
		// is true, and button presses do not trigger it.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (mListener != null)
					mListener.onClose(dialog, CANCEL, null);
			}
		});

		// Exactly two labels give a positive and a negative button. Any other non-null count uses
		// only the first label, as the positive button, and ignores the rest; for example, three
		// labels yield one button.
		if (otherButton != null) {
			if (otherButton.length == 2) {
				builder.setPositiveButton(otherButton[0], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON1, null);
					}
				});

				builder.setNegativeButton(otherButton[1], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON2, null);
					}
				});
			} else {
				builder.setPositiveButton(otherButton[0], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON1, null);
					}
				});
			}
		}

		final AlertDialog dialog = builder.create();
		dialog.show();

		return dialog;
	}

	public Dialog showAlertNoti(Context context, String title, String message, boolean cancelable,
			String... otherButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setCancelable(cancelable);
		builder.setTitle(title);
		builder.setMessage(message);
		// Unlike showAlert, this adds the launcher icon and turns web addresses in the message
		// into clickable links.
		builder.setIcon(R.drawable.ic_launcher);

		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (mListener != null)
					mListener.onClose(dialog, CANCEL, null);
			}
		});

		if (otherButton != null) {
			if (otherButton.length == 2) {
				builder.setPositiveButton(otherButton[0], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON1, null);
					}
				});

				builder.setNegativeButton(otherButton[1], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON2, null);
					}
				});
			} else {
				builder.setPositiveButton(otherButton[0], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mListener != null)
							mListener.onClose(dialog, Alert.BUTTON1, null);
					}
				});
			}
		}
		// builder.show() creates and shows the dialog first, because the message TextView can be
		// found with findViewById only after the dialog has been created.
		AlertDialog dialog = builder.show();

		// 메시지 내 웹 주소를 링크로 표시
		Linkify.addLinks((TextView) dialog.findViewById(android.R.id.message), Linkify.WEB_URLS);
		dialog.show();

		return dialog;
	}

	/**
	 * checkedItem is the initially checked index, and -1 checks nothing. Picking an item reports
	 * BUTTON1 with the chosen index as value.
	 */
	public Dialog showSelet(Context context, String title, int checkedItem, String[] items) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setCancelable(true);
		builder.setTitle(title);
		// The dialog is dismissed before the listener runs and has no buttons, so only a pick or a
		// cancel ends it; for example, tapping the third item gives value 2.
		builder.setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (mListener != null)
					mListener.onClose(dialog, Alert.BUTTON1, which);
			}
		});

		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if (mListener != null)
					mListener.onClose(dialog, CANCEL, null);
			}
		});

		final AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}

	public static void toastShort(Context context, String message) {
		toast(context, message, Toast.LENGTH_SHORT);
	}

	/**
	 * message is a string resource id, resolved with getString.
	 */
	public static void toastShort(Context context, int message) {
		toastShort(context, context.getString(message));
	}

	public static void toastLong(Context context, String message) {
		toast(context, message, Toast.LENGTH_LONG);
	}

	public static void toastLong(Context context, int message) {
		toastLong(context, context.getString(message));
	}

	/**
	 * Cancelling the previous toast stops toasts from queuing up, and the application context
	 * keeps the static toast from holding on to an Activity.
	 */
	private static void toast(Context context, String message, int length) {
		if (mToast != null)
			mToast.cancel();

		mToast = Toast.makeText(context.getApplicationContext(), message, length);
		mToast.show();
	}

	public void setOnCloseListener(OnCloseListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * which is BUTTON1, BUTTON2 or CANCEL; value is null except in showSelet, where it holds the
	 * picked index as an Integer.
	 */
	public interface OnCloseListener {
		void onClose(DialogInterface dialog, int which, Object value);
	}

}
