/*
 * Creates the injector for an EnrollUnlockValidationDialogFragment from the stored component.
 * create casts its argument first, so any other type fails with ClassCastException and null fails
 * on getClass().
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockValidationDialogFragment;

import dagger.android.AndroidInjector;

public final class EnrollUnlockInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;
  public EnrollUnlockInjectorFactory(AppComponent2 app, TrustedDeviceActivityInjector injector) {
    this.component = app;
  }

  @Override
  public AndroidInjector create(Object target) {
    ((EnrollUnlockValidationDialogFragment) target).getClass();
    return new EnrollUnlockValidationDialogFragmentInjector(component);
  }


}
