/*
 * A Dagger injector factory for the mileage data-check fragment: each create call checks that the
 * argument is that fragment and returns a new subcomponent built on the app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageDataCheckFragment;

import dagger.android.AndroidInjector;

public final class MileageDataCheckInjectorFactory implements AndroidInjector.Factory {
    public final AppComponentImpl appComponent;

    public MileageDataCheckInjectorFactory(AppComponentImpl appComponent, MileageParentSubcomponentImpl parentComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((MileageDataCheckFragment) o).getClass();
        return new MileageDataCheckFragmentSubcomponentImpl(appComponent);
    }
}
