package ra.genius.net;

import java.util.HashMap;

/**
 * The result of one HTTP call: the values a decoder stores by key, the HTTP status of the
 * response, and the exception when the call failed.
 */
public class GBean extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	private int httpStatus = 0;
	private Exception exception = null;

	public int getHttpStatus() {
		return httpStatus;
	}

	public void setHttpStatus(int httpStatus) {
		this.httpStatus = httpStatus;
	}

	/**
	 * null when the call succeeded.
	 */
	public Exception getException() {
		return exception;
	}

	public void putException(Exception e) {
		this.exception = e;
	}
}
