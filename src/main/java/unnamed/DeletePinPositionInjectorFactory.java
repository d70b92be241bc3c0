/*
 * Builds a DeletePinPositionFragmentMembersInjector from the stored app and main-activity
 * components. The create method casts and dereferences its argument, so a null or a wrong type
 * throws before any injector is built.
 */
package unnamed;

import com.pelderio.maps.ui.features.pinmycar.DeletePinPositionFragment;

import dagger.android.AndroidInjector;

public final class DeletePinPositionInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent dependency;

    public DeletePinPositionInjectorFactory(
            AppComponent component,
            MainActivityComponent dependency
    ) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((DeletePinPositionFragment) instance).getClass();
        return new DeletePinPositionFragmentMembersInjector(component, dependency);
    }
}
