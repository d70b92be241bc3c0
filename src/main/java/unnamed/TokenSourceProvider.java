/*
 * Provider whose every get call builds a new DataPlanStepsInjectorFactory from the source's app
 * and self components; nothing is cached.
 */
package unnamed;

public final class TokenSourceProvider implements Provider4<Object> {
    public final ContractWarrantyActivityInjector source;

    public TokenSourceProvider(ContractWarrantyActivityInjector source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new DataPlanStepsInjectorFactory(source.appComponent, source.selfComponent);
    }
}
