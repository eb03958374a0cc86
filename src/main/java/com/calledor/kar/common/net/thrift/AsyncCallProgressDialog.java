/*
 * Borderless progress dialog shown during network calls: it has no title bar and a transparent
 * window background, ignores the back key, and inflates the layout given to setLayout.
 */
package com.calledor.kar.common.net.thrift;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

/**
 * 네트워크 통신할 때 표시되는 다이얼로그
 * 
 */
public class AsyncCallProgressDialog extends Dialog
{
	private int layoutResID = 0;

	public AsyncCallProgressDialog(Context context)
	{
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		this.setCancelable(false);
	}
	
	/**
	 * Call this before the first show(), because onCreate reads the id only once, when the dialog
	 * is created.
	 */
	public void setLayout(int layoutResID) {
		this.layoutResID = layoutResID;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(layoutResID);
	}

	@Override
	public void show()
	{
		super.show();
	}

	@Override
	public void dismiss()
	{
		super.dismiss();
	}
}
