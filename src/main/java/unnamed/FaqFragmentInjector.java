/*
 * Fills the injectable fields of a DynamicFAQFragment: it creates a new image loader, takes
 * wording, prefs and tracker from the app component, and builds the view model factory from the
 * virtual key component.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class FaqFragmentInjector implements AndroidInjector<DynamicFAQFragment> {
    public final AppComponent2 component;
    public final VirtualKeyComponent dataModule;

    public FaqFragmentInjector(AppComponent2 appComponent, VirtualKeyComponent virtualKeyComponent) {
        this.component = appComponent;
        this.dataModule = virtualKeyComponent;
    }

    @Override
    public final void inject(DynamicFAQFragment dynamicFAQFragment) {
        dynamicFAQFragment.imageLoader = new DefaultImageLoader();
        dynamicFAQFragment.wording = this.component.wording();
        // Prefs and tracker are fetched from providers each time inject runs, not held by this
        // injector.
        dynamicFAQFragment.prefs = this.component.sessionProvider2.get();
        dynamicFAQFragment.viewModelFactory = VirtualKeyComponent.viewModelFactory(this.dataModule);
        dynamicFAQFragment.tracker = this.component.trustedDeviceProvider.get();
    }
}
