/*
 * Provider that returns one of two configured strings, chosen by kind: the app name for 0, the
 * OpenWeather API key otherwise.
 */
package unnamed;

public final class StringProvider implements Provider2 {
  public final int kind;
  public final Object source;

  public StringProvider(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          String appName = ((ConfiguratorModule) source).provideAppName$configurator_daciaProdRelease();
          Preconditions.checkNotNullFromProvides(appName);
          return appName;
        }
      // Any kind other than 0 lands here; both branches reject a null result.
      default:
        {
          String apiKey = ((OpenWeatherModule) source).provideOpenWeatherMapApiKey();
          Preconditions.checkNotNullFromProvides(apiKey);
          return apiKey;
        }
    }

  }

}
