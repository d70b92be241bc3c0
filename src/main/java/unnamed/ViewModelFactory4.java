/*
 * Builds one of two view models, chosen by the id given at construction: id 0 yields an
 * OnBoardingViewModel and any other id a StoreViewModel. Both constructors take eleven
 * dependencies, and the factory fills them from its eleven providers by position. The providers
 * must therefore be passed in the order that matches the chosen view model.
 */
package unnamed;

import android.app.Application;

import com.pelderio.maps.ui.features.smartrouteplanner.boarding.OnBoardingViewModel;
import com.pelderio.store.ui.feature.StoreViewModel;

import renault.glue.kamareon.data.KamereonRepository;

public final class ViewModelFactory4 implements Provider2 {
    public final Provider4 eighthProvider;
    public final Provider4 eleventhProvider;
    public final Provider4 fifthProvider;
    public final Provider4 firstProvider;
    public final Provider4 fourthProvider;
    public final int id;
    public final Provider4 ninthProvider;
    public final Provider4 secondProvider;
    public final Provider4 seventhProvider;
    public final Provider4 sixthProvider;
    public final Provider4 tenthProvider;
    public final Provider4 thirdProvider;

    /**
     * The id comes last in the argument list, and the eleven providers come first, in
     * constructor-argument order.
     */
    public ViewModelFactory4(Provider2 provider, Provider4 provider2, Provider4 provider3, Provider4 provider4, Provider4 provider5, Provider4 provider6, Provider4 provider7, Provider4 provider8, Provider4 provider9, Provider4 provider10, Provider4 provider11, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
        this.ninthProvider = provider9;
        this.tenthProvider = provider10;
        this.eleventhProvider = provider11;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Provider4 provider4 = this.eleventhProvider;
        Provider4 provider42 = this.tenthProvider;
        Provider4 provider43 = this.ninthProvider;
        Provider4 provider44 = this.eighthProvider;
        Provider4 provider45 = this.seventhProvider;
        Provider4 provider46 = this.sixthProvider;
        Provider4 provider47 = this.fifthProvider;
        Provider4 provider48 = this.fourthProvider;
        Provider4 provider49 = this.thirdProvider;
        Provider4 provider410 = this.secondProvider;
        Provider4 provider411 = this.firstProvider;
        // Each provider's result is cast to the type its position expects, so providers lined up
        // for one id fail with a ClassCastException under the other. For example, the first
        // provider must supply an Application for id 0 but a StoreWordingMapper otherwise.
        switch (i) {
            case 0:
                return new OnBoardingViewModel((Application) provider411.get(), (PlugDataSource) provider410.get(), (CarListCache) provider49.get(), (Preferences2) provider48.get(), (KamereonRepository) provider47.get(), (GenericErrorConverter) provider46.get(), (ElectricRoutePlannerTracker) provider45.get(), (ErpScreenTracker) provider44.get(), (ErpLuggagesScreenTracker) provider43.get(), (ErpChargeScreenTracker) provider42.get(), (TrackItineraryOptionsScreen) provider4.get());
            default:
                return new StoreViewModel((StoreWordingMapper) provider411.get(), (StoreTextMapper) provider410.get(), (CarListCache) provider49.get(), (ZePassProvider) provider48.get(), (StoreRLinkRedirectUrlUseCase) provider47.get(), (StoreRedirectUrlProvider) provider46.get(), (StoreAccessoriesRedirectUseCase) provider45.get(), (StoreAssetsUseCase) provider44.get(), (ScreenViewTracker6) provider43.get(), (StoreDiscoverAnalyticsTracker) provider42.get(), (StoreSectionUrlResolver) provider4.get());
        }
    }
}
