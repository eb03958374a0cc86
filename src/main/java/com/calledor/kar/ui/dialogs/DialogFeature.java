/*
 * Shows a themed message dialog with a title, a message, an OK button and a close button, using a
 * taller layout when scroll is true. onCreate runs during the first show and finds the views, so
 * both show overloads call super.show() before setting texts. OK reports BUTTON_POSITIVE to the
 * listener; the close button and a cancel report BUTTON_NEGATIVE. The listener is replaced on each
 * show.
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

public class DialogFeature extends Dialog implements DialogInterface.OnCancelListener {

	public interface OnCloseAlertDialogListener {
		public void onCloseAlertDialog(int alertResult);
	}
	
	private TextView txtTitle;
	private TextView txtMessage;
	private Button btnOk;
	private OnCloseAlertDialogListener _listener = null;
	private boolean scroll;
	public DialogFeature(Context context, boolean scroll) {
		super(context, R.style.DialogTheme);
		this.scroll = scroll;
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		setOnCancelListener(this);
		// scroll is fixed at construction and picks dialog_feature_max or dialog_feature. Both
		// layouts must define txtTitle, txtMessage, btnOk and btnClose, because these are looked
		// up below and used without null checks.
		if(scroll){
			setContentView(R.layout.dialog_feature_max);
		}else{
			setContentView(R.layout.dialog_feature);
		}
		
		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtMessage = (TextView)findViewById(R.id.txtMessage);
		btnOk = (Button)findViewById(R.id.btnOk);
		
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(_listener != null) {
					// The listener may be null; the dialog closes either way.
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
		String message = context.getResources().getString(msgResourceId);
		show(title, message, okText, listener);
	}
	
	public void show(String title, String message, String okText, OnCloseAlertDialogListener listener) {
		// Must come first, since the text views are assigned in onCreate during the first show.
		super.show();
		
		txtTitle.setText(title);
		txtMessage.setText(message);
		btnOk.setText(okText);
		
		setOnCloseAlertDialogListener(listener);
	}
	
	public void setOnCloseAlertDialogListener(OnCloseAlertDialogListener listener) {
		_listener = listener;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancel already dismisses the dialog, so only the negative result is sent.
		if(_listener != null) {
			_listener.onCloseAlertDialog(Dialog.BUTTON_NEGATIVE);
		}
	}
}
