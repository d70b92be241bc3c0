/*
 * Builds the injection subcomponent for NoBrandMatchingFragment from the stored app and activity
 * components, making one new subcomponent per create call.
 */
package unnamed;

import com.pelderio.common.features.addcar.NoBrandMatchingFragment;

import dagger.android.AndroidInjector;

public final class NoBrandMatchingFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;

  public final ActivityInjectorComponent2 module;

  public NoBrandMatchingFragmentInjectorFactory(AppComponent2 component,
      ActivityInjectorComponent2 module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((NoBrandMatchingFragment) instance).getClass();
    // The cast and getClass call just before reject a null instance or one of another type before
    // any subcomponent is made.
    return new NoBrandMatchingSubcomponent(component, module);
  }
}
