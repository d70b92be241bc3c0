/*
 * Dagger factory that builds the injector for a DynamicFAQFragment from the shared AppComponent;
 * the activity injector given to the constructor is not kept.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class DynamicFAQFragmentSubcomponentFactory2
        implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public DynamicFAQFragmentSubcomponentFactory2(AppComponent appComponent, EcoAdvicesActivityInjector ecoAdvicesActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // The cast rejects other types, and getClass() throws NullPointerException when the
        // fragment is null.
        DynamicFAQFragment dynamicFAQFragment = (DynamicFAQFragment) obj;
        dynamicFAQFragment.getClass();
        return new DynamicFAQFragmentInjector(appComponent);
    }
}
