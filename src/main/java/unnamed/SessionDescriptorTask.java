/*
 * Runnable that appends one session descriptor to the session handler's log, but only while
 * Instabug is not disabled and a session config is loaded.
 */
package unnamed;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;

public final class SessionDescriptorTask implements Runnable {

  public final SessionCache sessionCache;

  public final SessionDescriptor descriptor;

  public SessionDescriptorTask(SessionCache cache, SessionDescriptor descriptor) {
    super();
    this.sessionCache = cache;
    this.descriptor = descriptor;
  }

  @Override
  public final void run() {
    if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
      final SessionConfig config = this.sessionCache.configHolder.config;
      if (config != null) {
        // A limit of zero stops recording here, and a null config skips the append too.
        if (config.limit == 0) {
          return;
        }
        final SessionHandler handler = this.sessionCache.sessionHandler;
        // If there is no handler, the descriptor is dropped without any error.
        if (handler != null) {
          handler.descriptorLog.append(this.descriptor);
        }
      }
    }
  }
}
