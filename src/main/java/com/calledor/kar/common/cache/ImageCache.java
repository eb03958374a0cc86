/*
 * Keeps bitmaps in memory by key and drops the least recently used once their summed byte counts
 * pass maxBytes; null keys and bitmaps stop here, since LruCache rejects them.
 */
package com.calledor.kar.common.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 메모리 이미지 캐시 : URL -> Bitmap, limited by the bitmaps' byte count.
 */
public class ImageCache {
	private LruCache<String, Bitmap> cache;

	public ImageCache(int maxBytes) {
		cache = new LruCache<String, Bitmap>(maxBytes) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// A 1000x1000 ARGB_8888 bitmap counts as 4,000,000 bytes.
				return bitmap.getByteCount();
			}
		};
	}

	/** null when not cached */
	public Bitmap getBitmap(String key) {
		return key == null ? null : cache.get(key);
	}

	public void addBitmap(String key, Bitmap bitmap) {
		if (key == null || bitmap == null) return;
		cache.put(key, bitmap);
	}

	public void clear() {
		cache.evictAll();
	}
}
