/*
 * A fixed-size marker view that shows a count from a cluster record, optionally followed by an
 * address in smaller text, and centres itself on the cluster's screen position. bindData stores
 * the record, turns its centre coordinates into a MapPoint, picks the count for the trade type,
 * sets the text and then calls updatePosition. updatePosition converts the stored point to screen
 * coordinates and sets the frame margins, and it can be called again on its own to move the view.
 * Its layout params are cast to FrameLayout.LayoutParams, so the parent must be a FrameLayout. A
 * click passes the bound record to the listener.
 */
package com.calledor.kar.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.ScaleUtil;

import net.daum.mf.map.api.MapPoint;

import thrift.gen.javacode.ThriftMapCircleListView;

/**
 * 클러스터 표시용 뷰
 */
public class ClusterView extends TextView implements View.OnClickListener {

	private int FIXED_WIDTH, FIXED_HEIGHT;
	
	private MapPoint poiPoint = null;
	private ThriftMapCircleListView data;
	private String address;
	
	private OnSelectedClusterViewListener listener;
	
	public interface OnSelectedClusterViewListener
	{
		public void onSelectedClusterView(ThriftMapCircleListView data);
	}

	public ClusterView(Context context, OnSelectedClusterViewListener listener, String address) {
		super(context);
		this.address = address;
		this.listener = listener;
		initialize();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	private void initialize() {
		// The same 70x60dp size is reused in updatePosition to centre the view on its point.
		FIXED_WIDTH = ScaleUtil.dp2px(getContext(), 70);
		FIXED_HEIGHT = ScaleUtil.dp2px(getContext(), 60);
		
		setLayoutParams(new FrameLayout.LayoutParams(FIXED_WIDTH,FIXED_HEIGHT));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		
		setOnClickListener(this);
	}
	
	public ThriftMapCircleListView getData() {
		return data;
	}
	
	/**
	 * 데이터 바인딩
	 * @param bean
	 */
	public void bindData(ThriftMapCircleListView bean,String tradeType) {
		this.data = bean;
		// A null record clears data, so updatePosition stops early and a click passes null, while
		// the text stays as it was.
		if(bean == null) return;
		
		// Index 0 holds the longitude and index 1 the latitude, and mapPointWithGeoCoord takes
		// latitude first. With fewer than two coordinates poiPoint is left as it was, null on a
		// first bind.
		if(bean.getCenterGeoDPoint().getCoordinatesSize()>1){
			double longitude = bean.getCenterGeoDPoint().getCoordinates().get(0);
			poiPoint = MapPoint.mapPointWithGeoCoord(bean.getCenterGeoDPoint().getCoordinates().get(1),longitude);
		}

		// An empty tradeType sums all three counts. An unrecognised type leaves the sum at 0.
		int sum = 0;
		
		if("".equals(tradeType)) {
			sum = bean.getCountA1() + bean.getCountB1() + bean.getCountB2();
		}
		
		else if("A1".equals(tradeType)) {
			sum = bean.getCountA1();
		}
		
		else if("B1".equals(tradeType)) {
			sum = bean.getCountB1();
		}
		else if("B2".equals(tradeType)) {
			sum = bean.getCountB2();
		}
		
		
		setText(Cast.toString(sum, "0"));
		
		// The address is appended right after the count with no separator, drawn at 12dp because
		// the span's second argument marks the size as dip.
		if(!address.equals("")){
			SpannableStringBuilder buf = new SpannableStringBuilder(address);
		    buf.setSpan(new AbsoluteSizeSpan(12, true), 0, address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			append(buf);
		}

		updatePosition();
	}
	
	/**
	 * 지도상 포지션을 업데이트 한다.
	 */
	public void updatePosition() {
		if(data == null) return;
		
		if(poiPoint != null) {
			MapPoint.PlainCoordinate plainCoord = poiPoint.getMapPointScreenLocation();
			
			
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
			// The margins put the view's centre on the point: at density 2 the view is 140x120px,
			// so a point at (300, 500) gives leftMargin 230 and topMargin 440.
			params.leftMargin  = (int) Math.round( plainCoord.x ) - FIXED_WIDTH / 2;
			params.topMargin   = (int) Math.round( plainCoord.y ) - FIXED_HEIGHT / 2;
			setLayoutParams(params);
		}
	}

	@Override
	public void onClick(View v) {
		if(listener != null)
			listener.onSelectedClusterView(data);
	}
	
	


}
