/*
 * Supplies a new PassTransactionDetailsFragmentSubcomponentFactory on every get call, built from
 * the module's appComponent and self fields.
 */
package unnamed;

public final class PassTransactionDetailsFragmentSubcomponentFactoryProvider implements Provider4<Object> {
    public final ActivityModule source;

    public PassTransactionDetailsFragmentSubcomponentFactoryProvider(ActivityModule source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new PassTransactionDetailsFragmentSubcomponentFactory(source.appComponent, source.self);
    }
}
