/*
 * Shows the notice popup page in a WebView with JavaScript on, passing extra "openYn" into the
 * page's query string; the close button finishes without setting a result.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.IntentUtil;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

/**
 * Popup notice that the main screen opens when the server's popup setting says so. The page gets
 * the server's open flag as it came.
 */
@Inflate( R.layout.atv_web_noti )
public class AtvWebNoti extends AtvCommon {
	private static final String EXTRA_OPEN_YN = "openYn";
	
	@FindView(value=R.id.webView) 					private WebView webView;
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		this.setTopTitle( "공지사항" );
		
		// A missing extra gives the default "", leaving the query as openYn= with no value.
		String openYn = IntentUtil.getString( this.getIntent(), EXTRA_OPEN_YN, "" );
		
		this.webView.getSettings().setJavaScriptEnabled( true );
		// Links stay in this screen instead of opening another browser.
		this.webView.setWebViewClient( new WebViewClient() );
		// The value is appended as received, so whatever the caller sent reaches the page
		// unchanged.
		this.webView.loadUrl( "https://mobile.realty.example/data/popup/notice.html?openYn=" + openYn );
	}
	
	@Click( R.id.btnClose )
	public void clickedClose( View view ) {
		this.finish();
	}
}
