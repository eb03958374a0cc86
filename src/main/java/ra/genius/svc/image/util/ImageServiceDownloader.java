/*
 * Fetches one URL with a new AndroidHttpClient on each call and streams a 200 response body to a
 * file through ImageServiceFileUtil.save. It returns that file's path, or an empty string on a
 * non-200 status, a missing body or any exception. The client is closed in the outer finally on
 * every path. The fields hold only the latest call's client and request, so concurrent calls on
 * one instance overwrite each other.
 */
package ra.genius.svc.image.util;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.HttpConnectionParams;

@SuppressWarnings("deprecation")
public class ImageServiceDownloader {

	private AndroidHttpClient client = null;       
	private HttpGet request = null;
	
	public String download(Context context, String downloadUrl) {
				
		String result = "";
		
		client = AndroidHttpClient.newInstance("Android");

		// set time-out parameters
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 3000);
		// Connection setup may take 3000 ms, and each socket read may wait 5000 ms.
		HttpConnectionParams.setSoTimeout(client.getParams(), 5000);
		
		request = new HttpGet(downloadUrl);
		
		try {
		
			HttpResponse response = client.execute(request);
			
			int code = response.getStatusLine().getStatusCode();
			
			// Returning here still runs the outer finally, so the client is closed.
			if (code != HttpStatus.SC_OK) {
				
				System.out.println("Error " + code + " while retrieving bitmap from " + downloadUrl);
				return "";
			}
			
			HttpEntity entity = response.getEntity();
			
			InputStream instream = null;
			
			if (entity != null) {
			    
				try {
			        
					instream = entity.getContent();
			        // save never closes the stream it is given, so closing it falls to the finally
			        // below; save returns "" if writing fails.
			        result = ImageServiceFileUtil.save(context, instream, true);
			        
			    } finally {
			        
			        // Closing the input stream will trigger connection release
			    	
			    	try {
			    		
			    		if (instream != null) {
			    			
			    			instream.close();
			    		}
			    		
			    		// Consuming the entity after closing the stream frees the connection
			    		// before the client is closed.
			    		entity.consumeContent();
			    		
			    	} catch (Exception e) {
			    		
			    		// A failure while releasing the connection aborts the request, but the
			    		// path already saved stays in result.
			    		request.abort();
			    		
			    		System.out.println("Error while retrieving bitmap from " + downloadUrl);
						e.printStackTrace();
			    	}
			    }
			} else {
				
				result = "";
			}
			
		} catch (Exception e) {
			
		    // Any failure before save assigns a path leaves result as "", and the request is
		    // aborted.
		    request.abort();
		    
			System.out.println("Error while retrieving bitmap from " + downloadUrl);
			e.printStackTrace();
		
		} finally {
	
			if (client != null) {
				
				client.close();
			}
		
		}
		
		return result;
	}
}
