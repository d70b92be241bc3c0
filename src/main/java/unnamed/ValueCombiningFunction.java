/*
 * Maps a ResultComposer to the result of combining the supplier's label with the provider's
 * resolved value.
 */
package unnamed;

public final class ValueCombiningFunction implements ApplyFunction {
    public final Resolver provider;
    public final TimedLabel supplier;

    public ValueCombiningFunction(Resolver provider, TimedLabel supplier) {
        this.provider = provider;
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        ResultComposer resultComposer = (ResultComposer) obj;
        Resolver provider = this.provider;
        provider.getClass();
        // Java evaluates arguments left to right, so getLabel runs before resolve.
        return resultComposer.combine(supplier.getLabel(), provider.resolve());
    }
}
