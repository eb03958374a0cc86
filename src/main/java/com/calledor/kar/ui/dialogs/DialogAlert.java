/*
 * Shows a themed alert with a title, a message, an OK button and a close button, and reports how
 * it was closed. Its views exist only after onCreate, which Dialog runs during the first show, so
 * both show overloads call super.show() before filling in the texts. OK reports BUTTON_POSITIVE,
 * while the close button and a cancel, such as the back key, report BUTTON_NEGATIVE. Each show
 * call replaces the listener.
 */
package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calledor.kar.R;

public class DialogAlert extends Dialog implements DialogInterface.OnCancelListener {

	public interface OnCloseAlertDialogListener {
		public void onCloseAlertDialog(int alertResult);
	}
	
	private TextView txtTitle;
	private TextView txtMessage;
	private Button btnOk;
	private OnCloseAlertDialogListener _listener = null;
	
	public DialogAlert(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		// Routing cancel through onCancel makes the back key give the listener the same result as
		// the close button.
		setOnCancelListener(this);
		setContentView(R.layout.dialog_alert);
		
		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtMessage = (TextView)findViewById(R.id.txtMessage);
		btnOk = (Button)findViewById(R.id.btnOk);
		
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is optional; the dialog is dismissed either way.
				if(_listener != null) {
					_listener.onCloseAlertDialog(Dialog.BUTTON_NEGATIVE);
				}
				
				dismiss();
			}
		});
		
        findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(_listener != null) {
					_listener.onCloseAlertDialog(Dialog.BUTTON_POSITIVE);
				}
				
				dismiss();
			}
		});
	}
	
	public void show(String title, int msgResourceId, String okText, OnCloseAlertDialogListener listener) {
		Context context = getContext();
		// Looks up the message text from resources, then takes the same path as a plain string
		// message.
		String message = context.getResources().getString(msgResourceId);
		show(title, message, okText, listener);
	}
	
	public void show(String title, String message, String okText, OnCloseAlertDialogListener listener) {
		// This must run first: the text views are found in onCreate, which runs inside the first
		// show, and are null before that.
		super.show();
		
		txtTitle.setText(title);
		txtMessage.setText(message);
		btnOk.setText(okText);
		
		// The listener is set after show, so until this line a listener from an earlier show is
		// still in place.
		setOnCloseAlertDialogListener(listener);
	}
	
	public void setOnCloseAlertDialogListener(OnCloseAlertDialogListener listener) {
		_listener = listener;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Dialog dismisses itself on cancel, so this method only reports the negative result.
		if(_listener != null) {
			_listener.onCloseAlertDialog(Dialog.BUTTON_NEGATIVE);
		}
	}
}
