/*
 * Serves two module-provided objects through one provider class, choosing by the index fixed at
 * construction: index 0 asks a schedule module, and any other index asks the other module type.
 */
package unnamed;

public final class ProviderFactory implements Provider2 {
  public final int providerIndex;

  public final Object module;

  public ProviderFactory(
      Object module,
      int providerIndex) {
    this.providerIndex = providerIndex;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(providerIndex) {
      case 0: {
        // The module must match the index; otherwise the cast throws ClassCastException.
        Object scheduleConfig = ((ScheduleModule) module).provideScheduleConfig();
        Preconditions.checkNotNull(scheduleConfig);
        return scheduleConfig;
      }
      default: {
        Object errorHandlerAdapter = ((BenomadModule) module).provideBenomadErrorHandlerAdapter();
        Preconditions.checkNotNull(errorHandlerAdapter);
        return errorHandlerAdapter;
      }
    }
  }
}
