/*
 * Builds a new ComponentInjectorFactory on every get, using the source component's appComponent
 * and selfReference.
 */
package unnamed;

public final class PairBasedProvider implements Provider4<Object> {
    public final MainActivityComponent source;

    public PairBasedProvider(MainActivityComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new ComponentInjectorFactory(source.appComponent, source.selfReference);
    }
}
