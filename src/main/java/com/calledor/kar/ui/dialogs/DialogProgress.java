/*
 * Shows a progress dialog that plays a frame animation while visible. The animation starts on
 * show, and on dismiss it is stopped and rewound.
 */
package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.calledor.kar.R;

public class DialogProgress extends Dialog {

	private ImageView progressBar;
	private AnimationDrawable aniFrame;
	
	public DialogProgress(Context context) {
		super(context, R.style.NoneAnimDialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.dialog_progress);
		// A touch outside does not close it, but the back key still cancels it.
		setCanceledOnTouchOutside(false);
		setCancelable(true);
		
		progressBar = (ImageView)findViewById(R.id.progressBar);
		// The image's drawable in the layout must be an AnimationDrawable, or this cast throws.
		aniFrame = (AnimationDrawable)progressBar.getDrawable();
	}
	
	@Override
	public void show() {
		super.show();
		
		// progressBar is assigned in onCreate, which super.show() runs on first show, so the check
		// passes from then on.
		if(progressBar != null) {
			aniFrame.start();
		}
	}
	
	@Override
	public void dismiss() {
		if(progressBar != null) {
			// Stopping is posted to the image's message queue, so it runs after the current work.
			// selectDrawable(0) rewinds to the first frame so the next show starts from the
			// beginning.
			progressBar.post(new Runnable() {
				@Override
				public void run() {
					aniFrame.stop();
					aniFrame.selectDrawable(0);
				}
			});
		}
		
		super.dismiss();
	}
}
