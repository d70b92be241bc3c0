/*
 * Background thread that sends one HTTP GET ping. It appends each entry of the given map as a
 * query parameter to a fixed endpoint URL, opens the connection, reads a status through the
 * monitoring callback and then disconnects. IO and runtime exceptions raised while opening or
 * reading the connection are caught inside run.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdPingThread extends Thread {

  /**
   * Values must be Strings: run casts each one before its try block, so a wrong type ends the
   * thread with ClassCastException.
   */
  public final Map params;

  public AdPingThread(HashMap hashMap) {
    this.params = hashMap;
  }

  @Override
  public final void run() {
    final Uri.Builder buildUpon = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
    // Parameters are added in the map's iteration order, and Uri.Builder encodes each key and
    // value.
    for (String next : (Set<String>) this.params.keySet()) {
      buildUpon.appendQueryParameter(next, (String) this.params.get(next));
    }
    final String string = buildUpon.build().toString();
    try {
      final URLConnection connection = new URL(string).openConnection();
      com.dynatrace.android.callback.a_2.t(connection);
      final HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
      // The finally block disconnects whether or not reading the status throws.
      try {
        final int e = com.dynatrace.android.callback.a_2.e(httpURLConnection);
        if (e < 200 || e >= 300) {
          new StringBuilder(String.valueOf(string).length() + 65);
        }
      } finally {
        httpURLConnection.disconnect();
      }
    } catch (IndexOutOfBoundsException ex2) {
      final String message = ex2.getMessage();
      new StringBuilder(String.valueOf(string).length() + 32 + String.valueOf(message).length());
    } catch (final IOException | RuntimeException ex) {
      final String message2 = ex.getMessage();
      new StringBuilder(String.valueOf(string).length() + 27 + String.valueOf(message2).length());
    }
  }
}
