/*
 * Dagger factory that builds a notification OTP fragment subcomponent from the app component.
 */
package unnamed;

import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpFragment;

import dagger.android.AndroidInjector;

public final class NotificationOtpFragmentSubcomponentFactory implements AndroidInjector.Factory {
   public final AppComponent appComponent;

   public NotificationOtpFragmentSubcomponentFactory(AppComponent appComponent, ActivitySubcomponentImpl activitySubcomponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // Fails on a null fragment instance
      ((NotificationOtpFragment) instance).getClass();
      // Each call returns a new subcomponent sharing the stored app component.
      return new NotificationOtpFragmentSubcomponentImpl(this.appComponent);
   }
}
