package unnamed;

import java.util.concurrent.Executor;

/**
 * A ResultCallback2 can be registered either alone or together with an explicit Executor.
 */
public interface ListenerRegistry {

    public void register(ResultCallback2 callback);

    public void registerWithExecutor(Executor executor, ResultCallback2 callback);
}
