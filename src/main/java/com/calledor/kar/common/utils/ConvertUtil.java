/*
 * Compresses a bitmap into memory with the given format and quality, then wraps the bytes in a
 * ByteBuffer at position 0 whose limit is the byte count.
 */
package com.calledor.kar.common.utils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * 형 변환
 */
public class ConvertUtil {

	public static class Bitmap {
		/** 이미지를 압축한 바이트 (Thrift binary 로 보낼 값) */
		public static ByteBuffer toByteBuffer(android.graphics.Bitmap bitmap, int quality, android.graphics.Bitmap.CompressFormat format) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(format, quality, out);
			return ByteBuffer.wrap(out.toByteArray());
		}
	}
}
