package com.calledor.kar.common.crop;

/**
 * 이미지 자르기. SelectImageViews keeps a field of this type and calls nothing on it.
 */
public class Crop {
}
