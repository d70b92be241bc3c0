/*
 * Members injector that casts the instance to MileageInfoFragment and sets its viewModelFactory
 * from AppComponent2.buildViewModelMap on the stored component; any other instance type fails the
 * cast.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoFragment;

public final class MileageInfoFragmentMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 dependency;

    public MileageInfoFragmentMembersInjector(AppComponent2 component) {
        dependency = component;
    }

    @Override
    public void inject(Object instance) {
        ((MileageInfoFragment) instance).viewModelFactory = AppComponent2.buildViewModelMap(dependency);
    }
}
