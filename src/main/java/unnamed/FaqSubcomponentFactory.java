/*
 * Creates the members injector for a DynamicFAQFragment; the activity module passed to the
 * constructor is not kept, and only the app component reaches the injector.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class FaqSubcomponentFactory implements AndroidInjector.Factory<DynamicFAQFragment> {
    public final AppComponent2 component;

    public FaqSubcomponentFactory(AppComponent2 appComponent, ActivityModule activityModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<DynamicFAQFragment> create(DynamicFAQFragment dynamicFAQFragment) {
        // A null fragment throws NullPointerException here, before any injector is made.
        Objects.requireNonNull(dynamicFAQFragment);
        return new DynamicFaqFragmentMembersInjector(this.component);
    }
}
