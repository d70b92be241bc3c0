/*
 * Callback for two SDKs built on one key and timestamp. As p1, it passes the key as a String with
 * the received value to Solraren.a; as a VoidRunnable, it passes the key as a Class to APM.a. A
 * key of the wrong type throws ClassCastException.
 */
package unnamed;

import com.solraren.android.Solraren;
import com.instabug.apm.APM;
import com.instabug.library.apichecker.VoidRunnable;

import java.io.Serializable;

public final class TrackingCallback implements com.solraren.android.sdk.p1, VoidRunnable {
   public final Serializable key;
   public final long timestamp;

   public TrackingCallback(Serializable key, long timestamp) {
      this.key = key;
      this.timestamp = timestamp;
   }

   @Override
   public final void a(Object value) {
      Solraren.a((String)this.key, this.timestamp, (com.solraren.android.sdk.ma)value);
   }

   @Override
   public final void run() {
      APM.a((Class)this.key, this.timestamp);
   }
}
