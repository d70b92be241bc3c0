/*
 * Provider that builds a new KamereonDialogInjectorFactory on each get, from the module's app
 * component and subcomponent.
 */
package unnamed;

public final class ProviderFactory3 implements InstanceProvider<Object> {
  public final SessionConfig module;

  public ProviderFactory3(SessionConfig module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new KamereonDialogInjectorFactory(module.appComponent, module.subcomponent);
  }
}
