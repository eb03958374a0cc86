package com.calledor.kar.common.net.thrift;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared progress dialog. A counter makes overlapping tasks show the dialog once and close it only
 * when the last one finishes.
 */
public class AsyncCallProgress
{
	/* 싱글톤 패턴 */
	private static AsyncCallProgress instance = null;

	/* 카운터를 생성, 2개 이상 Task 진행 시 DialogShow 는 1번만, Dismiss는 마지막 Task 끝났을 때만 수행 */
	private AtomicInteger count = new AtomicInteger(0);

	/* 리소스 */
	private AsyncCallProgressDialog dialog = null;
	private Context context = null;
	private int dialogResId = 0;

	/**
	 * Only the id from the first call is kept. Later calls return the same instance and ignore
	 * their argument.
	 */
	public static AsyncCallProgress instance(int dialogResId)
	{
		if (instance == null) instance = new AsyncCallProgress(dialogResId);
		return instance;
	}

	public AsyncCallProgress(int dialogResId)
	{
		this.dialogResId = dialogResId;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	public void show()
	{
		// Only the call that raises the count from 0 to 1 creates the dialog. setContext must have
		// been called before this.
		if (count.incrementAndGet() == 1)
		{
			dialog = new AsyncCallProgressDialog(context);
			dialog.setLayout(dialogResId);
			dialog.show();
		}
	}

	public void dismiss()
	{
		// Closes the dialog only when the count returns to 0. For example, two shows followed by
		// one dismiss leave it open. After cancel() the count stays at 0 for tasks still finishing.
		if (count.get() > 0 && count.decrementAndGet() == 0)
		{
			dialog.dismiss();
		}
	}

	public void cancel()
	{
		// Resets the count so the next show always creates a fresh dialog.
		count.set(0);
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
	}

}
