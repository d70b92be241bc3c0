/*
 * Each get call builds a new ContractWarrantyChildInjector from the module's appComponent and self
 * fields; nothing is cached.
 */
package unnamed;

public final class SessionInfoFactory implements Provider3<Object> {
    public final ContractWarrantyActivityInjector module;

    public SessionInfoFactory(ContractWarrantyActivityInjector module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ContractWarrantyActivityInjector module = this.module;
        return new ContractWarrantyChildInjector(module.appComponent, module.self);
    }
}
