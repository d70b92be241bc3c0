/*
 * Returns a new key manager fragment injector factory on every get call, built from the virtual
 * key component's app component and its self reference.
 */
package unnamed;

public final class KeyManagerFragmentInjectorFactoryProvider implements TypedProvider<Object> {
  public final VirtualKeyComponent dependencies;

  public KeyManagerFragmentInjectorFactoryProvider(VirtualKeyComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new KeyManagerFragmentInjectorFactory(dependencies.appComponent, dependencies.selfRef);
  }
}
