/*
 * Returns the DeferredAnalyticsProxy currently stored in the held ModelHolder, failing through
 * Checks.requireNonNull when none is set yet.
 */
package unnamed;

public final class ModelSupplier implements Supplier2
{
    public final ModelHolder holder;

    @Override
    public final Object get()
    {
        final DeferredAnalyticsProxy value = holder.value;
        Checks.requireNonNull( value );
        return value;
    }

    public ModelSupplier( final ModelHolder holder )
    {
        this.holder = holder;
    }
}
