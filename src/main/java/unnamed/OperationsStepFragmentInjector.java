/*
 * Dagger injector that fills three fields of an OperationsStepFragment: the view-model factory
 * from the service provider, a new operation adapter built with the component's wording, and a
 * tracker taken from the component's provider.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.operationstep.OperationsStepFragment;

import dagger.android.AndroidInjector;

public final class OperationsStepFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final DispatchingInjectorComponent serviceProvider;

    public OperationsStepFragmentInjector(AppComponent2 component, DispatchingInjectorComponent serviceProvider) {
        this.component = component;
        this.serviceProvider = serviceProvider;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object instance) {
        // An instance of any other type fails this cast with a ClassCastException.
        OperationsStepFragment operationsStepFragment = (OperationsStepFragment) instance;
        operationsStepFragment.viewModelFactory = this.serviceProvider.viewModelFactoryMap();
        AppComponent2 appComponent = this.component;
        // A fresh adapter is created on every inject call.
        operationsStepFragment.operationListAdapter = new OperationItemAdapter(appComponent.wording());
        operationsStepFragment.tracker = appComponent.trustedDeviceProvider.get();
    }
}
