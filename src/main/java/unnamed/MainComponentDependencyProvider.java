/*
 * Provider whose get call builds a new main-component dependency each time, using the owning
 * component's application component and self reference.
 */
package unnamed;

public final class MainComponentDependencyProvider implements Provider4<Object> {

    public final DaggerMainComponent owner;

    public MainComponentDependencyProvider(final DaggerMainComponent owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        final DaggerMainComponent owner = this.owner;
        return new MainComponentDependency(owner.applicationComponent, owner.selfComponent);
    }
}
