/*
 * Volley network helpers that share no state. readStream drains a response body into a byte array
 * using pooled buffers. createNotModifiedResponse builds a 304 HttpResponse from the request's
 * cache entry. logResponse logs finished requests. ErrorResult pairs a message with a VolleyError.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class HttpUtils {

	/**
	 * Reads in 1024-byte chunks from a pooled buffer until read returns -1; contentLength only
	 * sizes the pooled output stream.
	 */
	public static byte[] readStream(InputStream in, int contentLength, BufferPool pool) throws IOException {
		PooledByteArrayOutputStream byteArrayOutputStream = new PooledByteArrayOutputStream(pool, contentLength);
		byte[] b = null;
		try {
			b = pool.getBuffer(1024);
			int bytesRead;
			while ((bytesRead = in.read(b)) != -1) {
				byteArrayOutputStream.write(b, 0, bytesRead);
			}
			byte[] result = byteArrayOutputStream.toByteArray();

			return result;
		} finally {
			// Cleanup runs on success and failure alike; a close failure is caught so it never
			// replaces the returned bytes or the read's exception.
			try {
				in.close();
			} catch (IOException closeError) {
				VolleyLog.b("Error occurred when closing InputStream");
			}
			pool.returnBuffer(b);
			byteArrayOutputStream.close();
		}
	}

	public static HttpResponse createNotModifiedResponse(Request<?> request, long responseDuration, List<HttpHeader> commonHeaders) {
		Cache.Entry entry = request.getCacheEntry();
		// Without a cache entry, the 304 carries no body and only the common headers.
		if (entry == null) {
			return new HttpResponse(HttpURLConnection.HTTP_NOT_MODIFIED, null, true, responseDuration, commonHeaders);
		}

		// Names compare case-insensitively, so a cached "etag" is dropped when a common "ETag"
		// exists.
		TreeSet<String> combinedHeaders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		if (!commonHeaders.isEmpty()) {
			for (HttpHeader commonHeader : commonHeaders) {
				combinedHeaders.add(commonHeader.name);
			}
		}

		List<HttpHeader> headers = new ArrayList<>(commonHeaders);
		// The cached header list wins; the map is read only when the list is null, so an empty
		// non-null list adds nothing. Example: common [ETag] and cached [etag, Content-Type] give
		// [ETag, Content-Type].
		if (entry.allResponseHeaders != null) {
			if (!entry.allResponseHeaders.isEmpty()) {
				for (HttpHeader header : entry.allResponseHeaders) {
					if (!combinedHeaders.contains(header.name)) headers.add(header);
				}
			}
		} else if (!entry.responseHeaders.isEmpty()) {
			for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
				if (!combinedHeaders.contains(header.getKey())) {
					headers.add(new HttpHeader(header.getKey(), header.getValue()));
				}
			}
		}

		return new HttpResponse(HttpURLConnection.HTTP_NOT_MODIFIED, entry.data, true, responseDuration, headers);
	}

	public static void logResponse(long requestLifetime, Request<?> request, byte[] responseContents, int statusCode) {
		// Every response is logged in debug mode; otherwise only a lifetime above 3000 is logged,
		// so exactly 3000 is not.
		if (VolleyLog.DEBUG || requestLifetime > 3000L) {
			VolleyLog.a("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
					request, requestLifetime, responseContents != null ? Integer.valueOf(responseContents.length) : "null",
					statusCode, request.getRetryPolicy().a());
		}
	}


	public static final class ErrorResult {

		public final String message;
		public final VolleyError volleyError;

		public ErrorResult(String message, VolleyError volleyError) {
			this.message = message;
			this.volleyError = volleyError;
		}

	}

}
