/*
 * Provider that builds a new ProfileStore from the stored dependencies' component and self on each
 * get call.
 */
package unnamed;

public final class ProfileStoreProvider implements Provider4<Object> {
    public final ActivityInjectorImpl2 dependencies;

    @Override
    public final Object get() {
        ActivityInjectorImpl2 deps = dependencies;
        return new ProfileStore(deps.component, deps.self);
    }

    public ProfileStoreProvider(ActivityInjectorImpl2 deps) {
        dependencies = deps;
    }
}
