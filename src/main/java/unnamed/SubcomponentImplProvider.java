/*
 * Builds a new SubcomponentImpl on every get call from the held component's appComponent and
 * selfReference, so no instance is shared between calls.
 */
package unnamed;

public final class SubcomponentImplProvider implements Provider4<Object> {
  public final MainActivityComponent component;

  public SubcomponentImplProvider(MainActivityComponent component2) {
    this.component = component2;
  }

  @Override
  public final Object get() {
    return new SubcomponentImpl(this.component.appComponent, this.component.selfReference);
  }
}
