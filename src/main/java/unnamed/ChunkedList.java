/*
 * Append-only list stored as linked five-slot arrays: slots 0 to 3 hold items and slot 4 points to
 * the next chunk. add fills the tail chunk and links a new one when it is full. forEachUntil walks
 * the chunks from head and stops once the matcher accepts an item.
 */
package unnamed;

public final class ChunkedList<T> {
    public int size;
    // Each chunk holds four items; slot 4 links to the next chunk.
    public final Object[] head = new Object[5];
    public Object[] tail = this.head;

    public interface Matcher<T> extends Predicate3<T> {
    }

    public final void add(T t) {
        // size counts the filled slots of the tail chunk, not all items. At 4 a new chunk is
        // linked and size restarts, so the fifth add leaves size at 1.
        int i = this.size;
        int i2 = i;
        if (i == 4) {
            Object[] objArr = new Object[5];
            this.tail[4] = objArr;
            this.tail = objArr;
            i2 = 0;
        }
        this.tail[i2] = t;
        this.size = i2 + 1;
    }

    public final void forEachUntil(Matcher<? super T> matcher) {
        for (Object[] chunk = this.head; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int i = 0; i < 4; i++) {
                Object obj = chunk[i];
                if (obj == null) {
                    break;
                }
                if (matcher.test((T) obj)) {
                    return;
                }
            }
        }
    }
}
