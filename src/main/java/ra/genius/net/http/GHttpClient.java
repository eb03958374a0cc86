package ra.genius.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;

import ra.genius.net.GBean;
import ra.genius.net.http.codec.IHttpDecoder;
import ra.genius.net.http.handler.IHttpHandler;

/**
 * One HTTP request over commons-httpclient: the parameters are posted in the order they were
 * added, as a UTF-8 form, or as multipart/form-data when a value is a File (a key may repeat, as
 * in "upfile[]"). execute() blocks until the decoder has turned the response into a bean, then
 * runs the handlers on the main thread in the order they were added, each given what the
 * previous one returned. A failed request hands them a bean carrying the exception.
 */
public class GHttpClient {

	private static final int CONNECT_TIMEOUT = 10000;
	private static final int SOCKET_TIMEOUT = 30000;

	private String uri = null;
	private final List<String> keys = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();
	private final List<IHttpHandler> handlers = new ArrayList<IHttpHandler>();
	private IHttpDecoder decoder = null;
	private volatile PostMethod method = null;

	public GHttpClient setUri(String uri) {
		this.uri = uri;
		return this;
	}

	public GHttpClient addParameter(String key, Object value) {
		keys.add(key);
		values.add(value);
		return this;
	}

	public GHttpClient addHandler(IHttpHandler handler) {
		handlers.add(handler);
		return this;
	}

	public GHttpClient setDecoder(IHttpDecoder decoder) {
		this.decoder = decoder;
		return this;
	}

	/**
	 * Aborts the request in flight; its handlers then receive the resulting exception.
	 */
	public void cancel() {
		PostMethod m = method;
		if (m != null)
			m.abort();
	}

	public void execute() {
		GBean bean;
		PostMethod post = null;
		try {
			post = new PostMethod(uri);
			method = post;
			post.getParams().setContentCharset("UTF-8");
			post.getParams().setSoTimeout(SOCKET_TIMEOUT);

			if (hasFile()) {
				Part[] parts = new Part[keys.size()];
				for (int i = 0; i < parts.length; i++) {
					Object value = values.get(i);
					if (value instanceof File)
						parts[i] = new FilePart(keys.get(i), (File) value);
					else
						parts[i] = new StringPart(keys.get(i), text(value), "UTF-8");
				}
				post.setRequestEntity(new MultipartRequestEntity(parts, post.getParams()));
			} else {
				for (int i = 0; i < keys.size(); i++)
					post.addParameter(keys.get(i), text(values.get(i)));
			}

			HttpClient client = new HttpClient();
			client.getHttpConnectionManager().getParams().setConnectionTimeout(CONNECT_TIMEOUT);
			int status = client.executeMethod(post);

			byte[] raw = post.getResponseBody();
			Header type = post.getResponseHeader("Content-Type");
			String charset = type != null && type.getValue().toLowerCase().contains("charset") ? post.getResponseCharSet() : "UTF-8";
			String body = raw == null ? "" : new String(raw, charset);

			if (decoder != null) {
				bean = decoder.decode(body, client.getState().getCookies());
			} else {
				bean = new GBean();
				bean.put("responseData", body);
			}
			bean.setHttpStatus(status);
		} catch (Exception e) {
			bean = new GBean();
			bean.putException(e);
		} finally {
			method = null;
			if (post != null)
				post.releaseConnection();
		}

		handle(bean);
	}

	private boolean hasFile() {
		for (Object value : values)
			if (value instanceof File)
				return true;
		return false;
	}

	private static String text(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	/**
	 * Runs the handler chain on the main thread and waits for it.
	 */
	private void handle(final GBean result) {
		final List<IHttpHandler> chain = new ArrayList<IHttpHandler>(handlers);
		final CountDownLatch done = new CountDownLatch(1);
		Runnable run = new Runnable() {
			@Override
			public void run() {
				try {
					GBean bean = result;
					for (IHttpHandler handler : chain)
						bean = handler.handle(bean);
				} finally {
					done.countDown();
				}
			}
		};
		if (Looper.getMainLooper().isCurrentThread()) {
			run.run();
			return;
		}
		new Handler(Looper.getMainLooper()).post(run);
		try {
			done.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
