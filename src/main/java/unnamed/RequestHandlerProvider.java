/*
 * Provider that makes a new RequestHandler on each get() call, built from the component's self
 * field.
 */
package unnamed;

public final class RequestHandlerProvider implements Provider4<Object> {
    public final AppComponent2 vehicle;

    public RequestHandlerProvider(AppComponent2 vehicle2) {
        this.vehicle = vehicle2;
    }

    @Override
    public final Object get() {
        return new RequestHandler(this.vehicle.self);
    }
}
