/*
 * Builds the injector for the pairing steps activity: after checking that the instance is that
 * activity, it returns a new ActivationCodeModule built only from the app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity;

import dagger.android.AndroidInjector;

public final class PairingStepsActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public PairingStepsActivityInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PairingStepsActivity) obj).getClass();
        return new ActivationCodeModule(this.component);
    }
}
