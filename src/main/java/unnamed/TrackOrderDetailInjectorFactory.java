/*
 * Dagger factory that returns a new TrackOrderDetailFragmentInjector, built from the app and
 * fragment components, for each fragment passed in.
 */
package unnamed;

import com.accenture.bradeza.features.trackorder.TrackOrderDetailFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class TrackOrderDetailInjectorFactory implements AndroidInjector.Factory {
   public final AppComponent2 appComponent;
   public final MainActivityComponent fragmentModule;

   public TrackOrderDetailInjectorFactory(AppComponent2 appComponent, MainActivityComponent fragmentModule) {
      this.appComponent = appComponent;
      this.fragmentModule = fragmentModule;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      // A non-fragment instance fails the cast with ClassCastException, and a null instance fails
      // requireNonNull.
      Objects.requireNonNull((TrackOrderDetailFragment)instance);
      return new TrackOrderDetailFragmentInjector(this.appComponent, this.fragmentModule);
   }
}
