/*
 * Creates a members injector for MileageInfoFragment that is bound to the application component,
 * and each create call returns a new injector.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoFragment;

import dagger.android.AndroidInjector;

public final class MileageInfoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponentImpl;

    @Override
    public final AndroidInjector create(Object instance) {
        ((MileageInfoFragment) instance).getClass();
        return new MileageInfoFragmentMembersInjector(this.appComponentImpl);
    }

    public MileageInfoInjectorFactory(AppComponent appComponent, ActivityInjectorComponent3 activityInjectorComponent3) {
        this.appComponentImpl = appComponent;
    }
}
