/*
 * Fills an InjectionTarget's wording, remote config and trusted-device fields from the component
 * given at construction; any other key type throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ComponentInjector2 implements AndroidInjector {

    @Override
    public final void inject(Object key) {
        InjectionTarget this$0 = (InjectionTarget) key;
        this$0.wording = this.component.wording();
        this$0.remoteConfig = this.component.createRemoteConfig();
        this$0.trustedDevice = this.component.trustedDeviceProvider.get();
    }

    public final AppComponent2 component;

    public ComponentInjector2(AppComponent2 ac2) {
        this.component = ac2;
    }
}
