/*
 * Android Handler bound to a given Looper, optionally with a Callback; it adds no behaviour of its
 * own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
  
  public LooperHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
}
