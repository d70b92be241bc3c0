/*
 * Provider2 that builds one of two objects from five providers, chosen by switchId. get() calls
 * all five providers in order, first to fifth, casts each result and passes the results to the
 * chosen constructor in the same order. Every call therefore produces a new instance.
 */
package unnamed;

import com.accenture.bradeza.features.myaccount.domain.usecase.GetSectionsAndTilesUseCase;
import com.pelderio.paymentcard.domain.usecase.GetZePassInfoUseCase;
import com.pelderio.paymentcard.ui.features.payment.EditPaymentCardsListViewModel;

import java.util.Map;

public final class UseCaseSwitchingProvider implements Provider2 {

    /**
     * 0 builds GetSectionsAndTilesUseCase; any other value, including a negative one, builds
     * EditPaymentCardsListViewModel.
     */
    public final int switchId;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;

    /**
     * The arguments map to the first to fifth provider fields in order, and the trailing int
     * becomes switchId.
     */
    public UseCaseSwitchingProvider(Provider4 provider, Provider4 provider2, Provider4 provider3, Provider2 provider4, Provider4 provider5, int i) {
        this.switchId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        Provider4 provider1 = this.firstProvider;
        Provider4 provider2 = this.secondProvider;
        Provider4 provider3 = this.thirdProvider;
        Provider4 provider4 = this.fourthProvider;
        Provider4 provider5 = this.fifthProvider;
        switch (this.switchId) {
            case 0:
                // Example: switchId 0 expects a Map, a MyAccountSectionsSource, a RemoteConfig, a
                // CreditCardsRepository and a Preferences2 from providers one to five. A provider
                // that supplies another type throws ClassCastException at this call, not at
                // construction.
                Map map = (Map) provider1.get();
                MyAccountSectionsSource myAccountSectionsSource = (MyAccountSectionsSource) provider2.get();
                RemoteConfig remoteConfig = (RemoteConfig) provider3.get();
                CreditCardsRepository creditCardsRepository = (CreditCardsRepository) provider4.get();
                Preferences2 preferences2 = (Preferences2) provider5.get();
               
                GetSectionsAndTilesUseCase getSectionsAndTilesUseCase = (GetSectionsAndTilesUseCase) new GetSectionsAndTilesUseCase(map, myAccountSectionsSource, remoteConfig, creditCardsRepository, preferences2);
               
                return (GetSectionsAndTilesUseCase) getSectionsAndTilesUseCase;
            default:
                // The same five providers are read here with different expected types, so one
                // instance only works for the switchId it was built with.
                GetZePassInfoUseCase getZePassInfoUseCase = (GetZePassInfoUseCase) provider1.get();
                CreditCardScreen creditCardScreen = (CreditCardScreen) provider2.get();
                PaymentCardsUiMapper paymentCardsUiMapper = (PaymentCardsUiMapper) provider3.get();
                EditPaymentMethodUseCase editPaymentMethodUseCase = (EditPaymentMethodUseCase) provider4.get();
                GetResultBannerMessageUseCase getResultBannerMessageUseCase = (GetResultBannerMessageUseCase) provider5.get();
                EditPaymentCardsListViewModel editPaymentCardsListViewModel = (EditPaymentCardsListViewModel) new EditPaymentCardsListViewModel(getZePassInfoUseCase, creditCardScreen, paymentCardsUiMapper, editPaymentMethodUseCase, getResultBannerMessageUseCase);
                
                return (EditPaymentCardsListViewModel) editPaymentCardsListViewModel;
        }
    }

    public final Provider4 thirdProvider;
    public final Provider4 fourthProvider;
    public final Provider4 fifthProvider;
}
