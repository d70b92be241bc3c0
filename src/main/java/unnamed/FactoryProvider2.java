/*
 * get returns a fresh FactoryInstance on each call, and InstanceHolder lazily holds one shared
 * provider.
 */
package unnamed;

public final class FactoryProvider2 implements Provider2 {

  @Override
  public Object get() {
    return new FactoryInstance();
  }

  public static final class InstanceHolder {
    public static final FactoryProvider2 INSTANCE = new FactoryProvider2();
  }
}
