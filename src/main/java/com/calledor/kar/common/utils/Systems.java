/*
 * Static helpers that read app and device facts from Android system services: the ANDROID_ID, this
 * package's version name and code, telephony identifiers, and screen state. Nested helpers scan
 * running tasks for those whose base activity class name contains a component's package name.
 * Lookups that can return null are turned into empty strings, and a package lookup that fails
 * yields "" or 0.
 */
package com.calledor.kar.common.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class Systems {

    public static String androidId(Context context){
        String ret = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return ret != null ? ret :  "";
    }

    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int versionCode(Context context){
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 단말의 설정 옵션을 이용하는 클래스
     */
    public static class Telephony {

       public static String deviceId(Context context) {
           return deviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
       }

       public static String deviceId(TelephonyManager tm) {
           // getDeviceId needs the phone-state permission; without it the platform throws
           // SecurityException, which is not caught here.
           String out = tm.getDeviceId();
           return out != null ? out : "";
       }

        public static String lineNumber(Context context) {
            return lineNumber((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }

        public static String lineNumber(TelephonyManager tm) {
            String out = tm.getLine1Number();
            return out != null ? out : "";
        }

        public static String simOperatorName(Context context) {
            return simOperatorName((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }

        public static String simOperatorName(TelephonyManager tm) {
            String out = tm.getSimOperatorName();
            return out != null ? out : "";
        }

   }


    /**
     * 단말의 Activity 설정을 이용하는 클래스
     */
    public static class Task {

        /**
         * Returns the first of up to 100 running tasks whose base activity class name contains the
         * component's package name, or null if none match; because the match is by substring, a
         * package name contained in a longer one also matches.
         */
        public static ActivityManager.RunningTaskInfo running(Context context, ComponentName component){
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> listMyTasks = manager.getRunningTasks(100);

            if (listMyTasks == null) return null;

            for(int i=0; i < listMyTasks.size(); i++){
                ActivityManager.RunningTaskInfo task = listMyTasks.get(i);

                String base = task.baseActivity.getClassName(); // 시작 시점의 클래스
                task.topActivity.getClassName(); // 최상위 클래스

                if(base.contains(component.getPackageName())){
                    return task;
                }
            }
            return null;
        }

        public static ArrayList<ActivityManager.RunningTaskInfo> runningList(Context context, ComponentName componentName){

          ArrayList<ActivityManager.RunningTaskInfo> list = new ArrayList<>();
          ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

          // Looks at no more than 15 tasks, while running asks for 100.
          List<ActivityManager.RunningTaskInfo> taskInfos = manager.getRunningTasks(15);

            for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {

                String base = taskInfo.baseActivity.getClassName(); // 시작 시점의 클래스
                taskInfo.topActivity.getClassName(); // 최상위 클래스

                if (base.contains(componentName.getPackageName())){
                    list.add(taskInfo);
                }
            }

            // Empties the list from the manager after the matches have been copied into the
            // result.
            if(taskInfos!=null)
                taskInfos.clear();


            return list;
        }

    }

    public static boolean isScreenOn(Context context, String flag){
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

}
