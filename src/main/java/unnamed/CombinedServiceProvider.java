/*
 * Provider that builds a new CombinedService on each get call from the first and second values
 * held by the shared ModuleHolder.
 */
package unnamed;

public final class CombinedServiceProvider implements Provider4<Object> {
    public final ModuleHolder dependencies;

    public CombinedServiceProvider(ModuleHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ModuleHolder holder;
        return new CombinedService((holder = this.dependencies).first, holder.second);
    }
}
