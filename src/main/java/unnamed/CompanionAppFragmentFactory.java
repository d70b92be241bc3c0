/*
 * Dagger injector factory for CompanionAppFragment. create casts and null-checks its argument,
 * then returns a new CompanionAppFragmentInjector over the stored app component; the second
 * constructor argument is not kept.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.CompanionAppFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class CompanionAppFragmentFactory implements AndroidInjector.Factory {

    public final AppComponent2 appComponent;

    public CompanionAppFragmentFactory(AppComponent2 appComponent, TrustedDeviceActivityInjector contributesRemoteKeySetupFragment) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        Objects.requireNonNull((CompanionAppFragment) object);

        return new CompanionAppFragmentInjector(appComponent);
    }
}
