/*
 * Fills the dependency fields of the maintenance calendar dealer details fragment from two
 * component objects, creating fresh helper objects on each inject call.
 */
package unnamed;

import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment;

import dagger.android.AndroidInjector;

public final class MaintenanceCalendarInjector implements AndroidInjector {

	public final AppComponent2 appComponent;
	public final AppInjectorComponent dealerModule;

	public MaintenanceCalendarInjector(AppComponent2 appComponent, AppInjectorComponent dealerModule) {
		super();
		this.appComponent = appComponent;
		this.dealerModule = dealerModule;
	}

	@Override
	public final void inject(Object obj) {
		// Any other object type fails here with ClassCastException before a field is set.
		MaintenanceCalendarDealerDetailsFragment maintenanceCalendarDealerDetailsFragment = (MaintenanceCalendarDealerDetailsFragment) obj;
		// The snack bar helper and the wording-based factory are new per call, while the view
		// model factory, booking config and navigator come from the components.
		maintenanceCalendarDealerDetailsFragment.snackBarHelper = new SnackBarHelper();
		maintenanceCalendarDealerDetailsFragment.viewModelFactory = this.dealerModule.createViewModelFactory();
		maintenanceCalendarDealerDetailsFragment.bookingConfig = AppComponent2.provideBookingConfig(this.appComponent);
		maintenanceCalendarDealerDetailsFragment.contactUsFactory = new DayWordingProvider(this.appComponent.wording());
		maintenanceCalendarDealerDetailsFragment.bookingNavigator = AppInjectorComponent.provideHelper(this.dealerModule);
	}

}
