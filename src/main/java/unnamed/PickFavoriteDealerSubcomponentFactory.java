/*
 * Dagger factory for the pick-favorite-dealer screen that checks the incoming instance and then
 * returns an injector built from the shared app component.
 */
package unnamed;

import com.pelderio.help.ui.feature.pickdealer.PickFavoriteDealerActivity;

import dagger.android.AndroidInjector;

public final class PickFavoriteDealerSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public PickFavoriteDealerSubcomponentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PickFavoriteDealerActivity) obj).getClass();
        return new ActivityViewModelInjector(this.component);
    }
}
