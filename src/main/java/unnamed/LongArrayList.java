/*
 * Growable list of primitive longs that unboxes values coming in and boxes values going out
 * through the List methods. Elements live in array from 0 up to size, and slots past size are
 * spare capacity. Every method here that changes the list calls checkMutable from the base class
 * first. When addAll or equals gets another LongArrayList, it works on that list's backing array
 * directly; any other collection goes to the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends ImmutableArrayListBase implements LongValueSource, GrowableListMarker, RandomAccess {
    /**
     * Shared empty instance built with a zero-length array and the mutable flag turned off.
     */
    public static final LongArrayList EMPTY;
    public long[] array;
    /**
     * Count of live elements held at the front of array; the rest of array is capacity.
     */
    public int size;


    static {
        LongArrayList emptyList = new LongArrayList(new long[0], 0, false);
        EMPTY = emptyList;
    }

    /**
     * Starts with room for 10 elements, so the first reallocation happens on the eleventh add.
     */
    public LongArrayList() {
        this(new long[10], 0, true);
    }

    /**
     * Stores the given array without copying, so the caller hands it over; size must not exceed
     * array.length.
     */
    public LongArrayList(long[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    /**
     * Unboxes the element, so null throws NullPointerException and a non-Long throws
     * ClassCastException; otherwise it always returns true.
     */
    @Override
    public final boolean add(Object element) {
        this.addLong((Long)element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        long value = (Long)element;
        this.checkMutable();
        int currentSize = this.size;
        // index may equal size, which appends at the end.
        if (index >= 0 && index <= currentSize) {
            if (currentSize < this.array.length) {
                // With spare room the tail shifts right by one in place, e.g. [a,b,c] with x
                // inserted at 1 moves b and c to slots 2 and 3, giving [a,x,b,c].
                System.arraycopy(this.array, index, this.array, index + 1, currentSize - index);
            } else {
                // When full, a larger array is allocated and the part before index and the part
                // from index are copied on either side of a one-slot gap, so each element moves
                // once.
                long[] grown = new long[ArithmeticUtils.scaleWithOffset(currentSize, 3, 2, 1)];
                System.arraycopy(this.array, 0, grown, 0, index);
                System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                this.array = grown;
            }

            this.array[index] = value;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(StringFormats.format("Index:", index, ", Size:", this.size));
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.checkMutable();
        Charset charset = ByteUtil.UTF8;
        // Forces a NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        } else {
            LongArrayList other = (LongArrayList)collection;
            int otherSize = other.size;
            // Adding an empty list reports no change and leaves modCount untouched.
            if (otherSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                // Rejects totals past Integer.MAX_VALUE: size 2147483640 plus 10 more would wrap
                // negative, so OutOfMemoryError is thrown instead.
                if (2147483647 - currentSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    otherSize = currentSize + otherSize;
                    long[] elements = this.array;
                    // Grows to exactly the combined size, leaving no slack capacity.
                    if (otherSize > elements.length) {
                        this.array = Arrays.copyOf(elements, otherSize);
                    }

                    System.arraycopy(other.array, 0, this.array, this.size, other.size);
                    this.size = otherSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean found;
        if (this.indexOf(element) != -1) {
            found = true;
        } else {
            found = false;
        }

        return found;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LongArrayList)) {
            return super.equals(object);
        } else {
            LongArrayList other = (LongArrayList)object;
            int currentSize = this.size;
            // Only live elements are compared, so lists with different capacities but the same
            // contents are equal.
            if (currentSize != other.size) {
                return false;
            } else {
                long[] otherElements = other.array;

                for(int index = 0; index < currentSize; ++index) {
                    if (this.array[index] != otherElements[index]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final void addLong(long value) {
        this.checkMutable();
        int currentSize = this.size;
        long[] elements = this.array;
        long[] grown;
        // Full array: allocate a larger one sized by scaleWithOffset and copy the live elements
        // over.
        if (currentSize == elements.length) {
            grown = new long[ArithmeticUtils.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, currentSize);
            this.array = grown;
        }

        // Re-read because the growth step above may have replaced array.
        elements = this.array;
        currentSize = this.size;
        this.size = currentSize + 1;
        elements[currentSize] = value;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size-1, so an empty list rejects every index.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringFormats.format("Index:", index, ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        for(int index = 0; index < this.size; ++index) {
            long value = this.array[index];
            // Same multiply-by-31 fold as List.hashCode, so a one-element list [v] hashes to 31 +
            // hashLong(v).
            hash = hash * 31 + ByteUtil.hashLong(value);
        }

        return hash;
    }

    @Override
    public final RandomAccessList copyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it throws; the copy is always mutable and
        // zero-padded, e.g. size 3 copied to capacity 8 leaves five zero slots.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            return new LongArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
        }
    }

    @Override
    public final int indexOf(Object element) {
        int result = -1;
        // Only a Long can match; an Integer or null gives -1 even when the same number is stored.
        if (!(element instanceof Long)) {
            return -1;
        } else {
            long value = (Long)element;
            int currentSize = this.size;

            // Linear scan that stops at the first match, so duplicates report their lowest index.
            for(int index = 0; index < currentSize; ++index) {
                if (this.array[index] == value) {
                    result = index;
                    break;
                }
            }

            return result;
        }
    }

    @Override
    public final Object remove(int index) {
        this.checkMutable();
        this.checkIndex(index);
        long[] elements = this.array;
        long removed = elements[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; the vacated slot keeps its old value but lies
        // past size.
        if (index < currentSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, currentSize - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.checkMutable();
        // Only the order of the bounds is checked, and a toIndex beyond size makes arraycopy
        // throw. Example: size 5, from 1 to 3 copies slots 3 and 4 down to 1 and 2 and leaves size
        // 3.
        if (toIndex >= fromIndex) {
            long[] elements = this.array;
            System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
    }

    @Override
    public final Object set(int index, Object element) {
        long value = (Long)element;
        this.checkMutable();
        this.checkIndex(index);
        long[] elements = this.array;
        long previous = elements[index];
        // Replaced in place without touching modCount, since the size does not change; the old
        // value is returned boxed.
        long newValue = value;
        elements[index] = newValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
