/*
 * Wraps an HTTP connection so a failed request can be turned into a readable message, and
 * disconnects the connection on close. readErrorBody returns null on success. Otherwise it returns
 * a header line naming the URL and the failure value, followed by the error body. An I/O failure
 * returns the exception's message instead.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorResponse implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorResponse(HttpURLConnection connection2) {
        this.connection = connection2;
    }

    public final String readErrorBody() {
        HttpURLConnection connection2 = this.connection;
        // When the value from e, divided by 100, equals 2 (204 gives 2, 404 gives 4), the body is
        // not read and null is returned. An IOException here is swallowed, and the error path
        // still runs.
        try {
            if (com.dynatrace.android.callback.a_2.e(connection2) / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }
        try {
            StringBuilder exceptionMessage = new StringBuilder().append("Unable to fetch ").append(connection2.getURL()).append(". Failed with ").append(com.dynatrace.android.callback.a_2.e(connection2)).append("\n");
            InputStream errorInput = connection2.getErrorStream();
            // With no error stream, only the header line is returned, in the form "Unable to fetch
            // <url>. Failed with <value>" plus a newline.
            if (errorInput == null) {
                return exceptionMessage.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorInput));
            StringBuilder errorStream = new StringBuilder();
            // Each line read loses its line ending, so a newline is appended after every line,
            // including the last.
            while (true) {
                try {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    errorStream.append(line).append('\n');
                } catch (Throwable th) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                    throw th;
                }
            }
            try {
                reader.close();
            } catch (Exception ignored) {
            }
            return exceptionMessage.append(errorStream.toString()).toString();
        } catch (IOException e) {
            LogUtils.error("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
