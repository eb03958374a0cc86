// Part of the HTTP stand-in (HttpStub): the parameters and uploaded files of one request.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in (HttpStub): the parameters of one request, in the order sent, from
 * the query string and the body (a URL-encoded form, or multipart/form-data with files).
 */
final class Form {

	/** One file of a multipart body. */
	static final class Upload {
		final String name;
		final String fileName;
		final byte[] data;

		Upload(String name, String fileName, byte[] data) {
			this.name = name;
			this.fileName = fileName;
			this.data = data;
		}
	}

	final List<String[]> params = new ArrayList<>();
	final List<Upload> files = new ArrayList<>();

	static Form read(HttpExchange ex) throws IOException {
		Form form = new Form();
		form.urlEncoded(ex.getRequestURI().getRawQuery());
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
		if (type != null && type.startsWith("multipart/form-data") && boundary.find())
			form.multipart(body, ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1));
		else
			form.urlEncoded(new String(body, StandardCharsets.ISO_8859_1));
		return form;
	}

	/** The first value sent under the name, or "". */
	String get(String name) {
		for (String[] p : params)
			if (p[0].equals(name))
				return p[1];
		return "";
	}

	private void urlEncoded(String text) {
		if (text == null || text.isEmpty())
			return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.add(new String[] { URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8) });
		}
	}

	private void multipart(byte[] body, byte[] delimiter) {
		byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int at = indexOf(body, delimiter, 0);
		while (at >= 0) {
			int start = at + delimiter.length;
			// "--" after the delimiter closes the body
			if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-'))
				return;
			start += 2;
			int next = indexOf(body, delimiter, start);
			int headEnd = indexOf(body, blank, start);
			if (next < 0 || headEnd < 0 || headEnd > next)
				return;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
			String name = attribute(head, "name");
			String fileName = attribute(head, "filename");
			if (fileName != null)
				files.add(new Upload(name, fileName, data));
			else
				params.add(new String[] { name, new String(data, StandardCharsets.UTF_8) });
			at = next;
		}
	}

	private static String attribute(String head, String key) {
		Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer:
		for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++)
				if (data[i + j] != part[j])
					continue outer;
			return i;
		}
		return -1;
	}
}
