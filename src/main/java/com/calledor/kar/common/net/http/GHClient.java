/*
 * Extends `GHttpClient` with a cancellable progress dialog and a readable copy of the request URL
 * for logging. `setUri` starts the URL copy and registers a handler that returns null after
 * cancellation. `addParameter` appends each pair to the copy before delegating. `execute` logs the
 * copy, runs the request and dismisses the dialog. Cancelling the dialog shows a toast, sets the
 * cancel flag and cancels the request.
 */
package com.calledor.kar.common.net.http;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.ProgressDialogUtil;
import com.calledor.kar.common.utils.ToastUtil;

import java.io.File;

import ra.genius.net.GBean;
import ra.genius.net.http.GHttpClient;
import ra.genius.net.http.handler.IHttpHandler;

public class GHClient extends GHttpClient implements DialogInterface.OnCancelListener {

    private String mLogMarker = "";
    private Context mContext;
    private Dialog mDialog = null;
    private String mTag = "";
    private String mUrl = "";
    private boolean mIsCancel = false;

    public GHClient(Context context) {
        this.mContext = context;

        // A number from 0 to 999, used to tell apart the log lines of different client instances.
        mLogMarker = String.valueOf((int) (Math.random() * 1000));
    }

    @Override
    public GHttpClient setUri(String uri) {
        this.mUrl = uri+"?";
        setDefault();
        return super.setUri(uri);
    }

    public void addProgress() {
        addProgress(this);
    }

    public void setDefault() {
        addHandler(new IHttpHandler() {
            @Override
            public GBean handle(GBean bean) {
                // Once `onCancel` has run, the response bean is replaced by null.
                if(mIsCancel)
                    return null;
                return bean;
            }
        });
    }

    public void addProgress(DialogInterface.OnCancelListener listener) {
        mDialog = ProgressDialogUtil.show(mContext, mDialog);
        // Each new progress session starts uncancelled.
        mIsCancel = false;

        if (listener != null)
            mDialog.setOnCancelListener(listener);
        else
            mDialog.setOnCancelListener(this);
    }

    public Dialog getProgress() {
        return mDialog;
    }

    public void removeProgress() {
        ProgressDialogUtil.dismiss(mDialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ToastUtil.show(mContext, "사용자에 의해 취소 되었습니다.");
        mIsCancel = true;
        cancel();
    }

    public GHttpClient addCmd(String value) {
        return addParameter("cmd", value);
    }

    @Override
    public GHttpClient addParameter(String key, Object value) {
        // Values are appended unescaped and the key untrimmed, while the trimmed key goes to the
        // superclass; values of other types are not logged but are still passed on.
        if (value instanceof Integer) {
            mUrl += key + "=" + (Integer) value + "&";
        } else if (value instanceof Boolean) {
            mUrl += key + "=" + (Boolean) value + "&";
        } else if (value instanceof String) {
            mUrl += key + "=" + (String) value + "&";
        } else if (value instanceof Double) {
            mUrl += key + "=" + (Double) value + "&";
        } else if (value instanceof Long) {
            mUrl += key + "=" + (Long) value + "&";
        } else if (value instanceof Float) {
            mUrl += key + "=" + (Float) value + "&";
        } else if (value instanceof File) {
            File f = (File)value;
            if (f.isFile())
                mUrl += key + "=[" + f.getAbsolutePath() + "]&";
            else
                mUrl += key + "=" + "파일이 없습니다." + "&";
        }

        return super.addParameter(key.trim(), value);
    }

    @Override
    public void cancel() {
        ProgressDialogUtil.dismiss(mDialog);

        super.cancel();
    }

    @Override
    public void execute() {
        if (!FormatUtil.isNullorEmpty(mUrl))
            Logs.d("GHTTP(" + mLogMarker + ") execute url", mUrl.substring(0, mUrl.length() - 1));

        super.execute();

        ProgressDialogUtil.dismiss(mDialog);
    }

}
