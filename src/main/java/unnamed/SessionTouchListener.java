/*
 * Touch listener that calls owner.c(3) when a touch ends. It never consumes the event, so other
 * touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class SessionTouchListener implements View.OnTouchListener {
   public final com.instabug.featuresrequest.ui.custom.b owner;

   public SessionTouchListener(com.instabug.featuresrequest.ui.custom.b owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Action 1 is MotionEvent.ACTION_UP; every other action is ignored.
      if (event.getAction() == 1) {
         this.owner.c(3);
         return false;
      } else {
         return false;
      }
   }
}
