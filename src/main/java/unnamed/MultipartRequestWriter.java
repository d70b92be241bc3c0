/*
 * Prepares an HttpURLConnection for a chunked multipart/form-data upload and opens an autoflushing
 * UTF-8 PrintWriter over its output stream, using a boundary built from the current time.
 */
package unnamed;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public final class MultipartRequestWriter {
    /**
     * The boundary goes into the Content-Type header and must separate every part written to the
     * body.
     */
    public final String boundary = "===" + System.currentTimeMillis() + "===";
    public final OutputStream outputStream;
    public final PrintWriter writer;

    public MultipartRequestWriter(HttpURLConnection httpURLConnection) throws UnsupportedEncodingException {
        // The connection must not be connected yet, since these setters throw
        // IllegalStateException once it is.
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // Chunks of 1048576 bytes let the body stream without a known length.
        httpURLConnection.setChunkedStreamingMode(1048576);
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        this.outputStream = com.dynatrace.android.callback.a_2.c(httpURLConnection);
        this.writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
    }
}
