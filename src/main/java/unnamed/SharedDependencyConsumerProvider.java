/*
 * Each get() returns a new SharedDependencyConsumer wrapping the object in the component's
 * sharedDependency field.
 */
package unnamed;

public final class SharedDependencyConsumerProvider implements Provider4<Object> {
    public final AppComponent component;

    public SharedDependencyConsumerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SharedDependencyConsumer(this.component.sharedDependency);
    }
}
