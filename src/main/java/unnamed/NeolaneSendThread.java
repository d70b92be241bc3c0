/*
 * Thread that registers a device through a Neolane runner's config using endpoint, token and
 * context, then reports the outcome to the given listener. onComplete is called only after
 * registerDevice returns normally; IOException and NeolaneException go to their own listener
 * methods, and any other exception ends the thread without reaching the listener.
 */
package unnamed;

import android.content.Context;

import com.neolane.android.v1.NeolaneAsyncRunner;
import com.neolane.android.v1.NeolaneException;

import java.io.IOException;
import java.util.Map;

public final class NeolaneSendThread extends Thread {
   public final NeolaneAsyncRunner service;
   public final String endpoint;
   public final String token;
   public final Map params;
   public final Context context;
   public final NeolaneAsyncRunner.INeolaneListener listener;
   public final Object userData;


   public NeolaneSendThread(final NeolaneAsyncRunner service, final String endpoint, final String token, final Context context, final NeolaneAsyncRunner.INeolaneListener listener) {
      this.service = service;
      this.endpoint = endpoint;
      this.token = token;
      // The constructor leaves params and userData null, so registerDevice always receives null
      // params and every listener call gets null user data.
      this.params = null;
      this.context = context;
      this.listener = listener;
      this.userData = null;
   }

   @Override
   public final void run() {
      Object userData = this.userData;
      NeolaneAsyncRunner.INeolaneListener listener = this.listener;

      try {
         // Runs on this thread, so the listener is called here too, not on the thread that started
         // it.
         this.service.config.registerDevice(this.endpoint, this.token, this.params, this.context);
         listener.onComplete(null, userData);
      } catch (IOException e) {
         listener.onIOException(e, userData);
      } catch (NeolaneException e) {
         listener.onNeolaneException(e, userData);
      }

   }
}
