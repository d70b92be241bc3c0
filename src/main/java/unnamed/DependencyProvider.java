/*
 * Provider that answers each get() with an ActivityScope built from the owner and parent held by
 * its ActivityModule.
 */
package unnamed;

public final class DependencyProvider implements Provider4<Object> {
    public final ActivityModule module;

    public DependencyProvider(ActivityModule module) {

        this.module = module;
    }


    @Override
    public final Object get() {

        ActivityModule module;
        // A new scope is created on every call and nothing is cached.
        ActivityScope activityScope = new ActivityScope((module = this.module).scopeOwner, module.scopeParent);

        return (ActivityScope) activityScope;
    }
}
