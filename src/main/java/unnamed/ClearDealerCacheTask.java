/*
 * Completion action whose run only calls DealerApiService.logDealerActivitiesThread.
 */
package unnamed;

import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService;

public final class ClearDealerCacheTask implements CompletionAction
{
    @Override
    public final void run() {
        DealerApiService.logDealerActivitiesThread();
    }
}
