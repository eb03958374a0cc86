/*
 * Builds a File for a path; for the image type it also loads the file and compresses the bitmap at
 * quality 100, as PNG or JPEG depending on the extension.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class ThriftResourceUtil {

	/*
	 * Constant File types
	 */
	public static final int TYPE_IMAGE = 0;

	public static File makeFileBean(Context context, String path) throws Exception {
		return makeFileBean(context, path, TYPE_IMAGE);
	}

	public static File makeFileBean(Context context, String path, int type) throws Exception {

		File bean = new File(path);

		String extension = "";
		if (bean.exists()) {
			String fileName = bean.getName();
			// With no dot, lastIndexOf gives -1 and extPos 0, so the whole name is used; e.g.
			// photo.png gives png.
			int extPos = fileName.lastIndexOf(".") + 1;
			if (extPos < fileName.length()) {
				extension = fileName.substring(extPos);
			}
		}

		// A missing file keeps an empty extension and so is treated as JPEG.
		if (type == TYPE_IMAGE) {
			Bitmap.CompressFormat compress;
			if (extension.startsWith("png")) {
				compress = Bitmap.CompressFormat.PNG;
			} else {
				compress = Bitmap.CompressFormat.JPEG;
			}
			ConvertUtil.Bitmap.toByteBuffer(FileUtil.load(context, path), 100, compress);
		}

		return bean;
	}

}
