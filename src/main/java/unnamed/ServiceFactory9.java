/*
 * Switching provider over eight dependency providers: index 0 builds a MileageInfoViewModel and
 * any other index builds a PersonRepository. Each get call asks all eight providers for a value
 * and passes the values to the constructor in the order the providers were given.
 */
package unnamed;

import android.content.Context;

import com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo.MileageInfoViewModel;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.personrepo.PersonsDatabase;

public final class ServiceFactory9 implements Provider2 {
    /**
     * Fixed at construction; only 0 is tested, so every other value selects PersonRepository.
     */
    public final int index;
    public final Provider4 provider1;
    public final Provider4 provider2;
    public final Provider4 provider3;
    public final Provider4 provider4;
    public final Provider4 provider5;
    public final Provider4 provider6;
    public final Provider4 provider7;
    public final Provider4 provider8;

    public ServiceFactory9(Provider4 provider4p, Provider4 provider4p2, Provider4 provider4p3, Provider4 provider4p4, Provider4 provider4p5, Provider4 provider4p6, Provider4 provider4p7, Provider4 provider4p8, int i) {
        this.index = i;
        this.provider1 = provider4p;
        this.provider2 = provider4p2;
        this.provider3 = provider4p3;
        this.provider4 = provider4p4;
        this.provider5 = provider4p5;
        this.provider6 = provider4p6;
        this.provider7 = provider4p7;
        this.provider8 = provider4p8;
    }

    @Override
    public final Object get() {
        // The locals are numbered in reverse, so provider4p is provider8 and provider4p8 is
        // provider1, and provider1 still feeds the first constructor argument.
        Provider4 provider4p = this.provider8;
        Provider4 provider4p2 = this.provider7;
        Provider4 provider4p3 = this.provider6;
        Provider4 provider4p4 = this.provider5;
        Provider4 provider4p5 = this.provider4;
        Provider4 provider4p6 = this.provider3;
        Provider4 provider4p7 = this.provider2;
        Provider4 provider4p8 = this.provider1;
        switch (this.index) {
            case 0:
                return new MileageInfoViewModel((PopValidationUseCase) provider4p8.get(), (MileagePairingModel) provider4p7.get(), (MileageFormatter) provider4p6.get(), (TrackMileageConfirm) provider4p5.get(), (IvcErrorDemandTracker) provider4p4.get(), (ErrorPrivacyScreenTracker) provider4p3.get(), (ScreenViewTracker8) provider4p2.get(), (AnalyticsScreenTracker) provider4p.get());
            default:
                // For example, the sixth provider must supply the String and the seventh the
                // Context, because arguments follow constructor order.
                return new PersonRepository((CommunicationTypeCountriesSource) provider4p8.get(), (PersonDao) provider4p7.get(), (CommunicationPreferenceDao) provider4p6.get(), (PersonRemoteSource) provider4p5.get(), (PersonsDatabase) provider4p4.get(), (String) provider4p3.get(), (Context) provider4p2.get(), (Preferences2) provider4p.get());
        }
    }
}
