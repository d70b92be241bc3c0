/*
 * Member injector for CalendarUpcomingMaintenanceFragment. inject casts the object and fills four
 * of its fields from the two components held since construction.
 */
package unnamed;

import com.pelderio.maintenance.feature.calendarUpcomingMaintenance.CalendarUpcomingMaintenanceFragment;

import dagger.android.AndroidInjector;

public final class CalendarUpcomingMaintenanceMembersInjector implements AndroidInjector {
  public final AppComponent2 parentComponent;

  public final AppInjectorComponent presenterFactory;

  public CalendarUpcomingMaintenanceMembersInjector(AppComponent2 parentComponent,
      AppInjectorComponent presenterFactory) {
    this.parentComponent = parentComponent;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public final void inject(Object instance) {
    CalendarUpcomingMaintenanceFragment injectee = (CalendarUpcomingMaintenanceFragment) instance;
    // Each call creates a new view model factory and a new SnackBarHelper. regionDefaultLanguage
    // comes from the parent's carModelProvider, and bookingNavigator comes from a static helper
    // that is given presenterFactory.
    injectee.viewModelFactory = presenterFactory.createViewModelFactory();
    injectee.snackBarHelper = new SnackBarHelper();
    injectee.regionDefaultLanguage = parentComponent.carModelProvider.get();
    injectee.bookingNavigator = AppInjectorComponent.provideHelper(presenterFactory);
  }
}
