/*
 * Supplies a new ComponentObjectFactory on each get(), built from the held component's self field.
 */
package unnamed;

public final class ComponentObjectFactoryProvider implements Provider4<Object> {
  public final AppComponent2 component;

  public ComponentObjectFactoryProvider(AppComponent2 appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new ComponentObjectFactory(component.self);
  }
}
