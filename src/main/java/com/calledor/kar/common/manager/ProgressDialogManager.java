/*
 * Shares one progress dialog among overlapping requests by reference counting. Each `show`
 * registers a new ticket id with a priority, and only the first registered ticket creates and
 * shows a dialog. `hide` removes a ticket and dismisses the dialog once none remain, while `clear`
 * drops every ticket at once. All three methods synchronize on the single instance.
 */
package com.calledor.kar.common.manager;

import android.content.Context;
import android.util.SparseIntArray;

import com.calledor.kar.ui.dialogs.DialogProgress;

import java.util.concurrent.atomic.AtomicInteger;

public class ProgressDialogManager {
    private static Context context;

    private static ProgressDialogManager instance;
    public static ProgressDialogManager instance(Context context) {
        ProgressDialogManager.context = context;
        if (instance == null) {
            instance = new ProgressDialogManager(context);
        }

        return instance;
    }

    private ProgressDialogManager(Context context) {

    }

    private AtomicInteger increment = new AtomicInteger(0);
    private SparseIntArray list = new SparseIntArray();
    private DialogProgress progress = null;

    public synchronized int show() {
        return show(10);
    }

    public synchronized int show(int priority) {
        // Ids start at 1 and only increase, so `hide` ignores negative ids; two `show` calls
        // return 1 and 2, but only the first builds a dialog.
        int idx = increment.incrementAndGet();
        list.put(idx, priority);
        if(list.size() == 1) {
            if(progress != null) {
                progress.dismiss();
            }
            progress = new DialogProgress(context);
            progress.show();
        }

        return idx;
    }

    public synchronized void hide(int idx) {
        if(idx < 0) return;
        list.delete(idx);

        // The dismissed dialog stays referenced; the next first ticket dismisses it again and
        // builds a fresh one.
        if(list.size() == 0) {
            if(progress != null) {
                progress.dismiss();
            }
        }
    }

    public synchronized void clear() {
        list.clear();
        if(progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

}
