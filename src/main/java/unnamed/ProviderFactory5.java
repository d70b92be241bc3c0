/*
 * Builds one of five kinds of object from a single delegate provider, and the id fixed at
 * construction chooses which; every get creates a new object.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;

import java.util.Map;

import renault.glue.kamareon.data.hvac.HvacRepository;

public final class ProviderFactory5 implements Provider2 {

    public final int id;
    public final Provider4 provider;
    public ProviderFactory5(Provider4 delegate, int id) {
        this.id = id;
        this.provider = delegate;
    }

    @Override public final Object get() {
        // The delegate's value must match the type the id expects, or the cast fails. Ids 0 and 2
        // both need a Map, and any id other than 0 to 3 builds the HVAC schedule service.
        switch (id) {
            case 0: {
                Map arg0 = (Map) provider.get();
                return new SubscriptionInvoicesWordingMapper(arg0);
            }
            case 1: {
                SubscriptionRepository arg0 = (SubscriptionRepository) provider.get();
                return new SubscriptionUseCase(arg0);
            }
            case 2: {
                Map arg0 = (Map) provider.get();
                return new PncAccessErrorTextMapper(arg0);
            }
            case 3: {
                EventTracker arg0 = (EventTracker) provider.get();
                return new EventTrackerAdapter(arg0);
            }
            default: {
                HvacRepository arg0 = (HvacRepository) provider.get();
                return new HvacScheduleService(arg0);
            }
        }
    }
}
