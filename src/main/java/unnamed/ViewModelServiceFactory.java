/*
 * Builds one of two objects, chosen by type, from five providers: type 0 gives a
 * NamePaymentCardViewModel and any other type an SrpService. Each get reads every provider again
 * and creates a new object, so nothing is cached here. Providers are used by position, not by
 * their field names: in the view model branch the provider stored as endpoint supplies the name
 * use case, context the update use case, client the error converter, target the tracker and utils
 * the map.
 */
package unnamed;

import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardViewModel;

import java.util.Map;

import renault.glue.kamareon.data.srp.SrpEndpointInterface;
import renault.glue.kamareon.data.srp.SrpService;

public final class ViewModelServiceFactory
implements Provider2 {
    public final Provider4 clientProvider;
    public final Provider4 contextProvider;
    public final Provider4 endpointProvider;
    /**
     * 0 selects the view model; every other value, negative ones included, selects the service.
     */
    public final int type;
    public final Provider4 targetProvider;
    public final Provider4 utilsProvider;

    /**
     * The type argument comes last, after the five providers.
     */
    public ViewModelServiceFactory(Provider4 endpointProvider, Provider4 contextProvider, Provider2 clientProvider, Provider4 targetProvider, Provider4 utilsProvider, int type) {
        this.type = type;
        this.endpointProvider = endpointProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.targetProvider = targetProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final Object get() {
        int n = this.type;
        Provider4 utils = this.utilsProvider;
        Provider4 target = this.targetProvider;
        Provider4 client = this.clientProvider;
        Provider4 context = this.contextProvider;
        Provider4 endpoint = this.endpointProvider;
        switch (n) {
            case 0: {
                NamePaymentCardUseCase namePaymentCardUseCase = (NamePaymentCardUseCase)endpoint.get();
                UpdateAllPaymentCardsUseCase updateAllPaymentCardsUseCase = (UpdateAllPaymentCardsUseCase)context.get();
                ErrorConverter errorConverter = (ErrorConverter)client.get();
                ChargePassScreenTracker5 tracker = (ChargePassScreenTracker5)target.get();
                Map map = (Map)utils.get();
                return new NamePaymentCardViewModel(namePaymentCardUseCase, updateAllPaymentCardsUseCase, errorConverter, tracker, map);
            }
            default: {
                SrpService service = new SrpService();
                // The service is created empty and its fields are set afterwards, each provider
                // result cast to that field's type, so a result of the wrong type fails here with
                // a ClassCastException.
                service.srpEndpointInterface = (SrpEndpointInterface)endpoint.get();
                service.prefs = (Preferences2)context.get();
                service.remoteConfigRepository = (RemoteConfig)client.get();
                service.wiredApi = (TargetApi)target.get();
                service.localUtils = (LocalUtils)utils.get();
                return service;
            }
        }
    }
}
