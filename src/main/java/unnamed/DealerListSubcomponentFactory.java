/*
 * Dagger Android factory that builds the DealerListFragment injector from the two components it
 * stores.
 */
package unnamed;

import com.pelderio.common.features.pickdealer.DealerListFragment;

import dagger.android.AndroidInjector;

public final class DealerListSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppInjectorComponent module;

    public DealerListSubcomponentFactory(AppComponent2 appComponent, AppInjectorComponent appInjectorComponent) {
        this.component = appComponent;
        this.module = appInjectorComponent;
    }

    /**
     * The cast throws ClassCastException for other types and getClass throws on null; the fragment
     * is not passed on, and each call builds a new injector from the stored components.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((DealerListFragment) obj).getClass();
        return new DealerListFragmentInjector(this.component, this.module);
    }
}
