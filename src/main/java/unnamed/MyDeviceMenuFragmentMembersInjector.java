/*
 * Members injector that casts the instance to MyDeviceMenuFragment and sets its viewModelFactory
 * from AppComponent2.buildViewModelMap on the stored component; other instance types fail the
 * cast.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.MyDeviceMenuFragment;

public final class MyDeviceMenuFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 dependency;

    public MyDeviceMenuFragmentMembersInjector(AppComponent2 component) {
        dependency = component;
    }

    @Override
    public void inject(Object instance) {
        ((MyDeviceMenuFragment) instance).viewModelFactory = AppComponent2.buildViewModelMap(dependency);
    }
}
