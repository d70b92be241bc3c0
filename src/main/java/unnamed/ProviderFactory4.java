/*
 * Provider that builds a new PncCancellationInjectorFactory on each get, from the application and
 * activity components held by the module.
 */
package unnamed;

public final class ProviderFactory4 implements Provider4<Object> {
    public final ActivityModule deps;

    public ProviderFactory4(ActivityModule deps) {
        this.deps = deps;
    }

    @Override
    public final Object get() {
        ActivityModule m = deps;

        return new PncCancellationInjectorFactory(m.applicationComponent, m.activityComponent);
    }
}
