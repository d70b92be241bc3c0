/*
 * Dagger Android injector factory for NoBrandMatchingFragment. create casts its argument to that
 * fragment type and calls getClass, so a null argument or any other type throws. It then returns a
 * new subcomponent built from the stored app and activity components.
 */
package unnamed;

import com.pelderio.common.features.addcar.NoBrandMatchingFragment;

import dagger.android.AndroidInjector;

public final class NoBrandMatchingFragmentSubcomponentFactory implements AndroidInjector.Factory {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;

   public NoBrandMatchingFragmentSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((NoBrandMatchingFragment)instance).getClass();
      return new NoBrandMatchingFragmentSubcomponent(this.appComponent, this.activityComponent);
   }
}
