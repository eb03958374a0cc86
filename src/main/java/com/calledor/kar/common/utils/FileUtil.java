/*
 * Adds a two-argument load to ImageServiceFileUtil's static helpers, passing false as the third
 * argument of its three-argument load.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import ra.genius.svc.image.util.ImageServiceFileUtil;

/**
 * 파일 처리 : the image service's file helpers, under the app's name.
 */
public class FileUtil extends ImageServiceFileUtil {

	/** 파일의 이미지를 원래 크기로, EXIF 방향대로 읽는다. null when the file is absent. */
	public static Bitmap load(Context context, String path) throws Exception {
		return load(context, path, false);
	}
}
