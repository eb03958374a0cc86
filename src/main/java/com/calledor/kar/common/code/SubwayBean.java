/*
 * Plain holder for one grouped station: a name, coordinates and a list of line codes. getStations
 * returns the field itself, so callers fill it by adding to the returned list, which starts empty
 * and is never null.
 */
package com.calledor.kar.common.code;

import java.util.ArrayList;

/**
 * 지하철역 검색 결과 : 같은 이름의 역을 하나로 묶고, 지나는 노선 코드(5자리)를 모은다.
 */
public class SubwayBean {
	private String name = "";
	private double latitude = 0;
	private double longitude = 0;
	private ArrayList<String> stations = new ArrayList<String>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public ArrayList<String> getStations() {
		return stations;
	}
}
