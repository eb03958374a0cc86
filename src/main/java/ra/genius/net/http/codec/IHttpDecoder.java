package ra.genius.net.http.codec;

import org.apache.commons.httpclient.Cookie;

import ra.genius.net.GBean;

/**
 * Turns a response body and the cookies the client holds into a bean.
 */
public interface IHttpDecoder {
	GBean decode(String entity, Cookie[] cookies);
}
