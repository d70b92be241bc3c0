/*
 * Base for a Play services API client that takes its account and scope set from the given
 * settings. Its session and connection-failure callbacks are null-checked, wrapped in adapters and
 * handed to the parent. Granted scopes are reported only while connected, but the requested set is
 * returned whatever the connection state.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class BaseGmsClient<T extends IInterface> extends ApiClientRef<T> implements Api.Client {
   public final AccountRequest clientSettings;
   public final Account account;
   public final Set scopes;

   public BaseGmsClient(Context context, Looper looper, int callbackId, AccountRequest clientSettings, SessionCallback sessionCallback, OnConnectionFailedListener failedListener) {
      // The arguments are evaluated before the parent constructor runs, so a null callback or
      // listener fails with NullPointerException before any parent setup happens.
      super(context, looper, ConnectionSupervisor.getInstance(context), ApiAvailability.INSTANCE, callbackId, new SessionCallbackAdapter(checkNotNull(sessionCallback)), new ConnectionFailedListenerAdapter(checkNotNull(failedListener)), clientSettings.tokenType);
      this.clientSettings = clientSettings;
      this.account = clientSettings.account;
      Set allScopes = clientSettings.allScopes;
      for (Scope scope : (Set<Scope>) allScopes) {
         if (!allScopes.contains(scope)) {
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
         }
      }
      this.scopes = allScopes;
   }

   /**
    * Returns the argument unchanged and throws NullPointerException with the message "null
    * reference" when it is null.
    */
   private static <V> V checkNotNull(V reference) {
      if (reference == null) {
         throw new NullPointerException("null reference");
      }
      return reference;
   }

   @Override
   public final Set<Scope> getScopes() {
      // While disconnected this returns an empty set, so callers see no granted scopes until the
      // connection is up.
      return this.isConnected() ? this.scopes : Collections.emptySet();
   }

   @Override
   public final Account getAccount() {
      return this.account;
   }

   @Override
   public final void onConnectionInterrupted() {
   }

   @Override
   public final Set<Scope> getRequestedScopes() {
      // Unlike getScopes, this ignores connection state and always returns the stored set.
      return this.scopes;
   }
}
