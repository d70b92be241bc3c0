/*
 * A provider that builds a fresh ZePassDeleteViewModel on every get call, with one shared provider
 * kept in SingletonHolder.
 */
package unnamed;

public final class InstanceProvider3 implements Provider2 {

    public final static class SingletonHolder {
        public static final InstanceProvider3 INSTANCE = new InstanceProvider3();
    }

    @Override
    public final Object get() {
        return new ZePassDeleteViewModel();
    }
}
