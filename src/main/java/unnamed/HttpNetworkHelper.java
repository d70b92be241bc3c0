/*
 * Offers two unrelated utilities. One is a connectivity check that calls checkInitialized before
 * it queries the system connectivity service. The other is a static reader that drains an
 * HttpURLConnection's response body into a byte array.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpNetworkHelper extends InitializableHelper {
    public final boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) zza().getSystemService("connectivity");
        if (connectivityManager != null) {
            // A SecurityException, such as one raised when the network-state permission is
            // missing, is swallowed and reported as no connection.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public static byte[] readStream(HttpURLConnection httpURLConnection) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The stream comes from a wrapper call on the connection rather than from getInputStream
        // directly.
        InputStream inputStream = com.dynatrace.android.callback.a_2.a(httpURLConnection);
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // A read of 0 or -1 ends the loop, so the whole body is buffered in memory; for
                // example, 2500 bytes arrive as reads of 1024, 1024 and 452 before the -1.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    inputStream.close();
                    return byteArray;
                }
            }
        } catch (Throwable throwable) {
            // On failure the stream is closed if one was obtained, then the original throwable is
            // rethrown.
            if (inputStream != null) {
                inputStream.close();
            }
            throw throwable;
        }
    }

    public HttpNetworkHelper(com.google.android.gms.measurement.internal.g service) {
        super(service);
    }
}
