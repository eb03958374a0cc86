/*
 * Loads the URL passed as the "vr_image_360" extra into a WebView set up for a 360 viewer page.
 * The WebView gets JavaScript and DOM storage, a wide viewport with overview zoom, pinch zoom, and
 * file and content access, while file-URL cross access is turned off from API 16. Every navigation
 * is logged and left to the WebView to load, and a URL ending in "#404" also schedules finish five
 * seconds later.
 */
package com.calledor.kar.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.IntentUtil;
import com.calledor.kar.common.utils.Logs;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

/**
 * Information > VR 360 보기 
 */
@Inflate(R.layout.atv_info_vr_image)
public class AtvInfoVrImage extends AtvCommon{
	
	@FindView(R.id.vrWebView)
	private WebView vrWebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to an empty string when the extra is missing, and that empty value is still
		// passed to loadUrl.
		String url = IntentUtil.getString(getIntent(), "vr_image_360", "");
		
		Logs.d("VR Image 360 url : ", url);
		
		setUpWebViewDefaults(vrWebView);
		vrWebView.setWebViewClient(new WebViewClient() {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Delegates to the private overload below; returning false lets the WebView load the
			// URL itself.
			return shouldOverrideUrlLoading(url);
	        }

	        private boolean shouldOverrideUrlLoading(final String url) {
	        	// Close the screen shortly after the viewer reports a missing image
	        	if(url.endsWith("#404")) {
	        		// The Handler is created on the main thread, so finish runs there after 5000
	        		// ms; each #404 navigation posts its own delayed finish.
	        		new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							finish();
						}
					}, 5000);
	        	}
	        	
	        	Logs.d("VR Image 360 url : ", url);
	            return false; // Return true to stop work
	        }
	    });
		vrWebView.loadUrl(url);
	}
	
	private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Enable pinch to zoom
        settings.setBuiltInZoomControls(true);
        
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // These two setters exist only from API 16, so older versions keep the platform defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

}
