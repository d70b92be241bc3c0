/*
 * Records in the Instabug core whether a push token reached the server: the request's Boolean
 * result on success, false on failure.
 */
package unnamed;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkv2.request.Request;

public final class PushTokenCallbacks implements Request.Callbacks {
   @Override
   public final void onSucceeded(final Object pushTokenSentToServerFlag) {
      // The result is cast to Boolean, so any other result type throws ClassCastException.
      InstabugCore.setPushNotificationTokenSent((Boolean)pushTokenSentToServerFlag);
   }

   @Override
   public final void onFailed(final Object error) {
      InstabugCore.setPushNotificationTokenSent(false);
   }
}
