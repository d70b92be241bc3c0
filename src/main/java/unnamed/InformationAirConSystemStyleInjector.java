/*
 * Dagger injector that fills an InformationAirConSystemStyleDialogFragment's networkState and
 * media fields from the AppComponent2 it was built with.
 */
package unnamed;

import com.pelderio.enginestart.view.InformationAirConSystemStyleDialogFragment;

import dagger.android.AndroidInjector;

public final class InformationAirConSystemStyleInjector implements AndroidInjector {

    public final AppComponent2 component;

    public InformationAirConSystemStyleInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with ClassCastException, before a field is set.
        InformationAirConSystemStyleDialogFragment fragment = (InformationAirConSystemStyleDialogFragment) instance;
        AppComponent2 component = this.component;
        fragment.networkState = component.provideNetworkState();
        // The media value comes from a static provider that takes the component, unlike
        // networkState.
        fragment.media = AppComponent2.provideMedia(component);
    }
}
