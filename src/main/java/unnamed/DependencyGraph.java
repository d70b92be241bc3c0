/*
 * Wires a small dependency graph from one ModuleConfig, wrapping each provider with
 * ScopedProvider4.of. The consent-manager provider depends on the module-factory provider. A
 * CompositeFactory collects the module holder, the consent-manager provider and the app-update
 * provider, and feeds the final provider kept in the field.
 */
package unnamed;

public final class DependencyGraph {
    public final ContextProvider3 provider;

    public DependencyGraph(ModuleConfig config) {
        final ModuleHolder4 moduleHolder4 = new ModuleHolder4(config);
        final ContextProvider3 provider = ScopedProvider4.of(new ModuleFactory(moduleHolder4));
        final ContextProvider3 provider2 = ScopedProvider4.of(new OtConsentManager(moduleHolder4, provider));
        final ContextProvider3 provider3 = ScopedProvider4.of(new AppUpdateBridge(moduleHolder4));
        final CompositeFactory compositeFactory = new CompositeFactory();
        compositeFactory.consentManagerProvider = provider2;
        compositeFactory.appUpdateBridgeProvider = provider3;
        compositeFactory.moduleHolder = moduleHolder4;
        this.provider = ScopedProvider4.of(new OTThemeParser(ScopedProvider4.of(compositeFactory)));
    }
}
