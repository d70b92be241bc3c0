/*
 * Returns one of three objects chosen by the switch id fixed at construction, reading it from the
 * source object, whose expected type depends on that id.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Executor;
import io.reactivex.schedulers.Schedulers;

public final class SwitchingProvider4 implements Supplier2 {
    public final int    switchId;
    public final Object source;

    public SwitchingProvider4(Object source, int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    @Override
    public Object get() {
        // Id 0 wraps the resource provider obtained from a Provider4 source in a new
        // ObjectWrapper. Id 1 returns the executor field of an ExecutorsModule. Every other id
        // returns RxJava's shared I/O scheduler. A source of the wrong type for its id fails with
        // ClassCastException.
        switch (switchId) {
            case 0:
                {
                    ResourceProvider2 resourceProvider = (ResourceProvider2) ((Provider4) source).get();
                    return new ObjectWrapper(resourceProvider);
                }
            case 1:
                {
                    Executor executor = ((ExecutorsModule) source).executor;
                    ypf.z(executor);
                    return executor;
                }
            default:
                {
                    ((RxSchedulersModule) source).getClass();
                    // The cast above only checks that the source is an RxSchedulersModule; the
                    // scheduler itself comes from the static Schedulers.io().
                    en9 scheduler = Schedulers.io();
                    ypf.z(scheduler);
                    return scheduler;
                }
        }
    }
}
