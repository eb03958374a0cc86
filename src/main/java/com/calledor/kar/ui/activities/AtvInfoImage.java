/*
 * Shows a full-screen pager over the image list passed as the "org_list" extra, opening at the
 * "position" extra and showing a "(n / total)" index. A broadcast with the status-bar action
 * toggles the index container: it slides up to hide or down to show, and when the slide-up ends
 * the window goes full-screen. checkDownload is a static flag array sized to the list, and
 * onPageChanged refreshes the adapter for any page whose flag is still false. The receiver is
 * registered in onCreate and unregistered in onDestroy, which also turns paging back on in
 * CommonViewPager.
 */
package com.calledor.kar.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.ImageUtil;
import com.calledor.kar.ui.adapters.InfoImagePagerAdapter;

import java.util.List;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;

/**
 * Information > Image Origin 보기 
 *
 */
@Inflate(R.layout.atv_info_image)
public class AtvInfoImage extends AtvCommon implements CommonViewPager.OnPageChangedListener,
		Animation.AnimationListener {

	@FindView(R.id.pager)
	private CommonViewPager pager;
	
	@FindView(R.id.indexContainer)
	private RelativeLayout indexContainer;
	
	@FindView(R.id.txtIndex)
	private TextView txtIndex;

	/**
	 * Static, so its contents outlast this screen; it starts with one slot and onCreate replaces
	 * it only for a non-empty list, so an empty or missing list keeps the earlier array.
	 */
	public static boolean[] checkDownload = new boolean[1];
	
	private Animation slide_up;
	private Animation slide_down;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
		slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.calledor.kar.status.bar");
			// Paired with unregisterReceiver in onDestroy; the pair must stay balanced, or
			// unregistering throws.
			registerReceiver(checkReceiver, intentFilter);
		
		int position = getIntent().getIntExtra("position", 0);
		List org_list = (List) getIntent().getExtras().get("org_list");
		if(org_list != null && !org_list.isEmpty()) {
			// One flag per image, all false at first, so the first visit to each page triggers a
			// refresh in onPageChanged.
			checkDownload = new boolean[org_list.size()];
		}
		pager.setOnPageChangedListener(AtvInfoImage.this);
			pager.setAdapter(new InfoImagePagerAdapter(
					getApplicationContext(),
					org_list, R.drawable.img_realtyview_no, ImageUtil
							.getDisplaySize(getApplicationContext())));
		// Uses the passed position, which defaults to 0 when the extra is missing.
		pager.setCurrentItem(position);
		slide_up.setAnimationListener(AtvInfoImage.this);
		slide_down.setAnimationListener(AtvInfoImage.this);
	}
	
	private final BroadcastReceiver checkReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("com.calledor.kar.status.bar")){
				// Hiding sets INVISIBLE before slide_up runs; the end of slide_up then drives the
				// full-screen switch in onAnimationEnd.
				if(indexContainer.getVisibility() == View.VISIBLE){
					indexContainer.setVisibility(View.INVISIBLE);
					indexContainer.startAnimation(slide_up);
					
				}else{
					indexContainer.setVisibility(View.VISIBLE);
					indexContainer.startAnimation(slide_down);
				}
			}
		}
		
	};
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(checkReceiver);
		CommonViewPager.setPagingEnabled(true);
		super.onDestroy();
	}

	@Override
	public void onPageChanged(PagerAdapter adapter, int position) {
		// Shown one-based, so position 0 of 5 pages reads (1 / 5).
		txtIndex.setText("("+(position + 1) + " / " + adapter.getCount()+")");
		// position indexes checkDownload directly, so the array length is expected to match the
		// adapter count.
		if(!checkDownload[position]){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Only slide_up leads to full-screen; slide_down ends with no window change.
		if(animation.equals(slide_up)){
			// Below API 16 the window flag is used; from API 16 the decor view's system UI flag is
			// used.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN, 
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}else {
				View decorView = getWindow().getDecorView();
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
