/*
 * Provider that builds a new AvailabilityProvider from the component's appModule on each get call.
 */
package unnamed;

public final class ReferenceProvider implements Provider<Object> {
  public final AppComponent object;

  public ReferenceProvider(AppComponent object) {
    this.object = object;
  }

  @Override
  public final Object get() {
    return new AvailabilityProvider(object.appModule);
  }
}
