/*
 * Each get call builds a new KeyManager from the component's appComponent and selfRef fields, and
 * nothing is cached between calls.
 */
package unnamed;

public final class DependencyProvider3 implements Provider4<Object> {
  public final VirtualKeyComponent component;

  public DependencyProvider3(VirtualKeyComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new KeyManager(component.appComponent, component.selfRef);
  }
}
