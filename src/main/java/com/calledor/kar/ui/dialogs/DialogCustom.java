package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calledor.kar.R;

/**
 * Dialog with a title, a content text and two buttons whose clicks go to the listeners that the
 * caller gives (left and right). The listeners close the dialog themselves.
 */
public class DialogCustom extends Dialog {

	private String title;
	private String content;
	private View.OnClickListener leftListener;
	private View.OnClickListener rightListener;
	
	public DialogCustom(Context context, String title, String content,
			View.OnClickListener leftListener, View.OnClickListener rightListener) {
		super(context, R.style.DialogTheme);
		this.title = title;
		this.content = content;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		setContentView(R.layout.dialog_custom);
		
		((TextView)findViewById(R.id.txtTitle)).setText(title);
		((TextView)findViewById(R.id.txtContent)).setText(content);
		findViewById(R.id.btnLeft).setOnClickListener(leftListener);
		findViewById(R.id.btnRight).setOnClickListener(rightListener);
	}
}
