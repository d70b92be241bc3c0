/*
 * Returns a new ListWrapper over the base class's value, cast to List, on each create() call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier extends ListBase {
    @Override
    public final ValueSource create() {
        return new ListWrapper((List) this.value);
    }

    public ListSupplier(Object obj, int i) {
        super(obj, i);
    }
}
