/*
 * Dagger injector factory for RemoteChargeScreen. create casts and null-checks its argument, then
 * returns a RemoteChargeScreenMembersInjector over the stored app component; the second argument
 * is not kept.
 */
package unnamed;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 appComponent;

    public SubcomponentFactory(AppComponent2 appComponent, RemoteChargeActivityInjector remoteChargeActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        Objects.requireNonNull((RemoteChargeScreen) object);

        return new RemoteChargeScreenMembersInjector(appComponent);
    }
}
