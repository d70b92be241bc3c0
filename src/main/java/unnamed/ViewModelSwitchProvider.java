/*
 * Builds one of two view models from twelve providers, choosing by switchingField: 0 gives a
 * RemoteViewModel and any other value a HomePassesViewModel. Every get call asks all twelve
 * providers for their values and constructs a new view model. The position of each provider
 * decides which constructor parameter it fills, because each slot is cast to that parameter's
 * type. A provider in the wrong slot fails with a ClassCastException only when get runs, not at
 * construction.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetServerRemotesUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteViewModel;
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase;
import com.pelderio.zepass.domain.usecase.HomePassesUseCase;
import com.pelderio.zepass.domain.usecase.plugandcharge.RedirectPlugAndChargeUseCase;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesViewModel;

public final class ViewModelSwitchProvider implements ObjectFactory {
    /**
     * Set from the constructor's last argument. Only 0 is tested, so every other value selects the
     * default branch.
     */
    public final int switchingField;
    /**
     * The providers are stored by number and read positionally. Their declaration order here has
     * no effect.
     */
    public final InstanceProvider provider1;
    public final InstanceProvider provider10;
    public final InstanceProvider provider11;
    public final InstanceProvider provider12;
    public final InstanceProvider provider2;
    public final InstanceProvider provider3;
    public final InstanceProvider provider4;
    public final InstanceProvider provider5;
    public final InstanceProvider provider6;
    public final InstanceProvider provider7;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;

    /**
     * The fields are copied to locals before the switch. Each branch then calls get on providers 1
     * through 12 in order.
     */
    @Override
    public final Object get() {
        InstanceProvider provider12 = this.provider12;
        InstanceProvider provider11 = this.provider11;
        InstanceProvider provider10 = this.provider10;
        InstanceProvider provider9 = this.provider9;
        InstanceProvider provider8 = this.provider8;
        InstanceProvider provider7 = this.provider7;
        InstanceProvider provider6 = this.provider6;
        InstanceProvider provider5 = this.provider5;
        InstanceProvider provider4 = this.provider4;
        InstanceProvider provider3 = this.provider3;
        InstanceProvider provider2 = this.provider2;
        InstanceProvider provider1 = this.provider1;
        switch (this.switchingField) {
            case 0:
                // Slots 1 to 12 must supply the remote use cases, mappers, eligibility check,
                // status callbacks, in-range observer, door lock and filter, in exactly this
                // order.
                return new RemoteViewModel((GetServerRemotesUseCase) provider1.get(), (CarPageRemotesUseCaseRunner) provider2.get(), (ActivatedRemotesUseCase) provider3.get(), (CarPageRemoteWordingMapper) provider4.get(), (IsVkActivatedUseCase) provider5.get(), (CarPageRemoteMapper) provider6.get(), (GetVirtualKeyEligibilityUseCase) provider7.get(), (RegisterCarStatusCallbackUseCase) provider8.get(), (ObserveCarInRangeUseCase) provider9.get(), (DoorsLockUseCase) provider10.get(), (ObserveCarStatusCallbackUseCase) provider11.get(), (CarPageRemoteFilter) provider12.get());
            default:
                // Slots 1 to 12 must supply the passes use case, mapper, trackers, plug-and-charge
                // redirect and car list cache, in exactly this order.
                return new HomePassesViewModel((HomePassesUseCase) provider1.get(), (ManagePassesMapper) provider2.get(), (TrackSeeFaqUseCase) provider3.get(), (MyProfileScreenTracker3) provider4.get(), (TrackSubscriptionOffersUseCase) provider5.get(), (ChargePassActivationTracker) provider6.get(), (GiftCodesTracker) provider7.get(), (TrackMyPassHistory) provider8.get(), (TrackOfferDetailsUseCase) provider9.get(), (TrackManageSubscriptionUseCase) provider10.get(), (RedirectPlugAndChargeUseCase) provider11.get(), (CarListCache) provider12.get());
        }
    }

    /**
     * The providers are passed in slot order, followed by the int that becomes switchingField.
     */
    public ViewModelSwitchProvider(InstanceProvider provider1, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7, InstanceProvider provider8, InstanceProvider provider9, InstanceProvider provider10, InstanceProvider provider11, InstanceProvider provider12, int i) {
        this.switchingField = i;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
    }
}
