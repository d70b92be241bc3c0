/*
 * Each get call constructs a new ChargingSubcomponentBuilder from the held component's
 * appComponent and selfReference fields, so calls never share a builder.
 */
package unnamed;

public final class ChargingSubcomponentBuilderProvider implements Provider4<Object> {
    public final MainActivityComponent params;

    public ChargingSubcomponentBuilderProvider(MainActivityComponent appComponent) {
        this.params = appComponent;
    }

    @Override
    public final Object get() {
        return new ChargingSubcomponentBuilder(this.params.appComponent, this.params.selfReference);
    }
}
