/*
 * Provider that builds a new ProvidedTarget on every get call, from the app component and self
 * reference held by the stored MainActivityComponent.
 */
package unnamed;

public final class ProvidedTargetProvider implements Provider4<Object> {
  public final MainActivityComponent dependencies;

  public ProvidedTargetProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    return new ProvidedTarget(dependencies.appComponent, dependencies.selfReference);
  }
}
