/*
 * Runs DealerApiService.logWriteToDealerThread whenever it is invoked as a ThrowingRunnable, and
 * keeps no state.
 */
package unnamed;

import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService;

public final class DealerCacheClearAction implements ThrowingRunnable {
  @Override
  public final void run() {
    DealerApiService.logWriteToDealerThread();
  }
}
