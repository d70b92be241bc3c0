/*
 * Dagger members injector for the dealers fragment. When c is called, it casts the target and sets
 * each injected field in turn. Some values come from the app component, the view model factory
 * comes from the main component's map, and several helpers are created fresh on every injection.
 */
package unnamed;

import com.pelderio.common.features.map.dealer.DealersFragment;
import com.pelderio.common.features.pickdealer.forwarder.PickDealerInfoForwarder;

public final class DealersFragmentMembersInjector implements dagger.android.a_2 {
    public final AppComponent component;
    public final DaggerMainComponent provider;


    public DealersFragmentMembersInjector(AppComponent component, DaggerMainComponent provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public final void c(Object target) {
        DealersFragment arg = (DealersFragment) target;
        arg.wording = component.wording();
        arg.viewModelFactory = provider.viewModelMap();
        arg.mileageFormatter = AppComponent.provideMileageFormatter(component);
        arg.accountHelper = AppComponent.provideAccountHelper(component);
        arg.renaultSecurity = new DialogUtils();
        arg.remoteConfig = component.createRemoteConfig();
        // The booking config wraps its own createRemoteConfig call rather than reusing the value
        // assigned to remoteConfig on the line above.
        arg.bookingConfig = new BookingRemoteConfig(component.createRemoteConfig());
        arg.tracker = component.trustedDeviceProvider.get();
        arg.snackBarHelper = new SnackBarHelper();
        arg.dealerInfoForwarder = new PickDealerInfoForwarder();
        arg.contactUsFactory = new DayWordingProvider(component.wording());
        // The navigator's context, remote config and wording come through
        // provider.applicationComponent, not the component field, and it gets its own new
        // ServiceBookingHelper.
        arg.bookingNavigator = new BookServiceNavigatorImpl(provider.applicationComponent.contextProvider.get(), new BookingRemoteConfig(provider.applicationComponent.createRemoteConfig()), new ServiceBookingHelper(), provider.applicationComponent.wording());

    }
}
