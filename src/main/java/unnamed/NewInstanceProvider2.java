/*
 * Provider whose get builds a new ViewModelImpl on every call; SingletonHolder lazily creates the
 * one shared provider.
 */
package unnamed;

public final class NewInstanceProvider2 implements Provider2 {

    public static final class SingletonHolder {
        public static final NewInstanceProvider2 INSTANCE = new NewInstanceProvider2();
    }

    @Override
    public final Object get() {
        return new ViewModelImpl();
    }

}
