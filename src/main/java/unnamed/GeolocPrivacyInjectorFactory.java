/*
 * Dagger injector factory that builds a GeolocPrivacyDialogFragment injector backed by the stored
 * application component.
 */
package unnamed;

import com.pelderio.maps.ui.features.maphome.GeolocPrivacyDialogFragment;

import dagger.android.AndroidInjector;

public final class GeolocPrivacyInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public GeolocPrivacyInjectorFactory(AppComponent2 component, MainActivityComponent self) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Fails on a null or mistyped instance.
        ((GeolocPrivacyDialogFragment) instance).getClass();
        // Each call returns a new injector, built only from the component; the instance is not
        // passed to it.
        return new GeolocPrivacyDialogFragmentInjector(this.component);
    }
}
