/*
 * Shows a pushed message in a confirm dialog and, on the positive button, routes the push intent
 * into the app. onCreate and onNewIntent share one path, so a message arriving while this screen
 * is open replaces the previous dialog. startApp looks at running tasks from this package. If none
 * exist besides ones rooted at this activity, the intent goes to the intro screen. Otherwise push
 * types 1 and 2 take the result-detail path, and any other type is redirected to the top activity
 * of an existing task. Every path that starts an activity reuses the incoming intent object and
 * rewrites its flags.
 */
package com.calledor.kar.common.gcm;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.activities.AtvIntro;
import com.calledor.kar.ui.dialogs.DialogConfirm;

import java.util.ArrayList;
import java.util.List;

public class C2DMActivity extends Activity {
    private static final String TAG = "GCM C2DMActivity";
    public static final String ACTION_NOTIFY = "ACTION_NOTIFY";
    /**
     * Dialog currently on screen, kept so that a newer message can dismiss it and onDestroy can
     * close it.
     */
    private DialogConfirm prevDialog = null;

    /**
     * data1, data2 and pushTypeID stay 0 until goResultDetail copies them from the intent extras.
     */
    private int data1 = 0;
    private int data2 = 0;

    private int pushTypeID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logs.d("None", "onCreate");

        // Sends the launch intent through the same handling as later intents, so the first push
        // and later pushes show the dialog the same way.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        Logs.d("None", "onNewIntent");
        Logs.intent(TAG, intent);
        DialogConfirm dlg = new DialogConfirm(this);

        String message = intent.getStringExtra("message");
        // A missing message shows an empty body instead of passing null to the dialog.
        if (message == null) message = "";

        // Dismissing the old dialog first means two quick pushes leave only the newest message
        // visible.
        if (prevDialog != null)
            prevDialog.dismiss();

        dlg.show(getString(R.string.app_name), message, "취소", "확인", new DialogConfirm.OnCloseConfirmDialogListener() {

            @Override
            public void onCloseConfirmDialog(int which) {
                // Only BUTTON_POSITIVE starts the app. Any other value just closes this screen.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    finish();
                } else {
                    startApp(intent);
                }
            }
        });

        prevDialog = dlg;
    }

    /**
     * A task counts as an app task when its base activity is not this class. For each such task,
     * topAct is overwritten with that task's top activity, so the last match in runningList order
     * wins. Example: tasks [C2DMActivity-based, AtvIntro-based] give onlyTask false and topAct set
     * to the second task's top activity, while [C2DMActivity-based] alone gives onlyTask true.
     */
    public void startApp(final Intent intent) {
        ComponentName componentName = new ComponentName(this, C2DMActivity.class);
        boolean onlyTask = true;
        ArrayList<ActivityManager.RunningTaskInfo> taskList = runningList(this, componentName);
        ComponentName topAct = null;

        for (int i = 0; i < taskList.size(); i++) {
            ActivityManager.RunningTaskInfo taskinfo = taskList.get(i);

            if (!componentName.equals(taskinfo.baseActivity)) {
                topAct = taskinfo.topActivity;
                onlyTask = false;
            }
        }

        startApp(C2DMActivity.this, intent, onlyTask, topAct);
    }

    /**
     * Init 상태 여부에 따라 intro 또는 top으로 이동
     *
     * @param context context
     * @param intent  intent
     */
    public void startApp(final Context context, final Intent intent, boolean onlyTask, ComponentName topAct) {
        // pushTypeID is read from the flat extra that C2DMIntentService adds. Types 1 and 2 go to
        // result detail, and others bring the existing top activity forward. If topAct is null in
        // that case, nothing starts and this activity stays open.
        if (onlyTask) {
            Logs.d("None", "인트로");
            goIntro(context, intent);
        } else {
            int pushTypeID = intent.getIntExtra("pushTypeID", 0);
            if (pushTypeID != 2 && pushTypeID != 1) {
                // top으로
                if (topAct != null) {
                    // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance of topAct
                    // through onNewIntent instead of stacking a new copy.
                    intent.setComponent(topAct);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    finish();
                }
            } else {
                // 결과 상세
                goResultDetail(context, pushTypeID, intent);
            }
        }
    }

    /**
     * Intro로 이동
     *
     * @param context context
     * @param intent  intent
     */
    private void goIntro(Context context, Intent intent) {
        // The intro screen receives the original push extras under ACTION_NOTIFY, and this
        // activity closes right after.
        Logs.d("None", "goIntro");

        intent.setAction(ACTION_NOTIFY);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, AtvIntro.class);
        context.startActivity(intent);
        finish();
    }

    /**
     * 결과 상세로 이동
     *
     * @param context    context
     * @param pushTypeID pushTypeID
     * @param intent     intent
     */
    private void goResultDetail(Context context, int pushTypeID, Intent intent) {
        // Unlike goIntro, this keeps the component the intent arrived with and does not call
        // finish, so this activity stays in the back stack.
        this.pushTypeID = pushTypeID;
        data1 = intent.getIntExtra("data1", 0);
        data2 = intent.getIntExtra("data2", 0);
        Logs.e("None", "data1  : " + data1);
        Logs.e("None", "data2  : " + data2);

        intent.setAction(ACTION_NOTIFY);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the close transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish rather than super, so it also closes without animation.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes a still-visible dialog before teardown so its window does not outlive the
        // activity.
        if (prevDialog != null && prevDialog.isShowing())
            prevDialog.dismiss();

        super.onDestroy();
    }

    /**
     * 이 앱 패키지에서 시작된 실행 중인 태스크 목록
     *
     * @param context context
     * @param cn      패키지 이름을 비교할 컴포넌트
     * @return 태스크 목록
     */
    public static ArrayList<ActivityManager.RunningTaskInfo> runningList(Context context, ComponentName cn) {

        // getRunningTasks(15) inspects at most 15 tasks. Matching is a substring test on the base
        // activity's class name: com.calledor.kar.ui.activities.AtvIntro contains com.calledor.kar
        // and is kept.
        ArrayList<ActivityManager.RunningTaskInfo> topTask = new ArrayList<ActivityManager.RunningTaskInfo>();
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(15);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            final String baseAct = task.baseActivity.getClassName().toString();
            final String topAct = task.topActivity.getClassName().toString();

            if (baseAct.contains(cn.getPackageName())) {
                Logs.d("None", "baseAct=" + baseAct);
                Logs.d("None", "topAct=" + topAct);
                topTask.add(task);
            }
        }

        // Only the filtered list is returned, and the system list is emptied after filtering.
        if (tasks != null)
            tasks.clear();

        return topTask;
    }
}
