/*
 * Provider that, on each get, takes one dependency from the delegate provider and wraps it in a
 * new object chosen by providerId. providerId is fixed at construction. Ids 0 to 9 each pick one
 * class, and every other id, negatives included, falls to the default branch. The delegate's
 * result is cast to whatever type the branch expects, so a delegate that does not match the id
 * fails with ClassCastException only when get runs.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.OffersCatalogUseCase;
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPnCVinSubscriptionStatusUseCase;

import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.dataplan.DataPlanRepository;

public final class ServiceFactory6 implements Provider2 {
    public final int providerId;
    public final Provider4 delegateProvider;

    public ServiceFactory6(Provider4 delegateProvider, int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        // For example, id 4 casts the delegate's value to OffersCatalogProvider and returns a new
        // OffersCatalogUseCase, while id 12 takes the default branch.
        switch (providerId) {
            case 0:
                // Ids 0, 1, 2, 3, 5, 6 and 9 all need an EventTracker from the delegate and differ
                // only in the class built around it.
                EventTracker eventTracker = (EventTracker) delegateProvider.get();
                return new AssociateVkAnalytics(eventTracker);
            case 1:
                EventTracker calibrateEventTracker = (EventTracker) delegateProvider.get();
                return new CalibrateScreenTracker(calibrateEventTracker);
            case 2:
                EventTracker manageSubsEventTracker = (EventTracker) delegateProvider.get();
                return new TrackManageSubscriptionUseCase(manageSubsEventTracker);
            case 3:
                EventTracker passEventTracker = (EventTracker) delegateProvider.get();
                return new TrackChargePassSuccessUseCase(passEventTracker);
            case 4:
                OffersCatalogProvider offersCatalogProvider = (OffersCatalogProvider) delegateProvider.get();
                return new OffersCatalogUseCase(offersCatalogProvider);
            case 5:
                EventTracker subsEventTracker = (EventTracker) delegateProvider.get();
                return new ManageZePassTracker(subsEventTracker);
            case 6:
                EventTracker offersEventTracker = (EventTracker) delegateProvider.get();
                return new ChargePassAnalyticsTracker(offersEventTracker);
            case 7:
                // Ids 7 and 8 need repository types instead; id 8 wraps a DataPlanRepository2 in a
                // new DataPlanRepository.
                PlugAndChargeRepository plugAndChargeRepository = (PlugAndChargeRepository) delegateProvider.get();
                return new GetPnCVinSubscriptionStatusUseCase(plugAndChargeRepository);
            case 8:
                DataPlanRepository2 dataPlanRepository2 = (DataPlanRepository2) delegateProvider.get();
                return new DataPlanRepository(dataPlanRepository2);
            case 9:
                EventTracker chargeHistoryEventTracker = (EventTracker) delegateProvider.get();
                return new ChargeHistoryAnalytics(chargeHistoryEventTracker);
            default:
                // Any id not listed above lands here and needs a KamereonRepository from the
                // delegate.
                KamereonRepository kamereonRepository = (KamereonRepository) delegateProvider.get();
                return new KamereonService(kamereonRepository);
        }
    }
}
