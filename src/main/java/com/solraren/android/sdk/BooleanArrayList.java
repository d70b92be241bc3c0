/*
 * A growable list of primitive booleans kept in an array, exposed through the boxed List API. The
 * boxed methods delegate to primitive ones: get to getBoolean, add to append2, add at an index to
 * insert, and set to replace. Every mutator calls ensureMutable before touching state, and the
 * methods that change the list's shape bump modCount. Index errors go through checkIndex or an
 * explicit range test, and both use makeOutOfBoundsMessage. addAll and equals take an array-level
 * fast path when the other side is also a BooleanArrayList, and otherwise fall back to the
 * superclass.
 */
package com.solraren.android.sdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.CallbackAdapter2;
import unnamed.TextHelpers;

public final class BooleanArrayList extends AbstractFloatList<Boolean> implements Arrays2.CopyableList, RandomAccess, Sized {
    /**
     * Shared zero-length list; the static block calls makeImmutable on it right after
     * construction.
     */
    public static final BooleanArrayList EMPTY;
    /**
     * Backing storage whose length is the capacity; it may exceed size, and only indexes below
     * size hold elements.
     */
    public boolean[] array;
    /**
     * Count of live elements, which is also the slot append2 writes next.
     */
    public int size;

    static {
        BooleanArrayList booleanArrayList = new BooleanArrayList(new boolean[0], 0);
        EMPTY = booleanArrayList;
        booleanArrayList.makeImmutable();
    }

    /**
     * Starts with capacity 10 and no elements.
     */
    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    @Override
    public Arrays2.CopyableList mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Overwrites one slot and returns the old value; size and modCount stay unchanged because the
     * list's shape does not change.
     */
    public boolean replace(int index, boolean value) {
        ensureMutable();
        checkIndex(index);
        boolean[] elements = this.array;
        boolean previous = elements[index];
        elements[index] = value;
        return previous;
    }

    @Override
    public Boolean set(int index, Boolean value) {
        // Unboxing a null value throws NullPointerException, so null never reaches the array.
        return replace(index, value);
    }

    @Override
    public boolean addAll(Collection<? extends Boolean> collection) {
        ensureMutable();
        Arrays2.checkNotNull(collection);
        // Other collection types take the superclass's per-element path; the code below copies the
        // other list's array in one block.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Tested by subtraction so the sum cannot overflow int before the check.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] elements = this.array;
        // Grows to exactly newSize: with size 3, capacity 5 and 4 incoming, the array becomes 7
        // slots and the new elements land at indexes 3 to 6.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public Boolean get(int index) {
        return getBoolean(index);
    }

    public boolean getBoolean(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public int indexOf(Object obj) {
        // Anything that is not a Boolean, null included, cannot match, so this returns -1 without
        // scanning.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean value = (Boolean) obj;
        int size = size();
        // Linear scan over live slots only, returning the first match.
        for (int i = 0; i < size; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public void append2(boolean value) {
        ensureMutable();
        int currentSize = this.size;
        boolean[] elements = this.array;
        // Grows only when full; the new capacity comes from TextHelpers.scaleWithOffset applied to
        // the current size, and then the live elements are copied over.
        if (currentSize == elements.length) {
            boolean[] grown = new boolean[TextHelpers.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, currentSize);
            this.array = grown;
        }
        boolean[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public boolean add(Boolean value) {
        // Unboxing throws NullPointerException on null before anything is stored.
        append2(value.booleanValue());
        return true;
    }

    public final void checkIndex(int index) {
        // The valid range is 0 to size - 1, because slots past size are spare capacity.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types are compared by the superclass; two BooleanArrayLists compare sizes,
        // then live slots, ignoring spare capacity.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherElements = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Starts at 1 and folds each live element in with multiplier 31, so spare capacity
            // never affects the hash.
            result = (result * 31) + Arrays2.hashBoolean(this.array[i]);
        }
        return result;
    }

    public final void insert(int index, boolean value) {
        ensureMutable();
        int currentSize = this.size;
        // Unlike checkIndex, this accepts index == size, which appends at the end.
        if (index < 0 || index > currentSize) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
        boolean[] elements = this.array;
        if (currentSize < elements.length) {
            // With room to spare, the tail shifts right in place; inserting at 1 into 3 elements
            // moves indexes 1 to 2 into 2 to 3.
            System.arraycopy(elements, index, elements, index + 1, currentSize - index);
        } else {
            // When full, a larger array is allocated and the head and tail are copied separately,
            // leaving the slot at index free for the new value.
            boolean[] grown = new boolean[TextHelpers.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size++;
        modCount++;
    }

    public final String makeOutOfBoundsMessage(int index) {
        StringBuilder message = CallbackAdapter2.builderOf("Index:", index, ", Size:");
        message.append(this.size);
        return message.toString();
    }

    /**
     * Keeps the given array itself rather than a copy, and size must not exceed its length.
     */
    public BooleanArrayList(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Boolean remove(int index) {
        ensureMutable();
        checkIndex(index);
        boolean[] elements = this.array;
        boolean removed = elements[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the later elements move down by one,
        // so removing index 1 of 4 copies 2 elements.
        if (index < currentSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Rejects a reversed range; removing [1, 3) from 5 elements moves indexes 3 to 4 into 1 to
        // 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void add(int index, Boolean value) {
        // Unboxes the value, then delegates to insert.
        insert(index, value.booleanValue());
    }
}
