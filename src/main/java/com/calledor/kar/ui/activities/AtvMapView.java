/*
 * Shows a map or a road view of one coordinate in a WebView and lets the user switch between the
 * two. onCreate reads the view type and coordinates from the intent. loadCurrentType then loads
 * the page for the current type and sets the toggle to name the other type. After each page
 * finishes loading, the WebViewClient calls the page's loadMap script with the stored coordinates.
 */
package com.calledor.kar.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.IntentUtil;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

@Inflate( R.layout.atv_map_view )
public class AtvMapView extends AtvCommon {
	public static final String EXTRA_MAP_TYPE = "map_type";
	public static final String EXTRA_LATITUDE = "latitude";
	public static final String EXTRA_LONGITUDE = "longitude";
	
	public static final int TYPE_MAP 				= 0;
	public static final int TYPE_ROADVIEW 	= 1;
	
	@FindView(value=R.id.webView) 					private WebView webView;
	@FindView(value=R.id.btnToggle)					private LinearLayout btnToggle;
	@FindView(value=R.id.imgToggleIcon)			private ImageView imgToggleIcon;
	@FindView(value=R.id.txtToggleLabel)		private TextView txtToggleLabel;
	
	/**
	 * Only TYPE_MAP and TYPE_ROADVIEW change the screen; loadCurrentType does nothing for any
	 * other value.
	 */
	private int currentType = TYPE_MAP;
	
	/**
	 * Missing extras leave both at 0, which is passed to the page as is.
	 */
	private double latitude  = 0;
	private double longitude = 0;
	
	
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		this.currentType 	= IntentUtil.getInt( this.getIntent(), EXTRA_MAP_TYPE, TYPE_MAP );
		this.latitude 		= IntentUtil.getDouble( this.getIntent(), EXTRA_LATITUDE, 0 );
		this.longitude 		= IntentUtil.getDouble( this.getIntent(), EXTRA_LONGITUDE, 0 );				
		
		// Java Script 에서 Daum Map 을 Load 할 수 있도록 Java Script Enable 설정
		this.webView.getSettings().setJavaScriptEnabled( true );
		// Webview 가 띄어 지면서 다른 브라우져로 이동되는 것을 방지하기 위해서 WebViewClient 지정
		this.webView.setWebViewClient(new UIWebViewClient());		
		
		loadCurrentType();
	}
	
	
	private void loadCurrentType() {
		// The toggle icon and label always name the mode that is not currently shown.
		switch( this.currentType ) {
			case TYPE_MAP :
				this.setTopTitle( "지도보기" );
				this.webView.loadUrl( "https://map.realty.example/kar_map.html" );
				this.imgToggleIcon.setImageResource( R.drawable.btn_ic_roadview );
				this.txtToggleLabel.setText( "로드뷰보기" );
				break;
			case TYPE_ROADVIEW :
				this.setTopTitle( "로드뷰보기" );
				this.webView.loadUrl( "https://map.realty.example/kar_roadview.html" );
				this.imgToggleIcon.setImageResource( R.drawable.btn_ic_mapview );
				this.txtToggleLabel.setText( "지도보기" );
				break;
		}
	}
	
  private class UIWebViewClient extends WebViewClient{      
  
  	// 웹 페이지 로드가 완료된 후 좌표로 지도 표시
  	@Override 	        
  	public void onPageFinished(WebView view, String url) {
  		super.onPageFinished(view, url);
  		
			// Runs after every load, including each toggle, so both pages get the same
			// coordinates; the doubles use Java's default formatting, so 37.5 and 127.0 give
			// loadMap(37.5, 127.0).
			AtvMapView.this.webView.loadUrl( "javascript:loadMap(" + AtvMapView.this.latitude + ", " + AtvMapView.this.longitude + ");" );
  	}
  }
	
	
	@Click( R.id.btnToggle )
	public void clickedToggle( View view ) {
		// Any type other than TYPE_MAP becomes TYPE_MAP, so an unknown starting type is replaced
		// on the first press.
		if( this.currentType == TYPE_MAP )
			this.currentType = TYPE_ROADVIEW;
		else
			this.currentType = TYPE_MAP;
		
		this.loadCurrentType();
	}
}
