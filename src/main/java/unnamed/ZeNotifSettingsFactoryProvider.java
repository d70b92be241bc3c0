/*
 * Provider that builds a new ZeNotifSettingsFragmentInjectorFactory on each get call, from the app
 * component and self reference held by the stored MainActivityComponent.
 */
package unnamed;

public final class ZeNotifSettingsFactoryProvider implements Provider4<Object> {
  public final MainActivityComponent dependencies;

  public ZeNotifSettingsFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    return new ZeNotifSettingsFragmentInjectorFactory(dependencies.appComponent, dependencies.selfReference);
  }
}
