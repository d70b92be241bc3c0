/*
 * Builds a new ChildComponentImpl on every get call from the held component's appComponent and
 * selfReference, so no instance is shared between calls.
 */
package unnamed;

public final class ChildComponentImplProvider implements Provider4<Object> {
  public final MainActivityComponent component;

  public ChildComponentImplProvider(MainActivityComponent component2) {
    this.component = component2;
  }

  @Override
  public final Object get() {
    return new ChildComponentImpl(this.component.appComponent, this.component.selfReference);
  }
}
