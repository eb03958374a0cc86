/*
 * Shows server-computed property clusters over a Daum map and opens the list for a tapped cluster.
 * Every filter change, pan or zoom calls requestCircles, which reads the visible bounds and zoom
 * and starts a GetListMapCircleCall. A successful result replaces all ClusterViews at once and
 * records the filters it was asked with, and those recorded filters go to AtvList.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.os.Bundle;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.ToastUtil;
import com.calledor.kar.ui.views.ClusterView;
import com.calledor.kar.ui.views.SelectButtonMap;

import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapPointBounds;
import net.daum.mf.map.api.MapView;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

import thrift.gen.javacode.ThriftMapCircleListView;
import thrift.gen.javacode.ThriftService;

/**
 * 지도에서 매물 찾기 : 보이는 지도 안의 매물 묶음(ClusterView)을 매물종류·거래유형별로 보여 주고,
 * 묶음을 누르면 그 매물 목록(AtvList, search_type 5)을 연다.
 */
@Inflate(R.layout.atv_search_map)
public class AtvSearchMap extends AtvCommon implements MapView.MapViewEventListener, ClusterView.OnSelectedClusterViewListener {

	/** 처음 지도의 확대 수준 : 동네별 묶음 몇 개가 한 화면에 보인다 */
	private static final int START_ZOOM_LEVEL = 6;

	@FindView(R.id.btnCateCD)		private SelectButtonMap btnCateCD;
	@FindView(R.id.btnTradeType)	private SelectButtonMap btnTradeType;
	@FindView(R.id.mapView)			private MapView mapView;

	/**
	 * Every ClusterView now on the map; replaced as a whole by each successful result.
	 */
	private ArrayList<ClusterView> clusterViews = new ArrayList<ClusterView>();
	private GetListMapCircleCall circleCall = null;

	/** 지금 보이는 묶음을 요청한 매물종류, 거래유형 */
	private String shownCateCD = "";
	/**
	 * Set only in complete, so these can trail the buttons while a newer request is still out.
	 */
	private String shownTradeType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle("지도에서 보기");

		// One listener for both buttons: any choice refetches with both buttons' current codes.
		SelectButtonMap.OnSelectedListener requery = new SelectButtonMap.OnSelectedListener() {
			@Override
			public void onSelected(CodeBean bean) {
				requestCircles();
			}
		};
		// Cate.list("") is the whole table with "전체" first, and both buttons start on their ""
		// rows.
		btnCateCD.bind("매물종류", Code.Cate.list(""), Code.Cate.get(""), requery);
		btnTradeType.bind("거래유형", Code.Trade.list(), Code.Trade.get(""), requery);

		// 내 위치에서 시작한다. 묶음은 지도의 크기가 정해진 뒤에 요청한다.
		MyLocationManager location = MyLocationManager.instance(this);
		// START_ZOOM_LEVEL also serves as the fallback argument to Cast.toInt in transaction.
		mapView.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(location.latitude, location.longitude), START_ZOOM_LEVEL, false);
		mapView.setMapViewEventListener(this);
		// post runs the request after the current layout pass, when getMapPointBounds reflects the
		// view's real size.
		mapView.post(new Runnable() {
			@Override
			public void run() {
				requestCircles();
			}
		});
	}

	/** 보이는 지도 안의 묶음을 요청한다. 앞서 보낸 요청의 결과는 버린다. */
	private void requestCircles() {
		// Only one call is tracked, so the old one is cancelled before circleCall is overwritten.
		if (circleCall != null) circleCall.cancel(false);

		MapPointBounds bounds = mapView.getMapPointBounds();
		// bottomLeft gives the minimum latitude and longitude and topRight the maximum, in the
		// order transaction reads them.
		MapPoint.GeoCoordinate min = bounds.bottomLeft.getMapPointGeoCoord();
		MapPoint.GeoCoordinate max = bounds.topRight.getMapPointGeoCoord();
		circleCall = new GetListMapCircleCall(this);
		circleCall.callWithoutProgress(btnCateCD.getSelectedCode(), btnTradeType.getSelectedCode(),
				min.latitude, min.longitude, max.latitude, max.longitude, mapView.getZoomLevel());
	}

	@Override
	public void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint) {
		// Existing clusters are repositioned at once so they track the map until the new result
		// replaces them.
		for (ClusterView view : clusterViews) view.updatePosition();
		requestCircles();
	}

	@Override
	public void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel) {
		for (ClusterView view : clusterViews) view.updatePosition();
		requestCircles();
	}

	@Override
	public void onSelectedClusterView(ThriftMapCircleListView data) {
		ArrayList<String> clusterIDs = new ArrayList<String>();
		clusterIDs.add(data.getClusterID());

		Bundle bundle = new Bundle();
		bundle.putString("top_title", "지도에서 보기");
		bundle.putInt("search_type", AtvList.SEARCH_TYPE_5);
		bundle.putBoolean("request_list", true);
		bundle.putStringArrayList("cluster_ids", clusterIDs);
		// The shown filters are sent rather than the buttons' values, so the list uses the filters
		// the tapped cluster was built from.
		bundle.putString("cate_cd", shownCateCD);
		bundle.putString("trade_type", shownTradeType);
		ActivityUtil.go(this, AtvList.class, bundle);
	}

	public class GetListMapCircleCall extends AsyncCall {
		private String cateCD = "";
		private String tradeType = "";

		public GetListMapCircleCall(Context context) {
			super(context);
		}

		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			// 0 매물종류, 1 거래유형, 2-5 최소 위도·경도, 최대 위도·경도, 6 확대 수준
			cateCD = Cast.toString(params, 0, "");
			tradeType = Cast.toString(params, 1, "");
			List<ThriftMapCircleListView> result = client.getListMapCircle(cateCD, tradeType,
					Cast.toDouble(params, 2, 0.0), Cast.toDouble(params, 3, 0.0), Cast.toDouble(params, 4, 0.0), Cast.toDouble(params, 5, 0.0),
					Cast.toInt(params, 6, START_ZOOM_LEVEL));
			return new TransportBean(result);
		}

		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
		}

		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
			// On failure the previous clusters stay and the shown filters do not change;
			// NETWORK_ERROR gets the network message, any other code the server message.
			if (resultCode != AsyncCall.Result.OK) {
				ToastUtil.show(AtvSearchMap.this, resultCode == AsyncCall.Result.NETWORK_ERROR ? R.string.msg_unstable_network : R.string.msg_unstable_server);
				return;
			}
			List<ThriftMapCircleListView> circles = result.to();

			// Removal happens only after a successful answer, so old clusters stay up while a
			// request is pending.
			for (ClusterView view : clusterViews) mapView.removeView(view);
			clusterViews.clear();
			shownCateCD = cateCD;
			shownTradeType = tradeType;

			for (ThriftMapCircleListView circle : circles) {
				// The activity is both context and tap listener, so taps arrive in
				// onSelectedClusterView.
				ClusterView view = new ClusterView(AtvSearchMap.this, AtvSearchMap.this, "");
				view.setBackgroundResource(R.drawable.bg_cluster);
				view.bindData(circle, tradeType);
				mapView.addView(view);
				clusterViews.add(view);
			}
		}
	}
}
