/*
 * Shows one static guide page in a WebView: the page name from extra "html" goes into the URL
 * path, extra "title" becomes the top title, and closing just finishes.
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
 * Guide page from the side menu (privacy policy, location terms): extra "html" names the page,
 * extra "title" is shown as the title.
 */
@Inflate( R.layout.atv_web_guide )
public class AtvWebGuide extends AtvCommon {
	private static final String EXTRA_HTML = "html";
	private static final String EXTRA_TITLE = "title";
	
	@FindView(value=R.id.webView) 					private WebView webView;
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		this.setTopTitle( IntentUtil.getString( this.getIntent(), EXTRA_TITLE, "" ) );
		
		String html = IntentUtil.getString( this.getIntent(), EXTRA_HTML, "" );
		
		// No WebView settings are changed here, so JavaScript stays at WebView's default of off.
		this.webView.setWebViewClient( new WebViewClient() );
		// The name is joined in as is, so a value "terms" loads .../guide/terms.html.
		this.webView.loadUrl( "https://mobile.realty.example/data/guide/" + html + ".html" );
	}
	
	@Click( R.id.btnClose )
	public void clickedClose( View view ) {
		this.finish();
	}
}
