/*
 * Dagger Android factory that returns a new injector component built from the shared app
 * component. The mileage pairing activity it receives is used only for a null check.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;

import dagger.android.AndroidInjector;

public final class MileagePairingSubcomponentFactory implements AndroidInjector.Factory<MileagePairingActivity> {
    public final AppComponent2 component;

    public MileagePairingSubcomponentFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(MileagePairingActivity mileagePairingActivity) {
        // getClass() throws NullPointerException on a null activity, so this line acts as the null
        // check.
        mileagePairingActivity.getClass();
        return new ActivityInjectorComponent3(component);
    }
}
