/*
 * Creates an injector subcomponent for an EnrollUnlockPendingFragment, built from the app
 * component alone.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockPendingFragment;

import dagger.android.AndroidInjector;

public final class EnrollUnlockPendingFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EnrollUnlockPendingFragmentSubcomponentFactory(
      AppComponent component,
      TrustedDeviceActivityInjector trustedDeviceActivityInjector
  ) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    ((EnrollUnlockPendingFragment) instance).getClass();
    return new EnrollUnlockPendingFragmentSubcomponent(component);
  }
}
