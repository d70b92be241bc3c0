/*
 * Handler that processes messages on the looper passed to its constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
   
   public MainHandler(Looper looper) {
      super(looper);
      Looper.getMainLooper();
   }
}
