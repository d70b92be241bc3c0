/*
 * Sets the session manager's sessionStarted flag to true on SessionState.START; other states leave
 * it as it is, so nothing here resets it to false.
 */
package unnamed;

import com.instabug.library.model.session.SessionState;

public final class SessionStartConsumer implements Consumer2 {
    public final SessionManager2 sessionManager;

    public SessionStartConsumer(SessionManager2 sessionManager2) {
        this.sessionManager = sessionManager2;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        if (((SessionState) obj).equals(SessionState.START)) {
            this.sessionManager.sessionStarted = true;
        }
    }
}
