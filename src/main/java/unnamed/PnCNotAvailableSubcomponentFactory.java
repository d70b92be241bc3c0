/*
 * Dagger Android factory that creates the PnCNotAvailableFragment injector from the stored
 * activity-level component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.plugandcharge.pncnotavailable.PnCNotAvailableFragment;

import dagger.android.AndroidInjector;

public final class PnCNotAvailableSubcomponentFactory implements AndroidInjector.Factory {
    public final ActivityInjectorComponent2 component;

    public PnCNotAvailableSubcomponentFactory(AppComponent2 appComponent, ActivityInjectorComponent2 component) {
        this.component = component;
    }

    /**
     * The cast rejects other types and getClass throws on null; each call returns a new injector
     * built from the stored component alone.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        PnCNotAvailableFragment fragment = (PnCNotAvailableFragment) obj;
        fragment.getClass();
        return new PnCNotAvailableFragmentInjector(this.component);
    }
}
