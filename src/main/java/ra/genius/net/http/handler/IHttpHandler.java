package ra.genius.net.http.handler;

import ra.genius.net.GBean;

/**
 * One step of a client's handler chain. It receives what the previous step returned (null
 * included) and returns what the next step receives. Runs on the main thread.
 */
public interface IHttpHandler {
	GBean handle(GBean bean);
}
