/*
 * Turns a List argument into an EventStream with EventStream.fromList; any other type makes the
 * cast throw.
 */
package unnamed;

import java.util.List;

public final class ListMapper implements ApplyFunction {
    @Override
    public final Object apply(Object objects) {
        return EventStream.fromList((List) objects);
    }
}
