/*
 * Builds the dependency-injection subcomponent for the add-car fragment from the app component and
 * dispatching component given at construction.
 */
package unnamed;

import com.pelderio.common.features.addcar.AddCarFragment;

import dagger.android.AndroidInjector;

public final class AddCarFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final DispatchingInjectorComponent module;

    public AddCarFragmentInjectorFactory(AppComponent2 component, DispatchingInjectorComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((AddCarFragment) obj).getClass();
        // The fragment instance is only type-checked above, where a null or wrong type throws, and
        // is not passed to the subcomponent.
        return new AddCarSubcomponent(this.component, this.module);
    }
}
