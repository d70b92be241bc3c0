/*
 * Dagger factory that, for an ActivationCodeDataCheckResultFragment to inject, builds a new
 * injector over the held AppComponent2.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;

import dagger.android.AndroidInjector;

public final class ActivationCodeInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object instance) {
        ((ActivationCodeDataCheckResultFragment) instance).getClass();
        return new ActivationCodeDataCheckResultFragmentInjector(this.component);
    }

    public final AppComponent2 component;

    public ActivationCodeInjectorFactory(AppComponent2 component, ActivationCodeModule module) {
        this.component = component;
    }
}
