/*
 * Adapts one stored target object to several callback roles, casting it to the type each method
 * needs: Tracker for app exceptions, g for events, and SessionCallback2 for session end. Each
 * method works only when the target was built as that type; a wrong type fails with
 * ClassCastException when called.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class EventForwarder implements EventListener2, EventCallback2 {
  public final Object target;

  public EventForwarder(Object target) {
    this.target = target;
  }

  @Override
  public final void logAppException(final Bundle params) {
    ((Tracker) target).logEvent("clx", "_ae", params);
  }

  @Override
  public final void logEvent(final String url, final String qs, final Bundle params) {
    // A null or empty url is not forwarded; instead a warning carrying qs is logged, but only when
    // the target's l field is non-null.
    if (TextUtils.isEmpty(url)) {
      DelegateState delegateState = ((com.google.android.gms.measurement.internal.g) target).l;
      if (delegateState != null) {
        Logger4 logger4 = delegateState.logger;
        DelegateState.checkInitialized(logger4);
        logger4.warning.log(qs, "AppId not known when logging event");
      }
    } else {
      ((com.google.android.gms.measurement.internal.g) target).e()
          .u(new LogEventTask(this, url, qs, params));
    }
  }

  public final void endSession() {
    try {
      ((SessionCallback2) target).onSessionEnd();
    } catch (RemoteException e) {
      // Wraps the checked RemoteException in the unchecked RuntimeRemoteException so callers need
      // not declare it.
      throw new RuntimeRemoteException(e);
    }
  }

  public EventForwarder(int mode) {
    // Mode 4 gets a concurrent set as its target; every other mode gets a FallbackHolder.
    if (mode != 4) {
      target = new FallbackHolder();
      return;
    }
    target = Collections.newSetFromMap(new ConcurrentHashMap<>());
  }
}
