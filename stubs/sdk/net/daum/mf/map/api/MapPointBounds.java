/*
 * Stand-in for the Daum map SDK's MapPointBounds: the geographic rectangle a MapView shows.
 */
package net.daum.mf.map.api;

public class MapPointBounds {
	public MapPoint bottomLeft;
	public MapPoint topRight;

	MapPointBounds(MapPoint bottomLeft, MapPoint topRight) {
		this.bottomLeft = bottomLeft;
		this.topRight = topRight;
	}
}
