/*
 * Stand-in for the Daum map SDK's MapView, with no map tiles: a plain FrameLayout (markers such as
 * ClusterView are placed in it by margins) that keeps a centre point and a zoom level and projects
 * between geographic and screen coordinates with Web Mercator. Each zoom level up halves the
 * scale, and level 0 shows the world 2^27 pixels wide.
 * The last map view created or attached is the one that MapPoint's screen locations refer to.
 */
package net.daum.mf.map.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	/**
	 * Only two callbacks are declared; the real listener has more, such as onMapViewInitialized
	 * and onMapViewSingleTapped.
	 */
	public interface MapViewEventListener {
		void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);

		void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);
	}

	static MapView current;

	// Seoul City Hall until the app moves the map
	private double centerLatitude = 37.566674;
	private double centerLongitude = 126.978401;
	private int zoomLevel = 4;
	private MapViewEventListener listener;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		current = this;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		current = this;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (current == this) current = null;
	}

	public void setMapViewEventListener(MapViewEventListener listener) {
		this.listener = listener;
	}

	/**
	 * Private in this stub, while the real MapView offers getMapCenterPoint publicly.
	 */
	private MapPoint getMapCenterPoint() {
		return MapPoint.mapPointWithGeoCoord(centerLatitude, centerLongitude);
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	public void setMapCenterPoint(MapPoint point, boolean animated) {
		setMapCenterPointAndZoomLevel(point, zoomLevel, animated);
	}

	public void setZoomLevel(int zoomLevel, boolean animated) {
		setMapCenterPointAndZoomLevel(getMapCenterPoint(), zoomLevel, animated);
	}

	/** Moves at once (no animation here), then tells the listener what changed. */
	public void setMapCenterPointAndZoomLevel(MapPoint point, int zoomLevel, boolean animated) {
		MapPoint.GeoCoordinate geo = point.getMapPointGeoCoord();
		boolean moved = geo.latitude != centerLatitude || geo.longitude != centerLongitude;
		boolean zoomed = zoomLevel != this.zoomLevel;
		centerLatitude = geo.latitude;
		centerLongitude = geo.longitude;
		this.zoomLevel = zoomLevel;
		if (listener != null && moved) listener.onMapViewCenterPointMoved(this, getMapCenterPoint());
		if (listener != null && zoomed) listener.onMapViewZoomLevelChanged(this, zoomLevel);
	}

	/** The geographic rectangle inside the view's current size. */
	public MapPointBounds getMapPointBounds() {
		return new MapPointBounds(
				MapPoint.mapPointWithGeoCoord(latitudeAt(getHeight()), longitudeAt(0)),
				MapPoint.mapPointWithGeoCoord(latitudeAt(0), longitudeAt(getWidth())));
	}

	// Web Mercator: world pixel coordinates at the current zoom level, offset so the centre point
	// falls in the middle of the view.

	private double worldSize() {
		return 256 * Math.pow(2, 19 - zoomLevel);
	}

	private double worldX(double longitude) {
		return (longitude + 180) / 360 * worldSize();
	}

	private double worldY(double latitude) {
		double phi = Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude)));
		return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * worldSize();
	}

	double screenX(double longitude) {
		return worldX(longitude) - worldX(centerLongitude) + getWidth() / 2.0;
	}

	double screenY(double latitude) {
		return worldY(latitude) - worldY(centerLatitude) + getHeight() / 2.0;
	}

	private double longitudeAt(double x) {
		return (x - getWidth() / 2.0 + worldX(centerLongitude)) / worldSize() * 360 - 180;
	}

	private double latitudeAt(double y) {
		double wy = y - getHeight() / 2.0 + worldY(centerLatitude);
		return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
	}
}
