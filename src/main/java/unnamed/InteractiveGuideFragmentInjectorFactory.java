/*
 * Injector factory for the interactive guide fragment: create rejects a null fragment, then builds
 * a new subcomponent from the app component stored at construction.
 */
package unnamed;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class InteractiveGuideFragmentInjectorFactory implements AndroidInjector.Factory<InteractiveGuideFragment> {

    public final AppComponent component;

    public InteractiveGuideFragmentInjectorFactory(AppComponent appComponent, InteractiveGuideModule interactiveGuideModule) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<InteractiveGuideFragment> create(InteractiveGuideFragment interactiveGuideFragment) {
        // A null fragment ends here with NullPointerException, before anything is built.
        Objects.requireNonNull(interactiveGuideFragment);
        // The fragment is not handed to the subcomponent, and each call builds a new one.
        return new InteractiveGuideSubcomponent(component);
    }
}
