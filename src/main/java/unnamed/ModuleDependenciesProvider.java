/*
 * On each get, reads the primary and secondary dependencies from the held ActivityModule and wraps
 * them in a new ActivityDependencies instance.
 */
package unnamed;

public final class ModuleDependenciesProvider implements Provider<Object> {
    public final ActivityModule dependencies;

    public ModuleDependenciesProvider(ActivityModule activityModule) {
        this.dependencies = activityModule;
    }

    @Override
    public final Object get() {
        ActivityModule module = this.dependencies;
        return new ActivityDependencies(module.primaryDependency, module.secondaryDependency);
    }
}
