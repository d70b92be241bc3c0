/*
 * Shared stateless Consumer that casts each object to Finishable and calls finish on it; an object
 * of any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class FinishConsumer implements Consumer {
    public static final FinishConsumer INSTANCE = new FinishConsumer();

    @Override
    public final void accept(Object obj) {
        ((Finishable) obj).finish();
    }
}
