/*
 * Supplies one of two network services, picked by factoryIndex at construction. Each get() call
 * reads a Context, a MoshiWebServiceFactory and a WiredApi from the three providers. It then hands
 * them to the module's factory method and returns the result. Index 0 treats the module as a
 * DataModule2 and yields a CarPageAPI. Any other index treats it as a MileagePairingModule and
 * yields a MileagePairingEndPoint.
 */
package unnamed;

import android.content.Context;

import com.pelderio.carrepo.data.car.CarPageAPI;
import com.pelderio.carrepo.network.mileage.MileagePairingEndPoint;

public final class CarServiceProvider implements Provider2 {
  public final Provider4 clientProvider;
  
  public final int factoryIndex;
  
  public final Object module;
  
  public final Provider4 settingsProvider;
  
  public final Provider4 contextProvider;
  
  /**
   * The module's concrete type must match factoryIndex (DataModule2 for 0, MileagePairingModule
   * otherwise), or the cast in get() throws ClassCastException.
   */
  public CarServiceProvider(Object module, Provider4 contextProvider, SessionProvider7 clientProvider, Provider2 settingsProvider, int factoryIndex) {
    this.factoryIndex = factoryIndex;
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public final Object get() {
    Object service;
    int i = this.factoryIndex;
    // Any non-zero index, for example 1 or 7, takes the mileage branch; only exactly 0 selects the
    // car-page branch.
    if (i != 0) {
      MileagePairingModule mileageModule = (MileagePairingModule) this.module;
      Context context = (Context) this.contextProvider.get();
      MoshiWebServiceFactory moshi = (MoshiWebServiceFactory) this.clientProvider.get();
      WiredApi wired = (WiredApi) this.settingsProvider.get();
      MileagePairingEndPoint endPoint = mileageModule.provideCarService(context, moshi, wired);
      // Checks the module's result against null before it is handed out as the provided service.
      Preconditions.checkNotNull(endPoint);
      service = endPoint;
    } else {
      DataModule2 dataModule2 = (DataModule2) this.module;
      Context context = (Context) this.contextProvider.get();
      MoshiWebServiceFactory moshi = (MoshiWebServiceFactory) this.clientProvider.get();
      WiredApi wired = (WiredApi) this.settingsProvider.get();
      CarPageAPI api = dataModule2.provideCarPageAPI(context, moshi, wired);
      Preconditions.checkNotNull(api);
      service = api;
    }
    return service;
  }
}
