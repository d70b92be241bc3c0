/*
 * Starts an APM session from a library Session, and skips the start when one is already held. The
 * work goes through the owner's exception handler to its sync executor and runs under
 * APMPlugin.lock. It builds and stores an ApmSession via the owner's repository. If one was
 * stored, it runs the initial-session hook for id "1", enforces the store limit, reads the session
 * back by id and hands both to every NewSessionListener.
 */
package unnamed;

import com.instabug.apm.APMPlugin;
import com.instabug.library.internal.utils.stability.execution.Executable;
import com.instabug.library.model.common.Session;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class SessionStartRunnable implements Runnable {

    public final Session session;
    public final SessionStoreLimiter owner;

    public SessionStartRunnable(
            SessionStoreLimiter sessionStoreLimiter, Session
            session
    ) {
        owner = sessionStoreLimiter;
        this.session = session;
    }

    @Override
    public final void run()
    {
        owner.exceptionHandler.execute(new Executable() {
            @Override
            public final void execute() {
                owner.syncExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // The null check and the store below both happen while holding
                        // APMPlugin.lock, so two runs of this block cannot both find no session
                        // and both store one.
                        synchronized (APMPlugin.lock) {
                            if (owner.getSession() == null) {

                                Session newSession = session;
                                SessionStoreLimiter sessionStoreLimiter = owner;
                                SessionRepository sessionRepository = sessionStoreLimiter.sessionLimitEnforcer;
                                // sessionLimitEnforcer must be a SessionCursorMapper, or this cast
                                // throws ClassCastException.
                                SessionCursorMapper cursorMapper = (SessionCursorMapper) sessionRepository;
                                // The getClass() result is unused; the call only makes a null
                                // repository fail here with NullPointerException.
                                cursorMapper.getClass();
                                SessionInfoQuery sessionInfoQuery = new SessionInfoQuery(cursorMapper, newSession);
                                // The query may yield null. That null is still stored, and the
                                // getSession() check below then skips the rest.
                                ApmSession session2 = (ApmSession) cursorMapper.exceptionHandler.executeAndGet(sessionInfoQuery);
                                synchronized (sessionStoreLimiter) {
                                    sessionStoreLimiter.session = session2;
                                }

                                // Notify listeners only when a session was actually stored.
                                ApmSession session3 = owner.getSession();
                                if (session3 != null) {
                                    sessionStoreLimiter = owner;
                                    String s = session3.id;

                                    // onInitialSession runs only for an id equal to "1" and only
                                    // when a sessionStore is set. That handler must be a
                                    // DefaultInitialSessionHandler, or the cast throws.
                                    if ("1".equals(s))
                                    {
                                        InitialSessionHandler initialSessionHandler;
                                        if ((initialSessionHandler = sessionStoreLimiter.sessionStore) != null) {
                                            ((DefaultInitialSessionHandler) initialSessionHandler).onInitialSession();
                                        }
                                    }

                                    // The limit is enforced after the new session is stored and
                                    // before it is read back, so listeners receive data read after
                                    // enforcement.
                                    sessionStoreLimiter.enforceSessionStoreLimit();

                                    SessionRepository sessionRepository2 = sessionStoreLimiter.sessionLimitEnforcer;
                                    SessionCursorMapper sessionDataProvider = ((SessionCursorMapper) sessionRepository2);
                                    sessionDataProvider.getClass();
                                    ApmSession sessionInfo = sessionDataProvider.exceptionHandler.executeAndGet(new SessionByIdQuery(sessionDataProvider, session3.id));
                                    EventForwarder eventForwarder;
                                    // Lazily create the shared forwarder under the registry lock.
                                    synchronized (ApmComponents.class) {
                                        eventForwarder = ApmComponents.eventForwarder;
                                        if (eventForwarder == null) {
                                            eventForwarder = new EventForwarder(4);
                                        }
                                        ApmComponents.eventForwarder = eventForwarder;
                                    }
                                    // Listeners are walked through an unmodifiable view, so none
                                    // can be removed through this iterator. target must be a Set
                                    // of NewSessionListener, or the casts throw.
                                    for (Iterator iterator = Collections.unmodifiableCollection((Set) eventForwarder.target).iterator(); iterator.hasNext();) {
                                        NewSessionListener listener = (NewSessionListener) iterator.next();
                                        listener.onNewSessionStarted(session3, sessionInfo);
                                    }
                                }
                            } else {
                                // This branch only logs and leaves the current session in place.
                                // getClass() again just fails fast on a null configProvider.
                                owner.configProvider.getClass();
                                ApmLogger.log("Attempted to start session while another session is already running. Skipping..");
                            }
                        }
                    }
                });
            }
        });
    }
}
