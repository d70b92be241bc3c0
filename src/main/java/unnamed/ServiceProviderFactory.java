/*
 * Builds one of twelve objects, chosen by providerId, from the value of the single delegate given
 * at construction. For every id except 10, each get call constructs a new object around the
 * delegate's current value, so nothing is cached here. Ids 0 to 10 have their own cases; any other
 * id builds the tyre pressure service.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.plugandcharge.DeletePlugAndChargeUseCase;

import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;
import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository;

public final class ServiceProviderFactory implements Provider2 {
    public final int providerId;
    public final Provider4 delegate;

    public ServiceProviderFactory(Provider4 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate's value is cast to the type the chosen id expects, so the id and delegate
        // must match or get throws ClassCastException.
        switch (this.providerId) {
            case 0:
                return new PendingDeleteDialogFactory((Map) this.delegate.get());
            case 1:
                return new VirtualKeyShareTexts((Map) this.delegate.get());
            case 2:
                return new DealerInformationTracker((AnalyticsTracker) this.delegate.get());
            case 3:
                return new ZePassTracker((AnalyticsTracker) this.delegate.get());
            case 4:
                return new EventTracker((AnalyticsTracker) this.delegate.get());
            case 5:
                return new AnalyticsTracker4((AnalyticsTracker) this.delegate.get());
            case 6:
                return new PassBannerTextsProvider((Map) this.delegate.get());
            case 7:
                return new OrderChargePassScreenTracker((AnalyticsTracker) this.delegate.get());
            case 8:
                return new DeletePlugAndChargeUseCase((PlugAndChargeRepository) this.delegate.get());
            case 9:
                return new DataUseCase((DataRepository) this.delegate.get());
            case 10: {
                // Id 10 returns the database's DAO itself rather than a wrapper, after a not-null
                // check on it.
                ChargeSchedule2Dao dao = ((KamareonDatabase) this.delegate.get()).chargeSchedule2Dao();
                SharedUtils.checkNotNull(dao);
                return dao;
            }
            default:
                return new TyrePressureService((TyrePressureRepository) this.delegate.get());
        }
    }
}
