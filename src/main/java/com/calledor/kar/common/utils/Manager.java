/*
 * Static helpers that query Android system services: running tasks whose base activity matches a
 * package, telephony identifiers, ANDROID_ID, the app's own version name and code, and screen
 * state. Most string getters turn a null from the platform into "", so callers can skip null
 * checks. Version lookups fall back to "" or 0 when the package is not found.
 */
package com.calledor.kar.common.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.PowerManager;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    
    /**
     * 테스크
     */
    public static class Task{
        
        /**
         * Walks up to 100 running tasks in the order ActivityManager returns them and returns the
         * first whose base activity class name contains the package name of packageName. The match
         * is a substring test, so package "com.a" also matches base class "com.ab.Main".
         */
        public static RunningTaskInfo running(Context context, ComponentName packageName){
            RunningTaskInfo task = null;
            boolean bo = false;
            
            ActivityManager mManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningTaskInfo> taskList = mManager.getRunningTasks(100);
            
            if(taskList == null) return task;
            
            for(int i = 0; i < taskList.size(); i++){
                task = taskList.get(i);
                String top = task.topActivity.getClassName().toString();
                String base = task.baseActivity.getClassName().toString();
                
                if(base.contains(packageName.getPackageName())){
                    bo = true;
                    break;
                }
            }
            
            // Without a match the loop leaves task pointing at the last element, so it is reset to
            // null here.
            if(!bo)
                task = null;
            
            return task;
        }
        
        /**
         * Uses the same substring match as running, but over up to 15 tasks, and collects every
         * match. It returns a new list, empty when nothing matches.
         */
        public static ArrayList<RunningTaskInfo> runningList(Context context, ComponentName packageName){
            ArrayList<RunningTaskInfo> list = new ArrayList<RunningTaskInfo>();
            
            ActivityManager mManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningTaskInfo> taskList = mManager.getRunningTasks(15);
            for(RunningTaskInfo task : taskList){
                String top = task.topActivity.getClassName().toString();
                String base = task.baseActivity.getClassName().toString();
                
                if(base.contains(packageName.getPackageName())){
                    list.add(task);
                }
            }
            
            if(taskList != null){
                // Only the list returned by ActivityManager is cleared, after the matches have
                // been copied; the returned list is untouched.
                taskList.clear();
            }
            
            return list;
        }
        
    }
    
    /**
     * 전화
     */
    public static class Telephony{
        /**
         * 번호 구하기
         * 고유번호
         * @param context
         * @return
         * null 값일 경우 ""
         */
        public static String deviceId(Context context){
            return deviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }
        
        
        /**
         * 번호 구하기
         * 고유번호
         * @param telephonyManager
         * @return
         * null 값일 경우 ""
         */
        public static String deviceId(TelephonyManager telephonyManager){
            // getDeviceId needs the READ_PHONE_STATE permission; without it the platform throws
            // SecurityException rather than returning null.
            String deviceId = telephonyManager.getDeviceId();
            
            return (deviceId == null) ? "" : deviceId;
        }
        
        /**
         * 번호 구하기
         * @param context
         * @return
         * null 값일 경우 ""
         */
        public static String lineNumber(Context context){
            return lineNumber((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }
        
        /**
         * 번호 구하기
         * @param telephonyManager
         * @return
         * null 값일 경우 ""
         */
        public static String lineNumber(TelephonyManager telephonyManager){
            // The SIM may not store its own number, so this can be null or empty; both reach the
            // caller as "".
            String lineNumber = telephonyManager.getLine1Number();
            
            return (lineNumber == null) ? "" : lineNumber;
        }
        
        /**
         * 사업자 이름 구하기
         * @param context
         * @return
         * null 값일 경우 ""
         */
        public static String simOperatorName(Context context){
            return simOperatorName((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        }
        
        /**
         * 사업자 이름 구하기
         * @param telephonyManager
         * @return
         * null 값일 경우 ""
         */
        public static String simOperatorName(TelephonyManager telephonyManager){
            String simOperatorName = telephonyManager.getSimOperatorName();
            
            return (simOperatorName == null) ? "" : simOperatorName;
        }
    }
    
    /**
     * 안드로이드 아이디 구하기
     * @param context
     * @return
     * null 값일 경우 ""
     */
    public static String androidId(Context context){
        // The result comes from the ContentResolver's secure settings; a null value becomes "".
        String string = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        
        return (string == null) ? "" : string;
    }
    
    /**
     * 버전 이름 구하기
     * @param context
     * @return
     * 실패할 경우 ""
     */
    public static String versionName(Context context){
        String versionName = "";
        
        /**
         * 버전명 가져오기
         */
        try {
            // Flag 0 asks only for the basic PackageInfo. On NameNotFoundException the initial ""
            // is returned.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (NameNotFoundException e) {
            
        }
        
        return versionName;
    }
    
    /**
     * 버전 코드 구하기
     * @param context
     * @return
     */
    public static int versionCode(Context context){
        int versionCode = 0;
        
        /**
         * 버전 코드 가져오기
         */
        try {
            // On NameNotFoundException the initial 0 is returned, so 0 means the lookup failed.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (NameNotFoundException e) {
            
        }
        
        return versionCode;
    }
    
    /**
     * Screen on 체크
     * @param context
     * Context
     * @param className
     * Activity Class Name (사용하지 않음)
     * @return
     * 켜져 있으면 true
     * 꺼저 있으면 false
     */
    public static boolean isScreenOn(Context context, String className){
        boolean bo = false;
        
        /**
         * 화면이 켜져있는지 여부 확인
         */
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        
        // PowerManager.isScreenOn reports whether the screen is interactive; className plays no
        // part in the result.
        bo = pm.isScreenOn();
        
        return bo;
    }
}
