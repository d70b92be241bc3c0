/*
 * Supplier that chooses what to hand out by index. Index 0 returns the ioExecutor of an
 * ExecutorsHolder owner, and every other index returns the Scheduler from SchedulerProvider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProvidedExecutorFactory implements Supplier2 {
    public final int index;
    public final Object owner;

    public ProvidedExecutorFactory(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object get() {
        int i = index;
        Object own = owner;
        switch (i) {
            case 0:
                Executor e_0;
                e_0 = ((ExecutorsHolder) own).ioExecutor;
                ViewUtils2.checkNotNull(e_0);
                return e_0;
            default:
                ((FragmentInjector) own).getClass();
                Scheduler scd = SchedulerProvider.scheduler();
                ViewUtils2.checkNotNull(scd);
                return scd;
        }
    }
}
