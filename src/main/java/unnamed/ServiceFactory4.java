/*
 * Builds one of three service objects, picked by factoryIndex, from values read from three
 * providers. What each provider must supply depends on the index. Index 0 expects an
 * ApiConfiguration, a RxGigyaEndpointInterface and a Moshi instance, and builds an AuthApi. Index
 * 1 expects an OpenWeatherMapApi and two strings, and builds a WeatherService. Any other index
 * expects a RemoteConfig, a Preferences2 and a Map, and builds a MyDocumentsConfigLoader. Each
 * get() call creates a new object.
 */
package unnamed;

import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.maps.data.datasource.network.OpenWeatherMapApi;

import java.util.Map;

public final class ServiceFactory4 implements Provider2 {
  public final int factoryIndex;
  
  public final Provider4 primaryProvider;
  
  public final Provider4 secondaryProvider;
  
  public final Provider4 tertiaryProvider;
  
  /**
   * The provider types must match what factoryIndex expects, or get() throws ClassCastException on
   * the first mismatched cast.
   */
  public ServiceFactory4(Provider4 primaryProvider, Provider4 secondaryProvider, Provider4 tertiaryProvider, int factoryIndex) {
    this.factoryIndex = factoryIndex;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
  }
  
  @Override
  public final Object get() {
    Object object;
    int i = this.factoryIndex;
    if (i != 0) {
      // Every index other than 0 and 1, for example 2 or -1, builds the config loader.
      if (i != 1) {
        RemoteConfig remoteConfig = (RemoteConfig) this.primaryProvider.get();
        Preferences2 preferences = (Preferences2) this.secondaryProvider.get();
        Map map = (Map) this.tertiaryProvider.get();
        object = new MyDocumentsConfigLoader(remoteConfig, preferences, map);
      } else {
        OpenWeatherMapApi openWeatherMapApi = (OpenWeatherMapApi) this.primaryProvider.get();
        // The two strings are passed to WeatherService in provider order, secondary before
        // tertiary.
        String str = (String) this.secondaryProvider.get();
        String str1 = (String) this.tertiaryProvider.get();
        object = new WeatherService(openWeatherMapApi, str, str1);
      }
    } else {
      ApiConfiguration configuration = (ApiConfiguration) this.primaryProvider.get();
      RxGigyaEndpointInterface rx = (RxGigyaEndpointInterface) this.secondaryProvider.get();
      com.squareup.moshi.g moshi = (com.squareup.moshi.g) this.tertiaryProvider.get();
      object = new AuthApi(configuration, rx, moshi);
    }
    return object;
  }
}
