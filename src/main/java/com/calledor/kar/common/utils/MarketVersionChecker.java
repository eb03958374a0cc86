/*
 * Fetches an XML document for a package over HTTP and pulls out the text that follows the first
 * "softwareVersion>" marker, returning it as a version string. Every connection failure returns
 * null, and so does a body without the marker.
 */
package com.calledor.kar.common.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 마켓 버전 정보를 가져오는 클래스
 */
public class MarketVersionChecker {
	/**
	 * 버전명을 알아와서 리턴하는 메소드
	 */
	public static String getMarketVersionFast( String packageName ){
		String htmlCode = "";
		String marketVersion = null;
		
		try{
			// 버전 정보 url주소에 패키지명을 넣어준다.
			URL appUrl = new URL( "http://api.app.example/apk/"+ packageName + ".xml" );

			// 해당 url의 페이지를 읽어들이기 위해 HttpURLConnection클래스를 사용한다.
			HttpURLConnection conn = (HttpURLConnection)appUrl.openConnection();
			
			if(conn == null){
				Logs.e("플레이스토어 HTTP Connection is null");
				return null;
			}
			
			// Ten-second connect and read limits; a stalled server ends in an exception and a null
			// result.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setUseCaches(false);
			conn.setDoOutput(false);

			// 서버로부터 데이터를 읽어온다.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK){
				BufferedReader br = new BufferedReader( new InputStreamReader( conn.getInputStream()));
		
				String line = "";
				while( ( line = br.readLine() ) != null ) {
					// Lines are joined with no separator, so the body becomes one string before
					// the marker search.
					htmlCode += line;
				}
				
				br.close();
			}else{
				// A non-200 response leaves htmlCode as "", so the search below finds nothing and
				// null is returned.
				Logs.e("플레이스토어 HTTP Connection is null");
			}
			
			conn.disconnect();
		}catch(Exception e) {
			Logs.e(e);
			return null;
		}
		
		Logs.e(htmlCode);
		
		/**
		 * 서버의 파일에서 softwareVersion> 태그 내용을 파싱
		 */
		String versionTag = "softwareVersion>";
		
		// Takes the first occurrence; in "<softwareVersion>1.2.3</softwareVersion>" the opening
		// tag comes first.
		int index = htmlCode.indexOf(versionTag);
		
		/**
		 * 인덱스가 있을 경우
		 */
		if(index != -1){
			/**
			 * 버젼을 포함하고 있을 것으로 예상되는 부분을 추출
			 */
			String versionTempString = htmlCode.substring(index + versionTag.length(), index + versionTag.length() + 15);
			
			// The 15 characters after the marker in "<softwareVersion>1.2.3</softwareVersion>" are
			// "1.2.3</software". The first "<" sits at 5, so "1.2.3" is returned after trimming.
			int endIndex = versionTempString.indexOf("<");
			marketVersion = versionTempString.substring(0, endIndex).trim();
		}else{
			Logs.e("HTTP parser index is null");
		}
		
		return marketVersion;
	}
}
