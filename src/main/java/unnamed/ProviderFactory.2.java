/*
 * Builds one of several unrelated objects depending on caseId, so one class can serve as the
 * provider for several bindings. The first constructor takes three Provider4 dependencies and an
 * explicit caseId. The second fixes caseId at 5 and stores a KamareonDataModule instead of a
 * provider. get() resolves the providers on each call and returns a newly built object for cases 0
 * to 4, or the module's LoginInfoRepository in the default branch.
 */
package unnamed;

import android.content.Context;

import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.maps.data.datasource.network.ChargingSpotEndPointInterface;
import com.pelderio.maps.data.datasource.network.service.ChargingSpotService;
import com.pelderio.bradeza.pairing.usecases.otp.PostValidOtpUseCase;
import com.pelderio.security.domain.usecase.GetIntegrityTokenUseCase;
import com.pelderio.virtualkey.domain.usecase.expirationalert.GetExpirationAlertUseCase;

import renault.glue.kamareon.data.srp.SrpService;
import renault.glue.kamareon.domain.remoteservices.mapper.LongPollDomainMapper;

public final class ProviderFactory implements Provider2 {
    public final int caseId;

    public final Provider4 firstProvider;

    public final Provider4 secondProvider;

    /**
     * Typed Object because it holds a Provider4 for cases 0 to 4 and the KamareonDataModule for
     * the default branch; each branch casts it to what it expects.
     */
    public final Object thirdProvider;

    public ProviderFactory(Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public ProviderFactory(KamareonDataModule _this, ViewModelServiceFactory viewModelServiceFactory) {
        LongPollDomainMapperFactory longPollDomainMapperFactory = LongPollDomainMapperFactory.SingletonHolder.instance;
        this.caseId = 5;
        this.thirdProvider = _this;
        this.firstProvider = viewModelServiceFactory;
        // The second provider is the LongPollDomainMapperFactory singleton, so callers of this
        // constructor supply only the module and the service factory.
        this.secondProvider = longPollDomainMapperFactory;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        Provider4 secondProvider = this.secondProvider;
        Provider4 firstProvider = this.firstProvider;
        Object thirdProvider = this.thirdProvider;
        // caseId 5, or any value outside 0 to 4, falls to the default branch, which casts
        // thirdProvider to KamareonDataModule; the first constructor therefore needs a caseId
        // between 0 and 4.
        switch (caseId) {
            case 0:
                return new TraceIdInterceptor((WiredApi) firstProvider.get(), (String) secondProvider.get(), (String) ((Provider4) thirdProvider).get());
            case 1:
                // Built through field assignment rather than a constructor, so all three fields
                // are set before the service is returned.
                ChargingSpotService chargingSpotService = new ChargingSpotService();
                chargingSpotService.chargingSpotEndPointInterface = (ChargingSpotEndPointInterface) firstProvider.get();
                chargingSpotService.preferencesManager = (Preferences2) secondProvider.get();
                chargingSpotService.wiredApi = (TargetApi) ((Provider4) thirdProvider).get();
                return chargingSpotService;
            case 2:
                return new PostValidOtpUseCase((PopApi) firstProvider.get(), (RemoteConfig) secondProvider.get(), (Preferences2) ((Provider4) thirdProvider).get());
            case 3:
                return new GetIntegrityTokenUseCase((IntegrityRepository2) firstProvider.get(), (DeviceEligibilityStore) secondProvider.get(), (Context) ((Provider4) thirdProvider).get());
            case 4:
                return new GetExpirationAlertUseCase((Preferences2) firstProvider.get(), (RemoteConfig) secondProvider.get(), (VirtualKeyRemoteRepository) ((Provider4) thirdProvider).get());
            default:
                // The repository is obtained from the module method with the SrpService and
                // LongPollDomainMapper resolved from the first and second providers, then passed
                // to ProvisionChecks.checkNotNull before it is returned.
                LoginInfoRepository loginInfoRepository = ((KamareonDataModule) thirdProvider).provideLoginInfoRepository$kamareon_daciaProdRelease((SrpService) firstProvider.get(), (LongPollDomainMapper) secondProvider.get());
                ProvisionChecks.checkNotNull(loginInfoRepository);
                return loginInfoRepository;
        }
    }
}
