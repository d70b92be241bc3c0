/*
 * Builds a new injector subcomponent for an OffersFragment from the stored app component each time
 * create is called.
 */
package unnamed;

import com.bradeza.offers.ui.features.myoffers.OffersFragment;

public final class OffersFragmentSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public OffersFragmentSubcomponentFactory(AppComponent appComponent, OffersActivityInjector offersActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((OffersFragment) obj).getClass();
        return new OffersFragmentSubcomponent(component);
    }
}
