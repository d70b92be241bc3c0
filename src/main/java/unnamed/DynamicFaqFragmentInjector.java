/*
 * Injects a DynamicFAQFragment's fields: a fresh image loader, wording and two provider-backed
 * values from the app component, and a view-model factory from the activity component.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

public final class DynamicFaqFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ActivityInjectorComponent activityInjectorComponent;

    public DynamicFaqFragmentInjector(AppComponent appComponent, ActivityInjectorComponent activityInjectorComponent) {
        this.appComponent = appComponent;
        this.activityInjectorComponent = activityInjectorComponent;
    }

    @Override
    public final void inject(Object t) {
        // Any object that is not a DynamicFAQFragment fails here with ClassCastException.
        DynamicFAQFragment instance = (DynamicFAQFragment) t;
        // A new loader is created per injection, not shared.
        instance.imageLoader = new FaqImageLoader();
        AppComponent appComponent = this.appComponent;
        instance.wording = appComponent.wordingRepository();
        instance.prefs = appComponent.quotationSessionProvider.get();
        instance.viewModelFactory = this.activityInjectorComponent.viewModelFactory();
        instance.tracker = appComponent.widgetUsageTracker.get();
    }
}
