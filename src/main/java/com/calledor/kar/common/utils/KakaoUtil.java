/*
 * Shares content to KakaoTalk through the Kakao SDK, either as a KakaoLink message with an app
 * button or as a custom template filled from a key-value map. Two helpers support this: one saves
 * a Bitmap as a PNG under the app's external files directory, and one computes the app's signing
 * key hash in Base64.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.util.Base64;

import com.kakao.kakaolink.AppActionBuilder;
import com.kakao.kakaolink.AppActionInfoBuilder;
import com.kakao.kakaolink.KakaoLink;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.KakaoParameterException;
import com.kakao.util.helper.Utility;
import com.kakao.util.helper.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class KakaoUtil {
	/**
	 * Builds a text message with one app button whose Android and iOS actions both carry
	 * strChildEParam, and adds a 400 by 400 image only when strImageUrl is non-empty. Returns true
	 * once sendMessage returns; a KakaoParameterException gives false, and other exceptions are
	 * not caught.
	 */
	public static boolean sendAppDataToKakaoTalk(Context c, String strButtonName, String strMessage, String strParentEParam, String strImageUrl,String strChildEParam, int iChildType, int iItemID){
		boolean bRet = false;
		try {

			KakaoLink kakao = KakaoLink.getKakaoLink(c);
			KakaoTalkLinkMessageBuilder messageBuilder = kakao.createKakaoTalkLinkMessageBuilder();

			AppActionBuilder actionBuilder = new AppActionBuilder();

			actionBuilder.addActionInfo(AppActionInfoBuilder.createAndroidActionInfoBuilder().setExecuteParam(strChildEParam).build());
			actionBuilder.addActionInfo(AppActionInfoBuilder.createiOSActionInfoBuilder().setExecuteParam(strChildEParam).build());

			messageBuilder.addAppButton(strButtonName, actionBuilder.build());
			messageBuilder.addText(strMessage);
			if(strImageUrl != null && strImageUrl.length() > 0){
				messageBuilder.addImage(strImageUrl, 400, 400);
			}
			messageBuilder.build();
			kakao.sendMessage(messageBuilder, c);

			bRet = true;
		} catch (KakaoParameterException e) {
			// log 처리
			e.printStackTrace();
		}

		return bRet;
	}
	
	public static void sendAppDataToKakaoTalkV2(Context c, String strMessage, String strButtonName, String strImageUrl, int iWidth, int iHeight, String strChildEParam){
		
		// The keys fill the template arguments: strMessage goes to TITLE and strButtonName to
		// CONTENTS. The size is sent as decimal text such as 400. Both execute params carry
		// strChildEParam, and the two M_PARAM entries are empty.
		Map<String, String> map = new HashMap<String, String>();
		map.put("TITLE", strMessage);
		map.put("CONTENTS", strButtonName);
		map.put("IMAGE_URL", strImageUrl);
		map.put("IMAGE_WIDTH", "" + iWidth);
		map.put("IMAGE_HEIGHT", "" + iHeight);
		map.put("A_E_PARAM", strChildEParam);
		map.put("A_M_PARAM", "");
		map.put("I_E_PARAM", strChildEParam);
		map.put("I_M_PARAM", "");
		
		// The outcome arrives only through this callback: success does nothing and failure is
		// logged, so the caller gets no result.
		KakaoLinkService.getInstance().sendCustom(c, "10262", map, new ResponseCallback<KakaoLinkResponse>() {

			@Override
			public void onSuccess(KakaoLinkResponse response) {
			}

			@Override
			public void onFailure(ErrorResult errResult) {
				Logger.e(errResult.toString());
			}
		});
	}

	public static String SaveBitmapToFileCache(Context c, Bitmap bitmap){

		// The kakao folder is created on demand, and the mkdirs result is not checked; if the
		// folder is missing, createNewFile below throws and the method returns null.
		String strFilePath = c.getExternalFilesDir(null) + "/kakao/";

		File fileCacheItem = new File(strFilePath);
		if(!fileCacheItem.exists())
			fileCacheItem.mkdirs();

		// Names the file by the current millisecond, for example 1234.png; two saves in the same
		// millisecond share a name, and FileOutputStream writes over the earlier file.
		strFilePath = strFilePath + System.currentTimeMillis() + ".png";
		fileCacheItem = new File(strFilePath);

		OutputStream out = null;

		try
		{
			fileCacheItem.createNewFile();
			out = new FileOutputStream(fileCacheItem);
			// PNG is lossless, so the quality value 100 has no effect; a false return from
			// compress makes the method return null.
			if(!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
				strFilePath = null;

		}catch (Exception e)

		{
			e.printStackTrace();
			strFilePath = null;
		}finally
		{
			try {
				if(out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// null when creating or writing the file failed.
		return strFilePath;
	}
	
	public static String getKeyHash(final Context context) {
		PackageInfo packageInfo = Utility.getPackageInfo(context, PackageManager.GET_SIGNATURES);
		if (packageInfo == null) return null;

		// Only the first signature is hashed: the loop returns on its first digest and moves on
		// only if the SHA algorithm is unavailable, in which case it ends with null.
		for (Signature signature : packageInfo.signatures) {
			try {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
			} catch (NoSuchAlgorithmException e) {
			}
		}
		return null;
	}
}
