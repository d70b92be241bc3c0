/*
 * A provider that builds a new FeatureComponentImpl on each get() call from the held component's
 * appComponent and selfReference, so no instance is shared between calls.
 */
package unnamed;

public final class DependenciesProvider
implements Provider4<Object> {
    public final MainActivityComponent dependencies;

    public DependenciesProvider(MainActivityComponent mainActivityComponent) {
        this.dependencies = mainActivityComponent;
    }

    @Override
    public final Object get() {
        MainActivityComponent mainActivityComponent;
        return new FeatureComponentImpl((mainActivityComponent = this.dependencies).appComponent, mainActivityComponent.selfReference);
    }
}
