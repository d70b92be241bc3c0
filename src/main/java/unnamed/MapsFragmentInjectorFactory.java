/*
 * Dagger factory that returns a new MapsFragmentInjector built from the two stored components on
 * each call. The fragment itself is only cast and null-checked through getClass(), so a wrong type
 * fails with ClassCastException and null fails with NullPointerException.
 */
package unnamed;

import com.pelderio.maps.ui.features.maphome.MapsFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the {@link MapsFragmentInjector} for a {@link MapsFragment}.
 */
public final class MapsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainActivityComponent mainActivityComponent;

    public MapsFragmentInjectorFactory(AppComponent2 appComponent,
            MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((MapsFragment) fragment).getClass();

        return new MapsFragmentInjector(this.appComponent, this.mainActivityComponent);
    }
}
