/*
 * Ignores its argument and returns a fresh empty HashMap on each call, through the shared
 * INSTANCE.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Function;

public final class EmptyMapFunction implements Function {
    public static final EmptyMapFunction INSTANCE = new EmptyMapFunction();

    @Override
    public final Object apply(Object obj) {
        return new HashMap();
    }
}
