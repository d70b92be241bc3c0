/*
 * Injects a ServiceChoiceFragment with three values: wording from the app component, a view-model
 * factory map from the dispatching component, and a tracker fetched from the app component's
 * trustedDeviceProvider.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.servicechoice.ServiceChoiceFragment;

import dagger.android.AndroidInjector;

public final class ServiceChoiceFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final DispatchingInjectorComponent serviceProvider;

    public ServiceChoiceFragmentMembersInjector(AppComponent2 appComponent2, DispatchingInjectorComponent dispatchingInjectorComponent) {
        this.component = appComponent2;
        this.serviceProvider = dispatchingInjectorComponent;
    }

    @Override
    public final void inject(Object obj) {
        ServiceChoiceFragment serviceChoiceFragment = (ServiceChoiceFragment) obj;
        AppComponent2 appComponent2 = this.component;
        serviceChoiceFragment.wording = appComponent2.wording();
        serviceChoiceFragment.viewModelFactory = this.serviceProvider.viewModelFactoryMap();
        // The tracker is fetched through get() on every injection, so whether fragments share one
        // instance depends on that provider's scope.
        serviceChoiceFragment.tracker = appComponent2.trustedDeviceProvider.get();
    }
}
