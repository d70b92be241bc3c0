/*
 * Provider2 that builds one of five objects, picked by a type code, from three providers plus an
 * extra value. Types 0 to 3 treat the extra as a fourth provider: types 0 and 2 pass all four
 * results to a constructor, while types 1 and 3 set them on fields of a new repository. Type 4,
 * set by the second constructor, treats the extra as a ResaleModule and asks it for a
 * MaintenanceBookletEndPoint. Each branch queries each of its three providers once per get().
 */
package unnamed;

import android.content.Context;

import com.bradeza.googleservices.data.MapsApiService;
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.resale.data.MaintenanceBookletEndPoint;

public final class ServiceProvider5 implements Provider2 {

    /**
     * Selects the branch in get(): values 0 to 3 come from the first constructor and 4 from the
     * second, and every value outside 0 to 3 takes the module path.
     */
    public final int type;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    /**
     * Holds a Provider4 for types 0 to 3 and a ResaleModule for type 4; the casts in get() depend
     * on this pairing.
     */
    public final Object extra;

    public ServiceProvider5(Provider4 firstProvider, Provider2 secondProvider, Provider4 thirdProvider, Provider4 extra, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Provider4 third = this.thirdProvider;
        Provider4 second = this.secondProvider;
        Provider4 first = this.firstProvider;
        Object obj = this.extra;
        switch (i) {
            case 0:
                // Order matters here: the two String providers fill the second and third
                // constructor parameters, in that order.
                return new PasswordForgottenTracker((EventTracker) first.get(), (String) second.get(), (String) third.get(), (RemoteConfig) ((Provider4) obj).get());
            case 1:
                MapsApiService mapsApiService = (MapsApiService) first.get();
                // Only the maps service goes through the constructor; the other three values are
                // set as fields afterwards, so the repository is complete only after these lines
                // run.
                DistanceMatrixRepository distanceMatrixRepository = new DistanceMatrixRepository(mapsApiService);
                distanceMatrixRepository.wiredApi = (TargetApi) second.get();
                distanceMatrixRepository.language = (String) third.get();
                distanceMatrixRepository.prefs = (Preferences) ((Provider4) obj).get();
                return distanceMatrixRepository;
            case 2:
                FeatureMapper featureMapper = (FeatureMapper) first.get();
                return new ConnectedVehicleMapper(featureMapper, (VehicleDataMapper) second.get(), (VehicleStateMapper) third.get(), (ConnectedDriverMapper) ((Provider4) obj).get());
            case 3:
                FavoriteDealersRepository favoriteDealersRepository = new FavoriteDealersRepository();
                favoriteDealersRepository.favoriteDealers = (FavoriteDealersEndpointInterface) first.get();
                favoriteDealersRepository.wiredApi = (TargetApi) second.get();
                favoriteDealersRepository.country = (String) third.get();
                favoriteDealersRepository.prefs = (Preferences) ((Provider4) obj).get();
                return favoriteDealersRepository;
            default:
                // The context, web service factory and wired API come from the first, second and
                // third providers, in that order.
                MaintenanceBookletEndPoint provideMaintenanceBookletEndPoint = ((ResaleModule) obj).provideMaintenanceBookletEndPoint((Context) first.get(), (MoshiWebServiceFactory) second.get(), (WiredApi) third.get());
                em6.j(provideMaintenanceBookletEndPoint);
                return provideMaintenanceBookletEndPoint;
        }
    }

    /**
     * Fixes the type at 4 so get() takes the module path, and stores the module as the extra.
     */
    public ServiceProvider5(ResaleModule resaleModule, Provider4 provider, SessionProvider7 sessionProvider7, WiredApiProvider wiredApiProvider) {
        this.type = 4;
        this.extra = resaleModule;
        this.firstProvider = provider;
        this.secondProvider = sessionProvider7;
        this.thirdProvider = wiredApiProvider;
    }
}
