/*
 * Provider that builds a new DynamicFAQFragmentSubcomponentFactory2 on each get, from the stored
 * injector's component and self fields.
 */
package unnamed;

public final class DynamicFAQFragmentSubcomponentFactoryProvider implements Provider4<Object> {
  public final EcoAdvicesActivityInjector module;

  public DynamicFAQFragmentSubcomponentFactoryProvider(EcoAdvicesActivityInjector module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new DynamicFAQFragmentSubcomponentFactory2(module.component, module.self);
  }
}
