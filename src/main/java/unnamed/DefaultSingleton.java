/*
 * Stateless Holder singleton: getInstance returns the shared INSTANCE, and any two
 * DefaultSingleton objects compare equal and share a class-based hash code.
 */
package unnamed;

public final class DefaultSingleton extends Holder {
  public static final DefaultSingleton INSTANCE = new DefaultSingleton();

  @Deprecated
  public DefaultSingleton() {}

  @Override
  public Holder getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean equals(Object object) {
    return this == object || object instanceof DefaultSingleton;
  }

  @Override
  public int hashCode() {
    return DefaultSingleton.class.hashCode();
  }
}
