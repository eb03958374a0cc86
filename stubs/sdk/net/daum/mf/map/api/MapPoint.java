/*
 * Stand-in for the Daum map SDK's MapPoint: a point given by its geographic coordinates, whose
 * screen location comes from the projection of the MapView on screen (see MapView); with no
 * MapView the screen location is (0, 0).
 */
package net.daum.mf.map.api;

public class MapPoint {
	public static class GeoCoordinate {
		public double latitude;
		public double longitude;

		GeoCoordinate(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}

	/** Pixels from the map view's top left corner. */
	public static class PlainCoordinate {
		public double x;
		public double y;

		PlainCoordinate(double x, double y) {
			this.x = x;
			this.y = y;
		}
	}

	private final double latitude;
	private final double longitude;

	private MapPoint(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public static MapPoint mapPointWithGeoCoord(double latitude, double longitude) {
		return new MapPoint(latitude, longitude);
	}

	public GeoCoordinate getMapPointGeoCoord() {
		return new GeoCoordinate(latitude, longitude);
	}

	public PlainCoordinate getMapPointScreenLocation() {
		MapView map = MapView.current;
		if (map == null) return new PlainCoordinate(0, 0);
		return new PlainCoordinate(map.screenX(longitude), map.screenY(latitude));
	}
}
