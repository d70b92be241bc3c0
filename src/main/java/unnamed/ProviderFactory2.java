/*
 * Returns a new ConfigHolder on each get(), built from the source's appComponent and self fields.
 */
package unnamed;

public final class ProviderFactory2 implements Provider4<Object> {
    public final ActivityInjectorComponent2 source;

    public ProviderFactory2(ActivityInjectorComponent2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ConfigHolder(this.source.appComponent, this.source.self);
    }
}
