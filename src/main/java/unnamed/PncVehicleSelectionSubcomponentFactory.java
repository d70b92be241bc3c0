/*
 * Dagger Android factory that creates the PncVehicleSelectionFragment injector from the stored app
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.carselection.PncVehicleSelectionFragment;

import dagger.android.AndroidInjector;

public final class PncVehicleSelectionSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public PncVehicleSelectionSubcomponentFactory(AppComponent2 component, ActivityModule module) {
        this.component = component;
    }

    /**
     * The cast rejects other types and getClass throws on null; each call returns a new injector
     * built from the stored component.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        PncVehicleSelectionFragment fragment = (PncVehicleSelectionFragment) obj;
        fragment.getClass();
        return new PncVehicleSelectionFragmentInjector(this.component);
    }
}
