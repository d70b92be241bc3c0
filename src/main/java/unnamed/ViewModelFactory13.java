/*
 * Provider2 that creates one of five objects, picked by a type code, each from the results of four
 * providers. Every branch calls all four providers once and passes their values, in order, to the
 * chosen constructor, so each get() returns a new instance. Three branches build trackers from an
 * event tracker, two strings and remote config; the other two build a BFF target provider and a
 * battery certificate view model.
 */
package unnamed;

import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.resale.domain.CreateCartUseCase;
import com.pelderio.resale.ui.features.batterycertdetails.BatteryCertDetailsViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ViewModelFactory13 implements Provider2 {

    /**
     * Values 0 to 3 pick a branch; any other value builds a RenameChargePassTracker.
     */
    public final int type;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    public final Provider4 fourthProvider;

    public ViewModelFactory13(Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider, Provider2 fourthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Provider4 fourth = this.fourthProvider;
        Provider4 third = this.thirdProvider;
        Provider4 second = this.secondProvider;
        Provider4 first = this.firstProvider;
        // The providers must yield the types that the chosen branch casts to, or get() throws
        // ClassCastException; for example, type 2 needs the first provider to give a
        // CreateCartUseCase.
        switch (i) {
            case 0:
                return new BffTargetProvider((RemoteConfig) first.get(), (Preferences) second.get(), (LocalUtils) third.get(), (FirebaseRemoteConfig) fourth.get());
            case 1:
                return new VehicleBreakdownCallTracker((EventTracker) first.get(), (String) second.get(), (String) third.get(), (RemoteConfig) fourth.get());
            case 2:
                return new BatteryCertDetailsViewModel((CreateCartUseCase) first.get(), (Preferences) second.get(), (ResaleAssistanceErrorMapper) third.get(), (BatteryCertService) fourth.get());
            case 3:
                return new ScreenViewTracker6((EventTracker) first.get(), (String) second.get(), (String) third.get(), (RemoteConfig) fourth.get());
            // Catches 4 and every unmatched value, for example -1.
            default:
                return new RenameChargePassTracker((EventTracker) first.get(), (String) second.get(), (String) third.get(), (RemoteConfig) fourth.get());
        }
    }
}
