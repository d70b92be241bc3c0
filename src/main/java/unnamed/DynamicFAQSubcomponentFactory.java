/*
 * Dagger Android factory that builds the injector for DynamicFAQFragment from the app component
 * and an activity-level component given at construction.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class DynamicFAQSubcomponentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent subcomponentBuilder;
    public final AppComponent parentComponent;

    public DynamicFAQSubcomponentFactory(AppComponent parentComponent, ActivityInjectorComponent activityInjectorComponent) {
        this.subcomponentBuilder = activityInjectorComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((DynamicFAQFragment) instance).getClass();
        return new DynamicFaqFragmentInjector(parentComponent, subcomponentBuilder);
    }
}
