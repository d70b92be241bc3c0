/*
 * Injects a DeprecatedDeleteVehicleActivity that is passed in as an Object. It gives the activity
 * a new SnackBarHelper and builds its view-model factory from the app component.
 */
package unnamed;

import com.accenture.bradeza.features.deletevehicle.DeprecatedDeleteVehicleActivity;

import dagger.android.AndroidInjector;

public final class DeprecatedDeleteVehicleActivityMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public DeprecatedDeleteVehicleActivityMembersInjector(
      AppComponent component
      ) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // Any other instance type makes this cast throw ClassCastException before any field is set.
    final DeprecatedDeleteVehicleActivity activity = (DeprecatedDeleteVehicleActivity) instance;

    activity.snackBarHelper = new SnackBarHelper();
    activity.viewModelFactory = AppComponent.buildViewModelMap(component);
  }
}
