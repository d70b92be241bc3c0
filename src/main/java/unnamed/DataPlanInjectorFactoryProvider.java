/*
 * Builds a new DataPlanFragmentInjectorFactory on every get. It passes in the app component and
 * self component of the ContractWarrantyActivityInjector given at construction, read at call time.
 */
package unnamed;

public final class DataPlanInjectorFactoryProvider implements Provider4<Object> {
    public final ContractWarrantyActivityInjector module;

    public DataPlanInjectorFactoryProvider(ContractWarrantyActivityInjector contractWarrantyActivityInjector) {
        this.module = contractWarrantyActivityInjector;
    }

    @Override
    public final Object get() {
        ContractWarrantyActivityInjector contractWarrantyActivityInjector = this.module;
        return new DataPlanFragmentInjectorFactory(contractWarrantyActivityInjector.appComponent, contractWarrantyActivityInjector.selfComponent);
    }
}
