/*
 * Dagger factory that makes an EnvironmentSwitchFragment injector backed by the app component;
 * each create call builds a new subcomponent.
 */
package unnamed;

import com.accenture.bradeza.features.loggedouthome.envswitch.EnvironmentSwitchFragment;

import dagger.android.AndroidInjector;

public final class EnvironmentSwitchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object obj) {
        ((EnvironmentSwitchFragment) obj).getClass();
        return new EnvironmentSwitchFragmentSubcomponent(this.appComponent);
    }

    public EnvironmentSwitchFragmentInjectorFactory(AppComponent appComponent2, LoggedOutHomeActivitySubcomponent loggedOutHomeActivitySubcomponent) {
        this.appComponent = appComponent2;
    }
}
