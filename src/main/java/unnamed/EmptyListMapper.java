package unnamed;

import java.util.List;

/**
 * Maps any list to null.
 */
public final class EmptyListMapper implements Mapper {

    @Override
    public final Object apply(Object value) {
        // The cast rejects non-null input that is not a List; null input is accepted.
        List value1 = (List) value;
        return null;
    }
}
