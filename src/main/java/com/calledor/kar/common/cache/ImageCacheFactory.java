/*
 * Hands out one ImageCache per name from a single lazily built factory, so every caller asking for
 * the same name shares the same cache. All access is synchronized on the factory instance. A name
 * first reached through get keeps its default-size cache until createMemoryCache replaces it, and
 * replacing it drops whatever the old cache held.
 */
package com.calledor.kar.common.cache;

import java.util.HashMap;

/**
 * 이름별 메모리 이미지 캐시
 */
public class ImageCacheFactory {
	/** Size of a cache asked for before createMemoryCache: 1/8 of the heap. */
	private static final int DEFAULT_BYTES = (int) (Runtime.getRuntime().maxMemory() / 8);

	private static ImageCacheFactory instance;
	private HashMap<String, ImageCache> caches = new HashMap<String, ImageCache>();

	public static synchronized ImageCacheFactory getInstance() {
		if (instance == null) {
			instance = new ImageCacheFactory();
		}
		return instance;
	}

	/** Replaces any cache of that name with an empty one of maxBytes. */
	public synchronized void createMemoryCache(String name, int maxBytes) {
		caches.put(name, new ImageCache(maxBytes));
	}

	/** Never null: a name not created yet gets an empty cache of the default size. */
	public synchronized ImageCache get(String name) {
		ImageCache cache = caches.get(name);
		if (cache == null) {
			cache = new ImageCache(DEFAULT_BYTES);
			caches.put(name, cache);
		}
		return cache;
	}
}
