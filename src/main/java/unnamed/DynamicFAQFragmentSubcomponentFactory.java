/*
 * Dagger AndroidInjector factory for DynamicFAQFragment; it stores the two components and hands
 * them to a new injector on every create call.
 */
package unnamed;

import com.pelderio.common.features.faq.DynamicFAQFragment;

import dagger.android.AndroidInjector;

public final class DynamicFAQFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent parentComponent;

    public final MainActivityComponent subcomponentBuilder;

    public DynamicFAQFragmentSubcomponentFactory(AppComponent parentComponent,
                                                  MainActivityComponent subcomponentBuilder) {
        this.parentComponent = parentComponent;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * A null or wrongly typed instance throws during the cast; otherwise the instance is not used
     * further.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((DynamicFAQFragment) instance).getClass();
        return new DynamicFAQFragmentInjector(parentComponent,subcomponentBuilder);
    }
}
