/*
 * An EditText that refuses any edit leaving it with three or more lines. A watcher snapshots the
 * text before each change and puts the snapshot back afterwards when the line count reaches three.
 * The watcher is added on window attach and removed on detach.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextLimiteLine extends EditText {
	//변경 전 문자열, 3줄 이상이 되면 이 값으로 되돌림
	String previousString = "";
	/** Added on attach and removed on detach, so a view attached again holds one watcher. */
	private TextWatcher watcher;
	
	public EditTextLimiteLine(Context context) {
		super(context);
	}

	public EditTextLimiteLine(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextLimiteLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		try {
			addTextChangedListener(watcher = new TextWatcher(){

				@Override 
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// Snapshot taken before every change so afterTextChanged has the text to fall
					// back to.
					previousString = s.toString();
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) { }

				@Override
				public void afterTextChanged(Editable s) {
					if( getLineCount() >= 3 )
					{
						// setText runs this watcher again, so the restored text is checked the
						// same way.
						setText(previousString);
						// setText moves the cursor, so it is put back at the end of the text.
						setSelection(length());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Removes the same instance added on attach, as the field holds the last one created.
		removeTextChangedListener(watcher);
		super.onDetachedFromWindow();
	}
	

	
	

}
