/*
 * Drains an HttpURLConnection's response into memory. readFully obtains the input stream via
 * a_2.a, copies it in 1024-byte chunks into a growing buffer, and closes the stream in a finally
 * block.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseReader extends ReaderBase {
  @Override
  public final boolean requiresInitialization() {
    return false;
  }

  public HttpResponseReader(DelegateState delegateState) {
    super(delegateState);
  }

  public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
    InputStream inputStream = null;
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      inputStream = com.dynatrace.android.callback.a_2.a(httpURLConnection);
      byte[] bArr = new byte[1024];
      while (true) {
        int read = inputStream.read(bArr);
        // read returns -1 at the end of the stream. It returns 0 only for a zero-length buffer, so
        // with this 1024-byte buffer the loop ends with the whole body.
        if (read > 0) {
          byteArrayOutputStream.write(bArr, 0, read);
        } else {
          return byteArrayOutputStream.toByteArray();
        }
      }
    } finally {
      // If obtaining the stream throws, inputStream is still null and nothing is closed.
      if (inputStream != null) {
        inputStream.close();
      }
    }
  }
}
