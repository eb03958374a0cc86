package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.calledor.kar.R;

/**
 * Dialog with two buttons. AtvCommon keeps a field of this type and only dismisses it; nothing
 * creates one.
 */
public class DialogCustom extends Dialog {

	public DialogCustom(Context context) {
		super(context, R.style.DialogTheme);
	}
}
