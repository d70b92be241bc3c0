/*
 * Messenger IPC request that expects a reply. onResponse takes the nested "data" bundle, or an
 * empty bundle when it is absent, and completes the pending result with it.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MessengerResponseRequest extends IpcRequest {
  public MessengerResponseRequest(int i, int i2, Bundle bundle) {
    super(i, i2, bundle);
  }

  @Override
  public final boolean isOneWay() {
    return false;
  }

  @Override
  public final void onResponse(Bundle bundle) {
    Bundle bundle2 = bundle.getBundle("data");
    if (bundle2 == null) {
      bundle2 = Bundle.EMPTY;
    }
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      toString();
      String.valueOf(bundle2);
    }
    completion.setResult(bundle2);
  }
}
