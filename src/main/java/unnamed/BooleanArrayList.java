/*
 * Growable list of primitive booleans for protobuf-style repeated fields. The first size slots of
 * array hold the values, and every mutating method calls ensureMutable from AbstractProtoList
 * before touching them. Boxed arguments are unboxed on entry, so a null element throws
 * NullPointerException. addAll and equals copy or compare arrays directly when given another
 * BooleanArrayList and defer to the superclass otherwise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess, BooleanProtoList {
    public boolean[] array;
    public int size;

    static {
        new BooleanArrayList(new boolean[0], 0, false);
    }

    /**
     * Starts mutable and empty with room for 10 values.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0, true);
    }

    @Override
    public final void add(int index, Object element) {
        boolean booleanValue = (Boolean) element;
        ensureMutable();
        int currentSize = this.size;
        // An index equal to size is allowed and appends.
        if (index < 0 || index > currentSize) {
            throw new IndexOutOfBoundsException(HashMapBuilder.concat("Index:", index, ", Size:", this.size));
        }
        boolean[] current = this.array;
        // With spare room the tail shifts right by one in place; otherwise the two copies into the
        // larger array leave the gap at index.
        if (currentSize < current.length) {
            System.arraycopy(current, index, current, index + 1, currentSize - index);
        } else {
            // The new capacity comes from TextHelpers.scaleWithOffset applied to the current size.
            boolean[] grown = new boolean[TextHelpers.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = booleanValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = UtfCharset.UTF_8;
        collection.getClass();
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        // An empty source changes nothing and reports false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards the int sum; e.g. a size of Integer.MAX_VALUE - 1 plus 2 more values would
        // overflow.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] current = this.array;
        if (newSize > current.length) {
            // Grows to exactly the needed length, not by the factor used for single adds.
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        if (indexOf(obj) != -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherArray = other.array;
        // Compares only the first size slots; spare capacity is ignored.
        for (int index = 0; index < this.size; index++) {
            if (this.array[index] != otherArray[index]) {
                return false;
            }
        }
        return true;
    }

    public final void addBoolean(boolean value) {
        ensureMutable();
        int currentSize = this.size;
        boolean[] current = this.array;
        if (currentSize == current.length) {
            boolean[] grown = new boolean[TextHelpers.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        this.array[this.size] = value;
        this.size++;
    }

    public final void checkIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(HashMapBuilder.concat("Index:", index, ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int index) {
        checkIndexInRange(index);
        return this.array[index];
    }

    /**
     * 1231 and 1237 are Boolean's hash codes, so this follows the java.util.List hash formula over
     * boxed elements; e.g. [true] gives 31 + 1231 = 1262, and [true, false] gives 1262 * 31 + 1237
     * = 40359.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            boolean value = this.array[index];
            Charset charset = UtfCharset.UTF_8;
            if (value) {
                hash = (hash * 31) + 1231;
            } else {
                hash = (hash * 31) + 1237;
            }
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Boolean arguments, null included, match nothing, which makes contains false for
        // them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = (Boolean) obj;
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.array[index] == booleanValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndexInRange(index);
        boolean[] current = this.array;
        boolean removed = current[index];
        int currentSize = this.size;
        // Removing the last element needs no shift.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order is checked here; a negative fromIndex or a toIndex past size makes
        // System.arraycopy throw IndexOutOfBoundsException.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] current = this.array;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        // Leaves size and modCount unchanged and returns the old value.
        boolean booleanValue = (Boolean) obj;
        ensureMutable();
        checkIndexInRange(index);
        boolean[] current = this.array;
        boolean previous = current[index];
        current[index] = booleanValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Adopts the given array as storage; size must not exceed its length.
     */
    public BooleanArrayList(boolean[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean((Boolean) obj);
        return true;
    }
}
