/*
 * get returns a fresh ProviderInstance on each call, and InstanceHolder lazily holds one shared
 * provider.
 */
package unnamed;

public final class InstanceProvider2 implements Provider2 {

  @Override
  public Object get() {
    return new ProviderInstance();
  }

  public static final class InstanceHolder {
    public static final InstanceProvider2 INSTANCE = new InstanceProvider2();
  }
}
