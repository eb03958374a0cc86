/*
 * A WebView with JavaScript enabled that, when a page finishes loading, calls the page's loadMap
 * function with the stored centre coordinates.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MapWebView extends WebView {

	/**
	 * These -1 values are what loadMap receives if no centre was assigned before loading finished.
	 */
	private double latitude = -1;
	private double longitude = -1;
	
	public MapWebView(Context context) {
		super(context);
		initialize();
	}

	public MapWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public MapWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	private void initialize() {
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new UIWebViewClient());
	}
	
	/**
	 * Takes effect at the next page-finished event, so call it before loading the page.
	 */
	public void assignCenterLocation(double latitude,double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Runs for every finished load, so each reload re-centres on the stored values.
	 */
	private class UIWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView webview, String url) {
			super.onPageFinished(webview, url);
			
			// 페이지 로딩이 끝나면 지정된 중심 좌표로 지도를 초기화
			loadUrl("javascript:loadMap(" + latitude + ", " + longitude + ");");
		}
	}
}
