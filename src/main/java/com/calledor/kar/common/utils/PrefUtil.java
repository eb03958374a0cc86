/*
 * Keeps login details, user profile, push settings and the latest-version number in one private
 * SharedPreferences file, each under a fixed key constant. Every setter opens the file, writes its
 * value and commits. Getters supply defaults when a key is absent: "" for strings, -1 for the user
 * number, false for flags (except push activation, which defaults to true) and 0 for the version.
 * The clear methods overwrite values rather than removing keys.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {
	/**
	 * 사용자 정보
	 */
	private static final String KEY_USER_NUMBER 		= "userNumber";
	private static final String KEY_USER_ID 			= "userId";
	private static final String KEY_USER_PW 			= "userPw";
	private static final String KEY_USER_NAME 			= "userName";
	private static final String KEY_USER_BRITH	 		= "userBrith";
	private static final String KEY_USER_MAIL	 		= "userMail";
	
	private static final String KEY_SAVE_ID				= "saveId";
	private static final String KEY_AUTO_LOGIN			= "autoLogin";
	
	private static final String KEY_PUSH_ACTIVATION		= "pushActivation";
	private static final String KEY_PUSH_KEY			= "pushKey";
	private static final String KEY_VERSION				= "version";
	
	/**
	 * Private Data
	 */
	public static final String DATA_PRIVATE = "spu.private";
	
	
	/**
	 * 사용자 정보 setter
	 * @param context
	 * @param number
	 * @param id
	 * @param pw
	 * @param name
	 * @param brith
	 * @param mail
	 */
	public static void putUser(Context context, int number, String id, String pw, String name, String brith, String mail){
		// All six fields go into one editor and one commit, so they are written together.
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putInt(KEY_USER_NUMBER, number);
		editor.putString(KEY_USER_ID, id);
		editor.putString(KEY_USER_PW, pw);
		editor.putString(KEY_USER_NAME, name);
		editor.putString(KEY_USER_BRITH, brith);
		editor.putString(KEY_USER_MAIL, mail);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}
	
	/**
	 * 사용자 번호 설정
	 * @param context
	 * @param number
	 */
	public static void putUserNumber(Context context, int number){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putInt(KEY_USER_NUMBER, number);
		editor.commit();
	}
	
	/**
	 * 사용자 id 설정
	 * @param context
	 * @param id
	 */
	public static void putUserId(Context context, String id){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_USER_ID, id);
		editor.commit();
	}
	
	/**
	 * 사용자 pw 설정
	 * @param context
	 * @param pw
	 */
	public static void putUserPassword(Context context, String pw){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_USER_PW, pw);
		editor.commit();
	}
	
	/**
	 * 사용자 name 설정
	 * @param context
	 * @param name
	 */
	public static void putUserName(Context context, String name){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_USER_NAME, name);
		editor.commit();
	}
	
	/**
	 * 사용자 brith 설정
	 * @param context
	 * @param brith
	 */
	public static void putUserBirth(Context context, String brith){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_USER_BRITH, brith);
		editor.commit();
	}
	
	/**
	 * 사용자 mail 설정
	 * @param context
	 * @param mail
	 */
	public static void putUserMail(Context context, String mail){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_USER_MAIL, mail);
		editor.commit();
	}
	
	/**
	 * AutoLogin 설정
	 * @param context
	 * @param flag
	 * true : 설정
	 * false : 설정 해제
	 */
	public static void putAutoLogin(Context context, boolean flag){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putBoolean(KEY_AUTO_LOGIN, flag);
		editor.commit();
	}
	
	/**
	 * 아이디 저장
	 * @param context
	 * @param flag
	 * true : 설정
	 * false : 설정 해제
	 */
	public static void putSaveID(Context context, boolean flag){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putBoolean(KEY_SAVE_ID, flag);
		editor.commit();
	}
	
	
	
	/**
	 * 사용자 정보 getter
	 * @param context
	 * @return
	 * number, id, pw
	 */
	public static String[] getUser(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		// 사용자 번호는 int 로 저장됨
		String number = spf.contains(KEY_USER_NUMBER) ? String.valueOf(spf.getInt(KEY_USER_NUMBER, -1)) : "";
		String id = spf.getString(KEY_USER_ID, "");
		String pw = spf.getString(KEY_USER_PW, "");
		
		return new String[]{number, id, pw};
	}
	
	/**
	 * 사용자 번호 getter
	 * @param context
	 * @return
	 */
	public static int getUserNumber(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		// -1 means either never stored or reset by clear; the two cases are not distinguished
		// here.
		return spf.getInt(KEY_USER_NUMBER, -1);
	}
	
	/**
	 * 사용자 id getter
	 * @param context
	 * @return
	 */
	public static String getUserID(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_USER_ID, "");
	}
	
	/**
	 * 사용자 pw getter
	 * @param context
	 * @return
	 */
	public static String getUserPW(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_USER_PW, "");
	}
	
	/**
	 * 사용자 name getter
	 * @param context
	 * @return
	 */
	public static String getUserName(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_USER_NAME, "");
	}
	
	/**
	 * 사용자 brith getter
	 * @param context
	 * @return
	 */
	public static String getUserBrith(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_USER_BRITH, "");
	}
	
	/**
	 * 사용자 mail getter
	 * @param context
	 * @return
	 */
	public static String getUserMail(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_USER_MAIL, "");
	}
	
	/**
	 * 아이디 저장 여부 getter
	 * @param context
	 * @return
	 * true : 설정
	 * false : 설정 해제
	 */
	public static boolean isSetSaveID(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getBoolean(KEY_SAVE_ID, false);
	}
	
	/**
	 * Auto Login 설정 여부 getter
	 * @param context
	 * @return
	 * true : 설정
	 * false : 설정 해제
	 */
	public static boolean isSetAutoLogin(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getBoolean(KEY_AUTO_LOGIN, false);
	}
	
	
	
	/**
	 * 앱 푸시 설정
	 * @param context
	 * @param flag
	 * true : 설정
	 * false : 설정 해제
	 */
	public static void putPushActivation(Context context, boolean flag){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putBoolean(KEY_PUSH_ACTIVATION, flag);
		editor.commit();
	}
	
	/**
	 * 푸시 키 설정
	 * @param context
	 * @param key
	 * 푸시 키
	 */
	public static void putPushKey(Context context, String key){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		editor.putString(KEY_PUSH_KEY, key);
		editor.commit();
	}
	
	/**
	 * 푸시 설정 여부 getter
	 * @param context
	 * @return
	 * true : 설정
	 * false : 설정 해제
	 */
	public static boolean isPushActivation(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		// Unlike the other flags this defaults to true, so push counts as active until it is
		// explicitly turned off.
		return spf.getBoolean(KEY_PUSH_ACTIVATION, true);
	}
	
	/**
	 * 푸시 Key 조회
	 * @param context
	 * @return
	 */
	public static String getPushKey(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getString(KEY_PUSH_KEY, "");
	}
	
	/**
	 * 최신버전 코드 등록
	 * @param context
	 * @param version
	 * 버전 코드
	 */
	public static void putNewVersion(Context context, float version){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spf.edit();
		// Stored as a float; reading this key with a getter of another type makes
		// SharedPreferences throw ClassCastException.
		editor.putFloat(KEY_VERSION, version);
		editor.commit();
	}
	
	/**
	 * 최신버전 조회
	 * @param context
	 * @return
	 */
	public static float getNewVersion(Context context){
		SharedPreferences spf = context.getSharedPreferences(DATA_PRIVATE, Context.MODE_PRIVATE);
		
		return spf.getFloat(KEY_VERSION, 0f);
	}
	
	
	
	/**
	 * 사용자 정보 clear
	 * @param context
	 */
	public static void clear(Context context){
		// Writes -1 and empty strings instead of removing keys, so getUser afterwards returns
		// {"-1", "", ""}. The flags, push settings and version are kept.
		putUser(context, -1, "", "", "", "", "");
	}
	
	/**
	 * 사용자 번호, 비밀번호 정보 지우기
	 * @param context
	 */
	public static void clearSaveID(Context context){
		// The stored id and the save-ID flag are left in place, so a saved id survives while the
		// number and password are reset.
		putUserNumber(context, -1);
		putUserPassword(context, "");
	}
}
