/*
 * Presents two leading values followed by an array as one read-only list: index 0 is first, index
 * 1 is second, and later indexes map into elements.
 */
package unnamed;

import java.util.AbstractList;

public final class ArgsList extends AbstractList<Object> {

    public final Object[] elements;
    public final Object first;
    public final Object second;

    public ArgsList(final Object first, final Object second, final Object[] elements) {
        super();
        this.elements = elements;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get(final int index) {
        if (index == 0) {
            return this.first;
        }
        // Index 3, for example, reads elements[1]; any index below 0 or at or above size() reaches
        // the array and throws its bounds exception.
        if (index != 1) {
            return this.elements[index - 2];
        }
        return this.second;
    }

    public final int size() {
        return this.elements.length + 2;
    }
}
