/*
 * Creates the injector for a GiftCardListFragment, handing each new injector the parent
 * AppComponent held here.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcard.GiftCardListFragment;

import dagger.android.AndroidInjector;

public final class GiftCardListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent parentComponent;

    public GiftCardListFragmentInjectorFactory(AppComponent appComponent, ProfileModule module) {
        this.parentComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object$giftcardfragment) {
        // The cast makes create throw a ClassCastException for any object that is not a
        // GiftCardListFragment.
        GiftCardListFragment giftCardFragment = (GiftCardListFragment) object$giftcardfragment;
        return new GiftCardListFragmentInjector(parentComponent);
    }
}
