/*
 * Binder interface with four calls: an instance-id request that takes an EventCallback, a session
 * reset, a start, and event logging with parameters and a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SyncCallbackInterface extends IInterface {
   void getAppInstanceId(String key, String value, String origin, EventCallback callback);

   void resetSession();

   void onStart();

   void logEvent(String name, Bundle params, String source, long timestamp, boolean enabled);
}
