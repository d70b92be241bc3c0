/*
 * Each get() returns a new SharedDependencyClient wrapping the object in the component's
 * sharedDependency field.
 */
package unnamed;

public final class SharedDependencyClientProvider implements Provider4<Object> {
    public final AppComponent component;

    public SharedDependencyClientProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SharedDependencyClient(this.component.sharedDependency);
    }
}
