/*
 * Dagger Android factory that returns a new StoreFragment injector built on the stored app
 * component for each create call.
 */
package unnamed;

import com.pelderio.store.ui.feature.StoreFragment;

import dagger.android.AndroidInjector;

public final class StoreFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public StoreFragmentSubcomponentFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * create casts its argument and calls getClass only so a null or non-StoreFragment input
     * throws; the fragment is not passed on.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((StoreFragment) obj).getClass();
        return new StoreFragmentSubcomponent(this.component);
    }
}
