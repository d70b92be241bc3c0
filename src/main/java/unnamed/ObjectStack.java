/*
 * Fixed-capacity, push-only stack with 256 slots, where size counts the filled slots from index 0.
 */
package unnamed;

public final class ObjectStack<T> {
    public final Object[] elements;
    public int size;

    public ObjectStack() {
        this.elements = new Object[256];
    }

    public final void push(Object obj) {
        int length = this.elements.length;
        int i = this.size;
        // Once all 256 slots are full, further pushes are dropped without error and size stays at
        // 256.
        if (i < length) {
            this.elements[i] = obj;
            this.size = i + 1;
        }
    }
}
