/*
 * Growable list of primitive floats behind the List interface: values are boxed to Float on the
 * way out and unboxed on the way in. Only the first size slots of array hold elements, and the
 * array may be longer. Every mutator first calls ensureIsMutable, so the boolean passed to the
 * constructor decides whether the list accepts changes. Structural changes bump modCount, but set
 * does not.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatList extends AbstractProtoList implements RandomAccess, ImmutableListMarker {
    /**
     * Backing storage. Slots at size and beyond are spare capacity or stale values, never
     * elements.
     */
    public float[] array;
    public int size;

    static {
        new FloatList(new float[0], 0, false);
    }

    /**
     * Starts mutable with room for 10 floats before the first growth.
     */
    public FloatList() {
        this(new float[10], 0, true);
    }

    @Override
    public final boolean add(Object obj) {
        appendFloat(((Float) obj).floatValue());
        return true;
    }

    /**
     * When the array is full, it is replaced by one sized by scaleWithOffset from the current
     * size, and the old elements are copied over before the write.
     */
    public final void appendFloat(float f) {
        ensureIsMutable();
        int i = this.size;
        float[] elements = this.array;
        if (i == elements.length) {
            float[] grown = new float[TextHelpers.scaleWithOffset(i, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            this.array = grown;
        }
        float[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = f;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The requested capacity must cover every current element. Arrays.copyOf pads the extra
        // slots with 0.0f, and those sit past size.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against size, not the array length, so spare slots are never
        // exposed.
        checkIndex(i);
        return Float.valueOf(this.array[i]);
    }

    /**
     * Matching uses ==, so NaN is never found, and 0.0f and -0.0f match each other. equals
     * compares bit patterns instead, so the two can disagree. A non-Float argument returns -1.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int i = this.size;
        for (int index = 0; index < i; index++) {
            if (this.array[index] == floatValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void add(int i, Object obj) {
        int currentSize;
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        // index may equal size, which appends. Example: with [a,b,c] and capacity 4, add(1,x)
        // copies slots 1..2 to 2..3, giving [a,a,b,c], and then writes x at 1, giving [a,x,b,c]
        // with size 4.
        if (i < 0 || i > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(HashMapBuilder.concat("Index:", i, ", Size:", this.size));
        }
        float[] elements = this.array;
        if (currentSize < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, currentSize - i);
        } else {
            // When the array is full, the head is copied before the gap and the tail after it into
            // the grown array in one pass, leaving slot i free.
            float[] grown = new float[TextHelpers.scaleWithOffset(currentSize, 3, 2, 1)];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = floatValue;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = UtfCharset.CHARSET;
        // getClass makes a null collection fail with NullPointerException before any work.
        collection.getClass();
        if (!(collection instanceof FloatList)) {
            return super.addAll(collection);
        }
        FloatList floatList = (FloatList) collection;
        int otherSize = floatList.size;
        // An empty FloatList leaves the list and modCount unchanged and reports false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // This guard runs before the size sum is computed, so a sum past Integer.MAX_VALUE fails
        // cleanly instead of wrapping to a negative size.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] elements = this.array;
        if (newSize > elements.length) {
            // Grows to exactly the combined size, with no spare room, unlike single-element adds.
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(floatList.array, 0, this.array, this.size, floatList.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        float[] elements = this.array;
        float f = elements[i];
        int currentSize = this.size;
        // Removing the last element needs no shift. The removed value stays in the array past
        // size.
        if (i < currentSize - 1) {
            System.arraycopy(elements, i + 1, elements, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int i, int toIndex) {
        ensureIsMutable();
        // Only toIndex < fromIndex is checked here. Other out-of-range bounds fail inside
        // System.arraycopy. Example: size 5, removeRange(1,3) moves slots 3..4 to 1..2, leaving
        // size 3.
        if (toIndex < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, i, this.size - toIndex);
        this.size -= toIndex - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing happens before the mutability check, so a null or non-Float value fails even on
        // an immutable list.
        float floatValue = ((Float) obj).floatValue();
        ensureIsMutable();
        checkIndex(i);
        float[] elements = this.array;
        float f = elements[i];
        elements[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The array is used as given, not copied, and i must not exceed its length.
     */
    public FloatList(float[] elements, int i, boolean z) {
        super(z);
        this.array = elements;
        this.size = i;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(HashMapBuilder.concat("Index:", i, ", Size:", this.size));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatList)) {
            // Other lists are compared by the superclass. Two FloatLists are compared element by
            // element on floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f.
            return super.equals(obj);
        }
        FloatList floatList = (FloatList) obj;
        if (this.size != floatList.size) {
            return false;
        }
        float[] otherElements = floatList.array;
        for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in 31*h + floatToIntBits per element. Because Float.hashCode
        // returns floatToIntBits, this matches the List hash of the boxed elements.
        int i = 1;
        for (int index = 0; index < this.size; index++) {
            i = (i * 31) + Float.floatToIntBits(this.array[index]);
        }
        return i;
    }
}
