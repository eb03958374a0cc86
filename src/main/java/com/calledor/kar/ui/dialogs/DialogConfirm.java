/*
 * A two-button confirm dialog: onCreate inflates the layout and wires the buttons, show fills in
 * the texts and stores the listener, and close reports the button before dismissing. Because
 * onCreate first runs inside super.show(), the view fields stay null until the first show call, so
 * texts can only be set through show.
 */
package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calledor.kar.R;

/**
 * Confirm dialog with two buttons: reports BUTTON_POSITIVE (-1) for OK, and BUTTON_NEGATIVE for
 * cancel or back-cancel.
 */
public class DialogConfirm extends Dialog implements DialogInterface.OnCancelListener {

	public interface OnCloseConfirmDialogListener {
		public void onCloseConfirmDialog(int which);
	}
	
	private TextView txtTitle;
	private TextView txtContent;
	private TextView btnCancel;
	private TextView btnOk;
	/**
	 * Kept after closing and replaced by the next show; while null, results are dropped.
	 */
	private OnCloseConfirmDialogListener _listener = null;
	
	public DialogConfirm(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		// A back press or an outside tap cancels the dialog, which reaches onCancel and reports
		// BUTTON_NEGATIVE.
		setOnCancelListener(this);
		setContentView(R.layout.dialog_confirm);
		
		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtContent = (TextView)findViewById(R.id.txtContent);
		btnCancel = (TextView)findViewById(R.id.btnCancel);
		btnOk = (TextView)findViewById(R.id.btnOk);
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				close(Dialog.BUTTON_NEGATIVE);
			}
		});
		
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				close(Dialog.BUTTON_POSITIVE);
			}
		});
	}
	
	private void close(int which) {
		if(_listener != null) {
			_listener.onCloseConfirmDialog(which);
		}
		
		// dismiss does not fire the cancel listener, so a button press is reported only once.
		dismiss();
	}
	
	public void show(String title, String message, String cancelText, String okText, OnCloseConfirmDialogListener listener) {
		// The first show() runs onCreate, which finds the views.
		super.show();
		
		txtTitle.setText(title);
		txtContent.setText(message);
		btnCancel.setText(cancelText);
		btnOk.setText(okText);
		
		// Set after super.show, while the dialog is already visible.
		_listener = listener;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if(_listener != null) {
			_listener.onCloseConfirmDialog(Dialog.BUTTON_NEGATIVE);
		}
	}
}
