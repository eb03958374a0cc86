package com.calledor.kar.ui.activities;

/**
 * 지도에서 매물 찾기
 */
public class AtvSearchMap extends AtvCommon {
}
