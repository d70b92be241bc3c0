/*
 * Open-addressing hash set with linear probing over a power-of-two table. add scrambles the hash,
 * folds its high 16 bits into the low ones, masks it to a slot, and probes forward until it finds
 * an equal item or an empty slot. When size reaches the threshold of three quarters of the table,
 * the table doubles and every element is reinserted. shiftBack empties a slot and pulls later
 * entries of the same probe run back, so no run is broken.
 */
package unnamed;

public final class ObjectSet<T> {
    public int size;
    public int mask;
    public int threshold;

    public T[] table;

    public ObjectSet() {
        this(16, 0);
    }

    public final void add(Object item) {
        T[] items = this.table;
        int mask = this.mask;
        // A null item throws NullPointerException here.
        int hashCode = item.hashCode() * -1640531527;
        int index = (hashCode ^ (hashCode >>> 16)) & mask;
        T other = items[index];
        if (other != null) {
            if (other.equals(item)) {
                return;
            }
            while (true) {
                index = (index + 1) & mask;
                other = items[index];
                if (other == null) {
                    break;
                }
                if (other.equals(item)) {
                    return;
                }
            }
        }
        items[index] = (T) item;
        int i = this.size + 1;
        this.size = i;
        // With the default 16 slots the threshold is 12, so the 12th distinct add grows the table
        // to 32 slots, with mask 31 and threshold 24.
        if (i >= threshold) {
            int index2;
            T[] oldItems = this.table;
            int n2 = oldItems.length;
            int n3 = n2 << 1;
            int n4 = n3 - 1;
            T[] newItems = (T[]) new Object[n3];
            // Walks the old table backwards, skipping empty slots, once for each element. The
            // elements are already distinct, so only an empty slot is searched for and no equals
            // call is needed.
            while (true) {
                int remaining = i - 1;
                if (i == 0) {
                    break;
                }
                do {
                    n2--;
                } while ((other = oldItems[n2]) == null);
                index2 = other.hashCode() * -1640531527;
                index2 = (index2 ^ (index2 >>> 16)) & n4;
                if (newItems[index2] != null) {
                    do {
                        index2 = (index2 + 1) & n4;
                    } while (newItems[index2] != null);
                }
                newItems[index2] = oldItems[n2];
                i = remaining;
            }
            this.mask = n4;
            this.threshold = (int) ((float)n3 * 0.75f);
            this.table = newItems;
        }
    }

    /**
     * length is used as the mask (table length minus one), and finalIndex is the hole being
     * emptied. An entry is moved into the hole when its home slot lies cyclically outside
     * (finalIndex, index], and its old slot becomes the new hole. The first empty slot ends the
     * run and the last hole is cleared.
     */
    public final void shiftBack(int finalIndex, int length, Object[] items) {
        this.size -= 1;
        while (true) {
            int index = finalIndex + 1;
            while (true) {
                index &= length;
                Object other = items[index];
                if (other == null) {
                    items[finalIndex] = null;
                    return;
                }
                int hashCode = other.hashCode() * -1640531527;
                int index3 = (hashCode ^ (hashCode >>> 16)) & length;
                if (finalIndex <= index
                        ? finalIndex >= index3 || index3 > index
                        : finalIndex >= index3 && index3 > index) {
                    items[finalIndex] = other;
                    finalIndex = index;
                    break;
                }
                index++;
            }
        }
    }

    /**
     * Rounds the capacity up to a power of two. For 16, 32 - numberOfLeadingZeros(15) = 4, which
     * gives 16 slots, mask 15 and threshold 12; for 17 the table gets 32 slots.
     */
    public ObjectSet(int initialCapacity, int i) {
        int index = initialCapacity - 1;
        index = 32 - Integer.numberOfLeadingZeros(index);
        int capacity = 1 << index;
        this.mask = capacity - 1;
        this.threshold = (int)((float)capacity * 0.75f);

        this.table = (T[]) new Object[capacity];
    }
}
