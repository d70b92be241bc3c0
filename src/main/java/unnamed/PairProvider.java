/*
 * Creates a new SessionPair from the first and second values of the stored SessionConfig on each
 * get call.
 */
package unnamed;

public final class PairProvider implements InstanceProvider<Object> {
    public final SessionConfig config;

    public PairProvider(SessionConfig sessionConfig) {
        this.config = sessionConfig;
    }

    @Override
    public final Object get() {
        SessionConfig sessionConfig = this.config;
        return new SessionPair(sessionConfig.first, sessionConfig.second);
    }
}
