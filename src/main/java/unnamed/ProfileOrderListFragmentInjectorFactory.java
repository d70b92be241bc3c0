/*
 * Dagger AndroidInjector factory for ProfileOrderListFragment. create casts and dereferences the
 * instance, so a null or a wrong type throws, then returns a ProfileOrderFragmentInjector built on
 * the stored subcomponent.
 */
package unnamed;

import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment;

import dagger.android.AndroidInjector;

public final class ProfileOrderListFragmentInjectorFactory implements AndroidInjector.Factory {
  public final DeleteVehicleComponent subcomponent;

  public ProfileOrderListFragmentInjectorFactory(AppComponent appComponent, DeleteVehicleComponent subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ProfileOrderListFragment) instance).getClass();
    return new ProfileOrderFragmentInjector(subcomponent);
  }
}
