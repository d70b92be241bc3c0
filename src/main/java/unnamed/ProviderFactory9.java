/*
 * Provides a new ActivityDependency on every get, built from the primary and secondary values of
 * the stored activity module; nothing is cached.
 */
package unnamed;

public final class ProviderFactory9 implements Provider4<Object> {

    public final ActivityModule module;

    public ProviderFactory9(final ActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final ActivityModule module = this.module;
        return new ActivityDependency(module.primary, module.secondary);
    }
}
