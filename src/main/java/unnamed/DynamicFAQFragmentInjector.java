/*
 * Does field injection for a DynamicFAQFragment. inject sets imageLoader to a new ImageLoaderImpl,
 * takes wording from the app component and prefs and tracker from two of its providers, and sets
 * viewModelFactory from the activity module.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class DynamicFAQFragmentInjector implements AndroidInjector {
  public final AppComponent2 component;

  public final MainActivityComponent module;

  public DynamicFAQFragmentInjector(AppComponent2 component, MainActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public void inject(Object instance) {
    // Any other type throws ClassCastException here, before any field is set.
    DynamicFAQFragment dynamicFAQFragment = (DynamicFAQFragment) instance;
    dynamicFAQFragment.imageLoader = new ImageLoaderImpl();
    dynamicFAQFragment.wording = component.wording();
    dynamicFAQFragment.prefs = component.sessionProvider2.get();
    dynamicFAQFragment.viewModelFactory = module.buildViewModelFactories();
    dynamicFAQFragment.tracker = component.trustedDeviceProvider.get();
  }
}
