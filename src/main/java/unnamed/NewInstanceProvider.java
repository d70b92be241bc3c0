/*
 * Stateless provider whose get builds a new ProvidedValue on every call; InstanceHolder keeps one
 * shared provider, created when the holder class first initialises.
 */
package unnamed;

public final class NewInstanceProvider implements Provider2 {

  public static final class InstanceHolder {
    public static final NewInstanceProvider INSTANCE;
    static {
      INSTANCE = new NewInstanceProvider();
    }
  }

  @Override
  public final Object get() {
    return new ProvidedValue();
  }
}
