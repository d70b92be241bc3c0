/*
 * Builds one of five view-model or factory types chosen by switchId, resolving its four providers
 * at each get call and passing their values to the matching constructor. Each call creates a new
 * instance, and the providers must yield the types that case casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassViewModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingUnSubscriptionDetailsViewModel;

import java.util.Map;

public final class ViewModelSwitchFactory implements ValueFactory {
    public final ValueProvider<?> firstProvider;
    public final ValueProvider<?> fourthProvider;
    public final ValueProvider<?> secondProvider;
    /**
     * Ids 0 to 3 pick a specific type; any other value, including negatives, selects the default
     * branch.
     */
    public final int switchId;
    public final ValueProvider<?> thirdProvider;

    public ViewModelSwitchFactory(ValueProvider<?> firstProvider, ValueFactory secondProvider, ValueProvider<?> thirdProvider, ValueProvider<?> fourthProvider, int i) {
        this.switchId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        switch (this.switchId) {
            case 0:
                // Cases 0 and 2 take the same provider layout: a resource provider, two strings
                // and a scheduler provider.
                return new ZePassOrderViewModel((ResourceProvider) this.firstProvider.get(), (String) this.secondProvider.get(), (String) this.thirdProvider.get(), (SchedulerProvider) this.fourthProvider.get());
            case 1:
                return new ViewModelProviderFactory((Map) this.firstProvider.get(), (SchedulerProvider) this.secondProvider.get(), (FeatureConfiguration) this.thirdProvider.get(), (ChargeDataSource) this.fourthProvider.get());
            case 2:
                return new ZePassActivationViewModel((ResourceProvider) this.firstProvider.get(), (String) this.secondProvider.get(), (String) this.thirdProvider.get(), (SchedulerProvider) this.fourthProvider.get());
            case 3:
                return new DeleteZePassViewModel((DeleteZePassUseCase) this.firstProvider.get(), (ZePassRepository) this.secondProvider.get(), (ManageChargePassTracker) this.thirdProvider.get(), (DeleteZePassTracker) this.fourthProvider.get());
            default:
                // Reached for switchId 4 and for any id outside 0 to 3, so an id of 7 builds this
                // view model too.
                return new PendingUnSubscriptionDetailsViewModel((ManageSubscriptionUiModelFactory) this.firstProvider.get(), (ScreenViewTracker11) this.secondProvider.get(), (ManageSubscriptionTracker2) this.thirdProvider.get(), (BillsAnalyticsTracker) this.fourthProvider.get());
        }
    }
}
