/*
 * Factory that builds the pairing fragment's injector from the app-level component. The activity
 * component parameter is not stored.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.benefits.MileageBenefitPairingFragment;

import dagger.android.AndroidInjector;

public final class MileageBenefitPairingInjectorFactory implements AndroidInjector.Factory<MileageBenefitPairingFragment> {

    public final AppComponent2 appComponent;

    public MileageBenefitPairingInjectorFactory(AppComponent2 appComponent, ActivityInjectorComponent3 activityInjectorComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<MileageBenefitPairingFragment> create(MileageBenefitPairingFragment screen) {
        // Throws NullPointerException for a null fragment. The injector is built from the app
        // component alone.
        screen.getClass();
        return new MileageBenefitPairingInjector(appComponent);
    }
}
