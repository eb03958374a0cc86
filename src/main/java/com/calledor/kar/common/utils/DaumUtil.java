/*
 * Wraps one call to the local geocoding service: builds a GET URL from a coordinate, reads the
 * reply as UTF-8 text and parses it as JSON, returning null on any failure.
 */
package com.calledor.kar.common.utils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 다음(카카오) 로컬 API
 */
public class DaumUtil {
	private static final String COORD2ADDR_URL = "https://api.example/v2/local/geo/coord2address.json";

	/**
	 * 좌표 -> 주소. Blocks on the network, so it runs off the main thread. Returns the whole
	 * answer ({"documents":[{"address":{"region_1depth_name":...}}]}), or null when the call or
	 * its parsing fails.
	 */
	public static JSONObject coord2Addr(double longitude, double latitude) {
		HttpURLConnection conn = null;
		try {
			// x takes the longitude and y the latitude, each in Java's default double text form.
			conn = (HttpURLConnection) new URL(COORD2ADDR_URL + "?x=" + longitude + "&y=" + latitude).openConnection();
			// Ten seconds for connecting and ten for each read, so a stalled server ends in the
			// catch with null instead of hanging.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setUseCaches(false);

			// Any status other than 200 gives null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Logs.e("coord2Addr HTTP " + conn.getResponseCode());
				return null;
			}

			StringBuilder body = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			String line;
			while ((line = br.readLine()) != null) {
				// Lines are joined without their breaks, which JSON parsing does not need.
				body.append(line);
			}
			br.close();
			return new JSONObject(body.toString());
		} catch (Exception e) {
			Logs.e(e);
			return null;
		} finally {
			if (conn != null) conn.disconnect();
		}
	}
}
