/*
 * Provider that returns the module's networkComponent, and throws NullPointerException instead of
 * returning null when that field is unset.
 */
package unnamed;

public final class NonNullProviderFactory implements Provider4 {
  public final ApplicationDependencies module;

  public NonNullProviderFactory(ApplicationDependencies module) {
    this.module = module;
  }

  @Override
  public Object get() {
    InAppMessage component = module.networkComponent;
    if (component == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return component;
  }
}
