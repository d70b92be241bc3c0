/*
 * Provider whose get() builds a new ReportProblemInjectorFactory on each call from the held
 * AppActivityInjector's component and self fields, so no factory instance is shared between calls.
 */
package unnamed;

public final class ReportProblemInjectorFactoryProvider implements Provider4<Object> {
  public final AppActivityInjector component;

  public ReportProblemInjectorFactoryProvider(AppActivityInjector appActivityInjector) {
    this.component = appActivityInjector;
  }

  @Override
  public final Object get() {
    AppActivityInjector appActivityInjector;
    appActivityInjector = this.component;
    return new ReportProblemInjectorFactory(appActivityInjector.component, appActivityInjector.self);
  }
}
