/*
 * Factory that builds one of two view models, chosen by the index fixed at construction. Index 0
 * builds a ConnectedServicesActivationViewModel from the first three providers and then sets its
 * dependencies and settings fields from the fourth and fifth. Any other index builds an
 * OfferWithoutSubscriptionViewModel, passing the values of all five providers to its constructor.
 * Each get call asks the providers again and returns a new instance.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionViewModel;

public final class OfferViewModelProvider implements Provider2 {
    public final int index;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    public final Provider4 fourthProvider;
    public final Provider4 fifthProvider;

    public OfferViewModelProvider(Provider4 provider1, Provider4 provider2, Provider4 provider3, Provider4 provider4, Provider2 provider5, int id) {
        this.index = id;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                BaseViewModel viewModel = new ConnectedServicesActivationViewModel(
                        (MileagePairingPopinParams) firstProvider.get(),
                        (MileagePairingPopinWording) secondProvider.get(),
                        (MileageConnectedServicesDelay) thirdProvider.get());
                // These two fields are assigned after construction, so the view model is complete
                // only once both assignments have run.
                viewModel.dependencies = (ViewModelDependencies) fourthProvider.get();
                viewModel.settings = (ViewModelSettings) fifthProvider.get();
                return viewModel;
            }
            default:
                return new OfferWithoutSubscriptionViewModel(
                        (ChargePassOfferBuilder) firstProvider.get(),
                        (OffersRepository) secondProvider.get(),
                        (OfferDetailsMapper) thirdProvider.get(),
                        (OfferDetailsTracker) fourthProvider.get(),
                        (SubscriptionNavigator) fifthProvider.get());
        }
    }
}
