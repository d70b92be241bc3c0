/*
 * Each get() wraps a brand-new single-thread executor. SingletonHolder shares one provider
 * instance rather than one executor, so each caller of get() receives its own executor.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements BindingProvider {
    @Override
    public final Object get() {
        return new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class SingletonHolder {
        public static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }
}
