/*
 * Type handler that claims AbstractConnectionRequest instances and, when dispatching, hands the
 * request and flags unchanged to the given dispatcher.
 */
package unnamed;

public final class NullTypeHandler extends TypeHandler {
    @Override
    public final boolean accepts(ConnectionRequest request) {
        return request instanceof AbstractConnectionRequest;
    }

    @Override
    public final DispatchResult dispatch(RequestDispatcher dispatcher, ConnectionRequest request, int flags) {
        // Does no work of its own: the dispatcher's result is returned as it comes.
        return dispatcher.dispatch(request, flags);
    }

    @Override
    public final HandlerResult resolveHandler(Object request) {
        HandlerResult handler = ((AbstractConnectionRequest) request).handler;
        throw null;
    }

    @Override
    public final HandlerResult resolveFallbackHandler(Object request) {
        AbstractConnectionRequest request2 = (AbstractConnectionRequest) request;
        throw null;
    }

    @Override
    public final Object createState() {
        throw null;
    }

    @Override
    public final void cleanupHandler(Object request) {
        HandlerResult handler = ((AbstractConnectionRequest) request).handler;
        throw null;
    }

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    public final void clear() {
        throw null;
    }
}
