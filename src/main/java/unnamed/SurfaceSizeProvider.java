/*
 * Provider that builds a new SurfaceSizeService from the component's appModule on every get call.
 */
package unnamed;

public final class SurfaceSizeProvider implements Provider<Object> {
  public final AppComponent module;

  public SurfaceSizeProvider(AppComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new SurfaceSizeService(module.appModule);
  }
}
