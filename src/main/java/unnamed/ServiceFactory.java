/*
 * Each get call builds a new object, and every provider it uses is queried again. The index fixed
 * at construction picks which type is built. The same four providers play different roles per
 * case: in cases 0, 1 and 3 they supply a tracker, two strings and a dispatcher; other cases use
 * them for services, maps, locales or repositories.
 */
package unnamed;

import com.bradeza.googleservices.data.MapsApiService;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.help.data.HelpWiredEndPoint;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.virtualkey.domain.usecase.CreateVirtualKeyUseCase;

import java.util.Locale;
import java.util.Map;

/**
 * Builds one of several dependencies, selected by {@code index}, from four providers.
 */
public final class ServiceFactory implements Provider2 {
    /**
     * Chooses the branch in get; values 0 to 6 pick a case, and any other value, including
     * negatives, builds the default.
     */
    public final int index;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    public final Provider4 fourthProvider;

    public ServiceFactory(
            Provider4 firstProvider,
            Provider4 secondProvider,
            Provider4 thirdProvider,
            Provider4 fourthProvider,
            int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Each cast assumes the provider returns the matching type; a mismatch throws
        // ClassCastException at the time of the call.
        switch (index) {
            case 0:
                return new TrackLoginScreenSignInClickUseCase(
                        (EventTracker) firstProvider.get(),
                        (String) secondProvider.get(),
                        (String) thirdProvider.get(),
                        (TrackingDispatcher) fourthProvider.get());
            case 1:
                return new GuideAccessTracker(
                        (EventTracker) firstProvider.get(),
                        (String) secondProvider.get(),
                        (String) thirdProvider.get(),
                        (TrackingDispatcher) fourthProvider.get());
            case 2:
                // This service is made with no arguments and then filled by field assignment, so
                // its fields are unset until these four lines run.
                MapsApiService instance2 = new MapsApiService();
                instance2.mapsEndpointInterface = (MapEndpointInterface) firstProvider.get();
                instance2.preferencesManager = (PreferencesManager) secondProvider.get();
                instance2.wiredApi = (TargetApi) thirdProvider.get();
                instance2.language = (String) fourthProvider.get();
                return instance2;
            case 3:
                return new TrackEventUseCase(
                        (EventTracker) firstProvider.get(),
                        (String) secondProvider.get(),
                        (String) thirdProvider.get(),
                        (TrackingDispatcher) fourthProvider.get());
            case 4:
                // Here the first provider must supply a String, unlike case 5, where the first
                // provider supplies a Map.
                return new SvtService(
                        (String) firstProvider.get(),
                        (PreferencesManager) secondProvider.get(),
                        (TargetApi) thirdProvider.get(),
                        (HelpWiredEndPoint) fourthProvider.get());
            case 5:
                return new LocaleContentProvider(
                        (Map) firstProvider.get(),
                        (ContentMapper) secondProvider.get(),
                        (ContentStore) thirdProvider.get(),
                        (Locale) fourthProvider.get());
            case 6:
                // Only the first two providers go to the constructor; the last two are assigned as
                // fields afterward.
                VehicleMileageStepOneViewModel instance6 = new VehicleMileageStepOneViewModel(
                        (VehicleRepository) firstProvider.get(),
                        (ResourceProvider) secondProvider.get());
                instance6.trackDoneButtonClickUseCase = (TrackDoneButtonClickUseCase) thirdProvider.get();
                instance6.mapper = (MileageMapper) fourthProvider.get();
                return instance6;
            default:
                // Any index outside 0 to 6 reaches this branch; there is no exception for an
                // unexpected value.
                return new CreateVirtualKeyUseCase(
                        (VirtualKeyRepository) firstProvider.get(),
                        (PersonRepository) secondProvider.get(),
                        (CarRepository) thirdProvider.get(),
                        (Map) fourthProvider.get());

        }
    }
}
