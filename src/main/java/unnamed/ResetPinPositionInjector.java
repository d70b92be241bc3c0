/*
 * Fills a pin position reset fragment's fields, taking its view model factories from the main
 * activity component and its preferences and wording from the app component.
 */
package unnamed;

import com.pelderio.maps.ui.features.pinmycar.ResetPinPositionFragment;

import dagger.android.AndroidInjector;

public final class ResetPinPositionInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent module;

    public ResetPinPositionInjector(AppComponent component, MainActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(Object object) {
        // Any other object type makes the cast throw before any field is set.
        ResetPinPositionFragment arg = (ResetPinPositionFragment) object;
        arg.viewModelFactory = module.buildViewModelFactories();
        arg.prefs = component.sessionProvider2.get();
        arg.wording = component.wording();
    }
}
