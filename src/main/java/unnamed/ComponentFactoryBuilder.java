/*
 * Builds a dialog dependency graph from an application module. build checks that appModule was
 * set, creates the shared SDK-module and layout-inflater providers and a non-null provider
 * factory, then builds four factories that each take those same three, storing every result in the
 * returned DialogDependencies.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ComponentFactoryBuilder {
    /**
     * Must be assigned before build is called; nothing in this class sets it.
     */
    public ApplicationDependencies appModule;

    public final DialogDependencies build() {
        ApplicationDependencies applicationDependencies = this.appModule;
        // Fails fast, naming the module class in the message, when appModule is missing.
        if (applicationDependencies == null) {
            throw new IllegalStateException(ApplicationDependencies.class.getCanonicalName() + " must be set");
        }
        DialogDependencies dialogDependencies = new DialogDependencies();
        dialogDependencies.sdkModuleProvider = CachedProvider.of(new SDKModuleProvider(applicationDependencies));
        // This same provider instance is shared by all four factories below.
        Provider4 layoutInflaterProvider = dialogDependencies.layoutInflaterProvider = CachedProvider.of(new LayoutInflaterProvider(applicationDependencies));
        // Unlike the two providers, this factory is stored without a CachedProvider wrapper.
        NonNullProviderFactory nonNullProviderFactory = dialogDependencies.nonNullProviderFactory = new NonNullProviderFactory(applicationDependencies);
        // Dependencies are read back from the fields, so the three assignments above must come
        // first or the factories would receive null.
        Provider4<SdkModule> sdkModuleProvider = dialogDependencies.sdkModuleProvider;
        dialogDependencies.viewBindingFactoryProvider = CachedProvider.of(new ViewBindingFactory(sdkModuleProvider, layoutInflaterProvider, nonNullProviderFactory));
        Provider4<SdkModule> sdkModuleProvider2 = dialogDependencies.sdkModuleProvider;
        Provider4<LayoutInflater> layoutInflaterProvider2 = dialogDependencies.layoutInflaterProvider;
        NonNullProviderFactory nonNullProviderFactory2 = dialogDependencies.nonNullProviderFactory;
        dialogDependencies.modalPresenterFactoryProvider = CachedProvider.of(new ModalPresenterFactory(sdkModuleProvider2, layoutInflaterProvider2, nonNullProviderFactory2));
        Provider4<SdkModule> sdkModuleProvider3 = dialogDependencies.sdkModuleProvider;
        Provider4<LayoutInflater> layoutInflaterProvider3 = dialogDependencies.layoutInflaterProvider;
        NonNullProviderFactory nonNullProviderFactory3 = dialogDependencies.nonNullProviderFactory;
        dialogDependencies.inflaterProviderFactoryProvider = CachedProvider.of(new InflaterProviderFactory(sdkModuleProvider3, layoutInflaterProvider3, nonNullProviderFactory3));
        Provider4<SdkModule> sdkModuleProvider4 = dialogDependencies.sdkModuleProvider;
        Provider4<LayoutInflater> layoutInflaterProvider4 = dialogDependencies.layoutInflaterProvider;
        NonNullProviderFactory nonNullProviderFactory4 = dialogDependencies.nonNullProviderFactory;
        dialogDependencies.screenViewFactoryProvider = CachedProvider.of(new ScreenViewFactory(sdkModuleProvider4, layoutInflaterProvider4, nonNullProviderFactory4));
        return dialogDependencies;
    }
}
