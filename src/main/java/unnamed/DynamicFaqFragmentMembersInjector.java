/*
 * Dagger members injector for DynamicFAQFragment: a new ImageLoader, then wording, prefs, a view
 * model factory and a tracker, all taken from the AppComponent.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class DynamicFaqFragmentMembersInjector implements AndroidInjector {
    public final AppComponent provider;

    public DynamicFaqFragmentMembersInjector(AppComponent appComponent) {
        this.provider = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        DynamicFAQFragment dynamicFAQFragment = (DynamicFAQFragment) obj;
        // Built directly here, so each injected fragment gets its own ImageLoader.
        dynamicFAQFragment.imageLoader = new ImageLoader();
        AppComponent appComponent = this.provider;
        dynamicFAQFragment.wording = appComponent.wording();
        dynamicFAQFragment.prefs = appComponent.sessionProvider2.get();
        // The factory map is rebuilt by this static helper on each injection.
        dynamicFAQFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        dynamicFAQFragment.tracker = appComponent.trustedDeviceProvider.get();
    }
}
