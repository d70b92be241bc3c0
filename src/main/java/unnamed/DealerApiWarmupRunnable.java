/*
 * Calls DealerApiService.logFetchDealerInfoThread when run as a ThrowingRunnable.
 */
package unnamed;

import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService;

public final class DealerApiWarmupRunnable implements ThrowingRunnable {
   @Override
   public void run() {
      DealerApiService.logFetchDealerInfoThread();
   }
}
