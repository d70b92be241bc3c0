/*
 * Dagger Android factory. Its cast checks that the argument is an OfferDetailsActivity, and it
 * returns an injector built on the stored AppComponent.
 */
package unnamed;

import com.bradeza.offers.ui.features.myoffers.OfferDetailsActivity;

import dagger.android.AndroidInjector;

public final class OfferDetailsInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OfferDetailsInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((OfferDetailsActivity) obj).getClass();
        return new OfferDetailsActivityInjector(this.component);
    }
}
