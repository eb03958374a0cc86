/*
 * Bitmap helpers used when loading photos: screen size, reading and applying EXIF rotation,
 * reading a whole stream, and the power-of-two sample size for BitmapFactory.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 이미지 처리
 */
public class ImageUtil {

	/** 화면 크기 {width, height} (px) */
	public static int[] getDisplaySize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

	/**
	 * 사진의 EXIF 회전값 : 0, 90, 180 or 270. A null path, an unreadable file or no rotation tag
	 * gives 0.
	 */
	public static int getPhotoOrientationDegree(String filePath) {
		if (filePath == null) return 0;
		try {
			ExifInterface exif = new ExifInterface(filePath);
			// -1 is returned when the tag is missing; that value, ORIENTATION_NORMAL and the flip
			// and transpose values all reach return 0.
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
			}
		} catch (IOException e) {
			Logs.e(e);
		}
		return 0;
	}

	/**
	 * 회전한 이미지. A multiple of 360 returns the bitmap itself; otherwise the source is recycled
	 * once the rotated copy exists. May throw OutOfMemoryError.
	 */
	public static Bitmap getRotatedBitmap(Bitmap bitmap, int degrees) {
		// Null passes through unchanged, as do 0, 360 and -360.
		if (bitmap == null || degrees % 360 == 0) return bitmap;

		Matrix matrix = new Matrix();
		// createBitmap sizes the output to the rotated bounds, so 90 degrees turns 4000x3000 into
		// 3000x4000; true asks for filtering.
		matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
		Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		// createBitmap can hand back the source itself, and recycling only a different object
		// keeps the returned bitmap usable.
		if (rotated != bitmap) bitmap.recycle();
		return rotated;
	}

	/** 스트림 전체를 읽는다. The stream is left open. */
	public static byte[] inputStreamToByteArray(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 only at the end of the stream; each partial read is copied by its own
		// length.
		while ((length = is.read(buffer)) != -1) {
			out.write(buffer, 0, length);
		}
		return out.toByteArray();
	}

	/**
	 * The largest power of two that keeps both sides at least the requested size, for example a
	 * 4000x3000 image asked at 1000x700 gives 4.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		// The loop keeps doubling while the image halved once more would still cover both sides:
		// 2000x1500 and 1000x750 pass, 500x375 fails, so 4 is returned and the decode is 1000x750.
		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}
}
