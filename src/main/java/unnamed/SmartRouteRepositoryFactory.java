/*
 * Dagger-style provider that builds one of six objects, chosen by id, from three dependencies. Ids
 * 0 to 4 come from the four-argument constructor and treat third as a provider, and each get call
 * builds a new object from fresh provider results. Id 5 comes from the module constructor: there
 * third is a TyrePressureModule, and the result is the tyre-pressure endpoint.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase;
import com.bradeza.googleservices.data.AddressRepository;
import com.bradeza.googleservices.data.DirectionRepository;
import com.pelderio.ev.domain.programs.EVPollingUseCase;
import com.pelderio.maps.data.repository.PinnedPositionRepository;
import com.pelderio.maps.domain.usecase.PinMyCarUseCase;
import com.pelderio.network.lp.facades.PollingService;
import com.pelderio.virtualkey.domain.usecase.sharekey.ConfirmShareVkUseCase;
import com.pelderio.zepass.domain.usecase.UpdateGiftCardZePassUseCase;
import com.pelderio.zepass.ui.feature.giftcard.association.UpdateGiftCardZePassViewModel;

import java.util.Calendar;
import java.util.Map;

import renault.glue.kamareon.data.tyrepressure.TyrePressureEndPoint;

public final class SmartRouteRepositoryFactory implements Provider2 {
    public final int id;
    public final Provider4 first;
    public final Provider4 second;
    /**
     * Typed as Object because it holds either a Provider4 or a TyrePressureModule, depending on
     * the constructor.
     */
    public final Object third;

    /**
     * id must be 0 to 4 here. Any other value reaches the default branch, which casts third to
     * TyrePressureModule and fails with ClassCastException for a Provider4.
     */
    public SmartRouteRepositoryFactory(Provider4 provider4, Provider4 provider42, Provider4 provider43, int i) {
        this.id = i;
        this.first = provider4;
        this.second = provider42;
        this.third = provider43;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new GetCarPageBatterySettingsStateUseCase((Map) this.first.get(), (CarDataSource) this.second.get(), (RemoteConfig) ((Provider4) this.third).get());
            case 1:
                return new EVPollingUseCase((PollingService) this.first.get(), (LoginInfoRepository) this.second.get(), (RemoteConfig) ((Provider4) this.third).get());
            case 2:
                return new PinMyCarUseCase((AddressRepository) this.first.get(), (DirectionRepository) this.second.get(), (PinnedPositionRepository) ((Provider4) this.third).get());
            case 3:
                return new ConfirmShareVkUseCase((VirtualKeyRemoteRepository) this.first.get(), (Map) this.second.get(), (Calendar) ((Provider4) this.third).get());
            case 4:
                return new UpdateGiftCardZePassViewModel((UpdateGiftCardZePassUseCase) this.first.get(), (NoDataMessagesProvider) this.second.get(), (EditPaymentMethodUseCase) ((Provider4) this.third).get());
            // Reached for id 5. The module builds the endpoint from the context and the web
            // service factory, and the result passes through em6.j before it is returned.
            default:
                TyrePressureEndPoint provideTyrePressureEndpoint$kamareon_daciaProdRelease = ((TyrePressureModule) this.third).provideTyrePressureEndpoint$kamareon_daciaProdRelease((Context) this.first.get(), (MoshiWebServiceFactory) this.second.get());
                em6.j(provideTyrePressureEndpoint$kamareon_daciaProdRelease);
                return provideTyrePressureEndpoint$kamareon_daciaProdRelease;
        }
    }

    /**
     * Fixes id at 5 so that get takes the module branch.
     */
    public SmartRouteRepositoryFactory(TyrePressureModule tyrePressureModule, Provider4 provider4, SessionProvider7 sessionProvider7) {
        this.id = 5;
        this.third = tyrePressureModule;
        this.first = provider4;
        this.second = sessionProvider7;
    }
}
