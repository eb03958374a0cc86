/*
 * Loads one fixed web page in a WebView with JavaScript and DOM storage turned on, inside the
 * app's own screen frame. The close button sets RESULT_OK before finishing, so the starting screen
 * gets that result when this one ends.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.ToastUtil;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

/**
 * "내 매물" web app. Closing it reports RESULT_OK, so the screen that started it refreshes its
 * login state.
 */
@Inflate( R.layout.atv_web_app )
public class AtvWebApp extends AtvCommon {
	
	@FindView(value=R.id.webView) 					private WebView webView;
	
	/**
	 * The web app needs the Chromium WebView of Android 4.4 (KitKat) and later; older devices get
	 * a toast instead.
	 */
	public static boolean IsSupport( Context context ) {
		// Static, so it can be checked before this screen is started; below KITKAT it shows the
		// toast itself and returns false.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
			return true;
		
		ToastUtil.show( context, "안드로이드 4.4 이상에서 이용하실 수 있습니다." );
		return false;
	}
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		this.setTopTitle( "내 매물" );
		
		this.webView.getSettings().setJavaScriptEnabled( true );
		// Turns on the page's localStorage and sessionStorage, which WebView leaves off by
		// default.
		this.webView.getSettings().setDomStorageEnabled( true );
		// Links stay in this screen instead of opening another browser.
		this.webView.setWebViewClient( new WebViewClient() );
		this.webView.loadUrl( "https://mobile.realty.example/data/app/index.html" );
	}
	
	@Click( R.id.btnClose )
	public void clickedClose( View view ) {
		// setResult has to come before finish for the result to reach the caller.
		this.setResult( RESULT_OK );
		this.finish();
	}
}
