/*
 * One shared provider instance lives in InstanceHolder and is created when that holder is first
 * used, yet each get() returns a new ReviewViewModel.
 */
package unnamed;

public final class SingletonProvider implements javax.inject.Provider<Object> {

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new ReviewViewModel();
    }
}
