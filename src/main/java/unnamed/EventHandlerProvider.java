/*
 * Provider that makes a new EventHandler on each get() call, built from the component's self
 * field.
 */
package unnamed;

public final class EventHandlerProvider implements Provider4<Object> {
    public final AppComponent2 vehicle;

    public EventHandlerProvider(AppComponent2 vehicle2) {
        this.vehicle = vehicle2;
    }

    @Override
    public final Object get() {
        return new EventHandler(this.vehicle.self);
    }
}
