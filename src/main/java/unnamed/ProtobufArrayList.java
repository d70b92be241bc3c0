/*
 * Random-access list that keeps its elements in an array whose length may be larger than size,
 * where only the first size slots hold elements. Each change first runs the base-class mutability
 * check, grows the array when it is full, shifts elements with System.arraycopy and increments
 * modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list implementation backed by an {@code Object[]}.
 */
public final class ProtobufArrayList<E> extends ImmutableArrayListBase<E> implements RandomAccess {

	/**
	 * Shared empty list built with the immutable flag, over an array of length zero.
	 */
	public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<Object>(new Object[0], 0, false);

	public E[] array;

	public int size;

	public ProtobufArrayList(E[] arr, int count, boolean mutable) {
		super(mutable);
		this.array = arr;
		this.size = count;
	}

	@Override
	public boolean add(E o) {
		ensureIsMutable();
		if (size == array.length) {
			// The new length is size*3/2+1, so a full array of 4 becomes 7 and an array of 0
			// becomes 1.
			E[] newArray = Arrays.copyOf(array, size * 3 / 2 + 1);
			array = newArray;
		}

		array[size++] = o;
		modCount++;
		return true;
	}

	@Override
	public void add(int index, E o) {
		ensureIsMutable();
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(StringHelpers.concat("Index:", index, ", Size:", size));
		}

		// When there is spare room, the elements from index onward move one slot right in place.
		// When the array is full, a larger array is built with a gap left at index.
		if (size < array.length) {
			// shift everything over to make room
			System.arraycopy(array, index, array, index + 1, size - index);
		} else {
			// allocate more space and copy data
			E[] newArray = (E[]) new Object[TextHelpers.growCapacity(size, 3, 2, 1)];
			System.arraycopy(array, 0, newArray, 0, index);
			System.arraycopy(array, index, newArray, index + 1, size - index);
			array = newArray;
		}

		array[index] = o;
		size++;
		modCount++;
	}

	/**
	 * Valid indices run from 0 to size-1, and slots past size cannot be reached.
	 */
	public void checkIndex(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(StringHelpers.concat("Index:", index, ", Size:", size));
		}
	}

	@Override
	public E get(int index) {
		checkIndex(index);
		return array[index];
	}

	@Override
	public RandomAccessList mutableCopyWithCapacity(int minCapacity) {
		// A capacity below the current size would drop elements, so it is rejected.
		if (minCapacity < size) {
			// Can't shrink
			throw new IllegalArgumentException();
		}
		// The copy keeps size and has length minCapacity, with the extra slots null. It is always
		// mutable.
		return new ProtobufArrayList<E>(Arrays.copyOf(array, minCapacity), size, true);
	}

	@Override
	public E remove(int index) {
		ensureIsMutable();
		checkIndex(index);
		E value = array[index];
		// When the last element is removed, nothing needs to shift.
		if (index < size - 1) {
			System.arraycopy(array, index + 1, array, index, size - index - 1);
		}

		size--;
		modCount++;
		return value;
	}

	@Override
	public E set(int index, E element) {
		ensureIsMutable();
		checkIndex(index);
		E previousValue = array[index];
		array[index] = element;
		modCount++;
		return previousValue;
	}

	@Override
	public int size() {
		return size;
	}
}
