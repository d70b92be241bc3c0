/*
 * Builds one of two view models from nine positional providers, with switchIndex choosing which
 * one. The field names match the ZePassViewModel case, but in case 0 the same slots carry the
 * dealer-picking dependencies, so each provider's meaning depends on the index. Each get calls all
 * nine providers and returns a new view model instance.
 */
package unnamed;

import com.pelderio.carrepo.domain.dealer.usecase.FetchFavoriteDealerUseCase;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;
import com.pelderio.zepass.domain.usecase.ZePassesUseCase;
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel;

import java.util.Map;

public final class ViewModelFactory implements Provider2 {
    /**
     * A value of 0 builds PickDealerViewModel, and any other value builds ZePassViewModel.
     */
    public final int switchIndex;
    public final Provider4 zePassesUseCaseProvider;
    public final Provider4 chargePassScreenTrackerProvider;
    public final Provider4 addPassTrackerProvider;
    public final Provider4 adapterWordingProvider;
    public final Provider4 bannerTextsProvider;
    public final Provider4 errorMessagesProvider;
    public final Provider4 trackOrderNewPassProvider;
    public final Provider4 zePassTrackerProvider;
    public final Provider4 uiMapperProvider;

    /**
     * Arguments are matched by position only. Passing providers in a different order compiles, but
     * fails with a ClassCastException when get runs.
     */
    public ViewModelFactory(Provider4 zePassesUseCaseProvider, Provider4 chargePassScreenTrackerProvider, Provider4 addPassTrackerProvider, Provider4 adapterWordingProvider, Provider4 bannerTextsProvider, Provider4 errorMessagesProvider, Provider4 trackOrderNewPassProvider, Provider4 zePassTrackerProvider, Provider4 uiMapperProvider, int i) {
        this.switchIndex = i;
        this.zePassesUseCaseProvider = zePassesUseCaseProvider;
        this.chargePassScreenTrackerProvider = chargePassScreenTrackerProvider;
        this.addPassTrackerProvider = addPassTrackerProvider;
        this.adapterWordingProvider = adapterWordingProvider;
        this.bannerTextsProvider = bannerTextsProvider;
        this.errorMessagesProvider = errorMessagesProvider;
        this.trackOrderNewPassProvider = trackOrderNewPassProvider;
        this.zePassTrackerProvider = zePassTrackerProvider;
        this.uiMapperProvider = uiMapperProvider;
    }

    @Override
    public Object get() {
        switch (this.switchIndex) {
            case 0:
                // In this case, zePassesUseCaseProvider supplies a FetchNearestDealerUseCase,
                // trackOrderNewPassProvider supplies RemoteConfig, and zePassTrackerProvider
                // supplies a Map; each slot is cast to the type PickDealerViewModel expects.
                return new PickDealerViewModel((FetchNearestDealerUseCase) this.zePassesUseCaseProvider.get(), (DealerFetcher) this.chargePassScreenTrackerProvider.get(), (FetchFavoriteDealerUseCase) this.addPassTrackerProvider.get(), (TrackScreenDealerListUseCase) this.adapterWordingProvider.get(), (ScreenViewTracker3) this.bannerTextsProvider.get(), (MileageFormatter) this.errorMessagesProvider.get(), (RemoteConfig) this.trackOrderNewPassProvider.get(), (Map) this.zePassTrackerProvider.get(), (GetDealerErrorWordingUseCase) this.uiMapperProvider.get());
            default:
                // Here each provider matches its field name, in the same nine positions as the
                // constructor.
                return new ZePassViewModel((ZePassesUseCase) this.zePassesUseCaseProvider.get(), (ChargePassScreenTracker) this.chargePassScreenTrackerProvider.get(), (AddPassTracker) this.addPassTrackerProvider.get(), (GetZePassAdapterWordingUseCase) this.adapterWordingProvider.get(), (PassBannerTextsProvider) this.bannerTextsProvider.get(), (PassErrorMessages) this.errorMessagesProvider.get(), (TrackOrderNewPassUseCase) this.trackOrderNewPassProvider.get(), (ZePassTracker) this.zePassTrackerProvider.get(), (ZePassUiMapper) this.uiMapperProvider.get());
        }
    }
}
