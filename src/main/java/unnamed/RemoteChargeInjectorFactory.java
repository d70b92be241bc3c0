/*
 * Creates a RemoteChargeMembersInjector from the stored component for a RemoteChargeActivity. The
 * injector passed to the constructor is not kept.
 */
package unnamed;

import com.accenture.bradeza.features.remotecharge.RemoteChargeActivity;

public final class RemoteChargeInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent2 module;

    public RemoteChargeInjectorFactory(AppComponent2 appComponent2, RemoteChargeActivityInjector remoteChargeActivityInjector) {
        this.module = appComponent2;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((RemoteChargeActivity) obj).getClass();
        return new RemoteChargeMembersInjector(this.module);
    }
}
