/*
 * Holds one delegate, set once in the constructor.
 */
package unnamed;

public final class DependencyHolder {

  public final ArgumentHolder delegate;

  public DependencyHolder(PropertyName delegate) {
    this.delegate = delegate;
  }
}
