/*
 * Members injector that fills four fields of a dialog fragment: three from the app component and
 * one with a new adapter.
 */
package unnamed;

import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment;

import dagger.android.AndroidInjector;

public final class SmartChargeDialogMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public SmartChargeDialogMembersInjector(AppComponent2 component) {
        super();
        this.component = component;
    }

    @Override  // dagger.android.AndroidInjector
    public final void inject(Object instance) {
        // Throws ClassCastException for any other instance type.
        SmartChargeDialogFragment fragment = (SmartChargeDialogFragment)instance;
        fragment.wording = this.component.getWording();
        fragment.remoteConfig = this.component.getRemoteConfig();
        // A new adapter is created for each injection, so fragments never share one.
        fragment.smartChargeAdapter = new SmartChargeAdapter();
        // The tracker comes from the component's provider, whose get decides whether the instance
        // is new or shared.
        fragment.tracker = this.component.trustedDeviceProvider.get();
    }
}
