/*
 * Dagger AndroidInjector factory for DealerActivitiesFilterFragment that keeps the two components
 * it is given and builds a fresh injector from them on each create call.
 */
package unnamed;

import com.pelderio.maps.ui.features.dealers.DealerActivitiesFilterFragment;

import dagger.android.AndroidInjector;

public final class DealerActivitiesFilterSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent parentComponent;

    public final MainActivityComponent subcomponentBuilder;

    public DealerActivitiesFilterSubcomponentFactory(AppComponent parentComponent,
                                                     MainActivityComponent subcomponentBuilder) {
        this.parentComponent = parentComponent;
        this.subcomponentBuilder = subcomponentBuilder;
    }

    /**
     * The cast throws for an object of the wrong type; the injector receives both components but
     * not the instance.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((DealerActivitiesFilterFragment) instance).getClass();
        return new DealerActivitiesFilterFragmentInjector(parentComponent,subcomponentBuilder);
    }
}
