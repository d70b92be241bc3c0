/*
 * Provider whose type field chooses what get builds from three Provider4 dependencies and one
 * extra object. Type 0 builds a DirectionsRepository and type 2 a Kamereon2APIService, each from
 * an endpoint interface, Preferences2, TargetApi and a String. Type 1 builds a
 * ChargePassOfferBuilder, and any other type builds a MyrAppUpdateManager. The first constructor
 * takes the type and stores a Provider4 as extra. The second fixes type 3 and stores a
 * SurveysManager as extra, so get casts extra differently per branch.
 */
package unnamed;

import com.accenture.bradeza.activities.MainActivity;
import com.accenture.bradeza.activities.MyrAppUpdateManager;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.core.parsers.models.TargetApi;

import java.util.Map;

import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;
import renault.glue.kamareon.data.network.remoteservices.RxWiredKamereonEndpointInterface;

public final class ServiceFactory11 implements Provider2 {
    public final int type;
    public final Provider4 primary;
    public final Provider4 secondary;
    public final Provider4 tertiary;
    public final Object extra;

    public ServiceFactory11(Provider4 primary, Provider4 secondary, Provider2 tertiary, Provider4 extra, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    public ServiceFactory11(SurveysManager surveysManager, ActivityModule3 activityModule3, ContextHolder3 contextHolder3, ProviderDispatcher providerDispatcher) {
        type = 3;
        this.extra = surveysManager;
        primary = activityModule3;
        secondary = contextHolder3;
        tertiary = providerDispatcher;
    }

    @Override
    public final Object get() {
        int i = type;
        Provider4 tertiary = this.tertiary;
        Provider4 secondary = this.secondary;
        Provider4 primary = this.primary;
        Object extra = this.extra;
        // Each get resolves its providers again, so every call returns a newly built object.
        switch (i) {
            case 0:
                // The casts assume each provider yields the expected type; a mismatch appears as
                // ClassCastException when get runs, not at construction.
                return new DirectionsRepository((MapEndpointInterface) primary.get(), (Preferences2) secondary.get(), (TargetApi) tertiary.get(), (String) ((Provider4) extra).get());
            case 1:
                return new ChargePassOfferBuilder((Map) primary.get(), (RemoteConfig) secondary.get(), (String) tertiary.get(), (LocalUtils) ((Provider4) extra).get());
            case 2:
                // Kamereon2APIService is filled through its fields rather than a constructor,
                // using the same four kinds of dependency as type 0.
                Kamereon2APIService kamereon2APIService = new Kamereon2APIService();
                kamereon2APIService.rxWiredKamereonEndpointInterface = (RxWiredKamereonEndpointInterface) primary.get();
                kamereon2APIService.prefs = (Preferences2) secondary.get();
                kamereon2APIService.wiredApi = (TargetApi) tertiary.get();
                kamereon2APIService.country = (String) ((Provider4) extra).get();
                return kamereon2APIService;
            default:
                // The second constructor always lands here; the first one reaches this branch too
                // with any type other than 0, 1 or 2, and extra must then be a SurveysManager for
                // this cast.
                SurveysManager surveysManager = (SurveysManager) extra;
                MainActivity mainActivity = (MainActivity) primary.get();
                RemoteConfig remoteConfig = (RemoteConfig) secondary.get();
                Map map = (Map) tertiary.get();
                surveysManager.getClass();
                return new MyrAppUpdateManager(mainActivity, SurveysManager.create(mainActivity), remoteConfig, map);
        }
    }
}
