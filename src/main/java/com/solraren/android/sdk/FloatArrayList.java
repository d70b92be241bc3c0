/*
 * Holds a growable list of primitive floats in a float array plus a separate count: the first size
 * slots are the elements and the rest is spare capacity. The primitive methods addFloat, getFloat,
 * setFloat and insertFloat do the work, and the boxed List methods delegate to them. Each mutator
 * first calls ensureIsMutable. equals and hashCode compare the bit patterns of the elements, while
 * indexOf and contains use primitive equality. Growth is driven by ArrayCapacityCalculator when
 * single elements are added, and by the exact combined size when a whole FloatArrayList is
 * appended.
 */
package com.solraren.android.sdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.ArrayCapacityCalculator;

/**
 * An implementation of {@link Arrays2.FloatList} on top of {@code float[]}.
 */
public final class FloatArrayList extends AbstractFloatList<Float> implements Arrays2.FloatList, RandomAccess, Sized {

  /**
   * Shared empty list with a zero-length array; the static block below marks it immutable as soon
   * as the class is loaded.
   */
  public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0);

  static {
    EMPTY.makeImmutable();
  }

  /**
   * The backing store for this list.
   */
  public float[] values;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /**
   * Constructs a new mutable {@code FloatArrayList} with default capacity and size 0.
   */
  public FloatArrayList() {
    // Starts with room for 10 floats before the first growth.
    this(new float[10], 0);
  }

  /**
   * Constructs a new {@code FloatArrayList} backed by the given array, holding its first
   * {@code size} elements.
   */
  public FloatArrayList(float[] other, int size) {
    // The given array is kept by reference, not copied; callers must pass a size no larger than
    // other.length.
    values = other;
    this.size = size;
  }

  public void addFloat(float element) {
    ensureIsMutable();
    int s = size;
    float[] array = values;
    // Grows only when every slot is in use; the new length comes from ArrayCapacityCalculator, and
    // the first s elements are copied over.
    if (s == array.length) {
      int newLength = ArrayCapacityCalculator.scaleWithOffset(s, 3, 2, 1);
      float[] newArray = new float[newLength];
      System.arraycopy(array, 0, newArray, 0, s);
      values = newArray;
    }
    values[size++] = element;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public boolean addAll(Collection<? extends Float> collection) {
    ensureIsMutable();
    Arrays2.checkNotNull(collection);

    // We specialize when adding another FloatArrayList to avoid boxing elements.
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // This is the room left before int overflow: with size 10 it is Integer.MAX_VALUE - 10, and
    // any longer incoming list would make size + list.size wrap negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the combined size, with no spare capacity, unlike addFloat.
    if (newSize > values.length) {
      values = Arrays.copyOf(values, newSize);
    }

    // Only the first list.size slots of the other array are copied; its spare capacity is ignored.
    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  public float setFloat(int index, float element) {
    ensureIsMutable();
    // The value is replaced in place, and modCount is left alone because the size does not change.
    checkIndex(index);
    float previousValue = values[index];
    values[index] = element;
    return previousValue;
  }

  @Override
  public Float get(int index) {
    return getFloat(index);
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public float getFloat(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FloatArrayList)) {
      return super.equals(object);
    }
    FloatArrayList that = ((FloatArrayList) object);
    if (size != that.size) {
      return false;
    }

    float[] arr = that.values;
    for (int i = 0; i < size; i++) {
      // Comparing bits makes NaN equal to NaN and 0.0f different from -0.0f, which matches
      // hashCode.
      if (Float.floatToIntBits(values[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  /**
   * Builds an out-of-bounds message from the raw size instead of calling {@link #size()}.
   */
  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public Arrays2.FloatList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop elements; any extra slots from Arrays.copyOf are
    // zero-filled and lie beyond size.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(values, capacity), size);
  }

  @Override
  public Float remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    float value = values[index];
    // Removing the last element needs no shift; otherwise the tail moves left by one. Example:
    // with size 4, index 1 copies slots 2 and 3 into slots 1 and 2.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    for (int i = 0; i < size; i++) {
      // This is the List.hashCode formula with Float's bit-based hash: for [1.0f] the result is 31
      // * 1 + 1065353216 = 1065353247.
      hash = (31 * hash) + Float.floatToIntBits(values[i]);
    }
    return hash;
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Float)) {
      return -1;
    }
    float element = (Float) o;
    int n = size();
    for (int i = 0; i < n; i++) {
      // Primitive == is used here, so NaN is never found and 0.0f matches -0.0f, unlike equals.
      if (values[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Shifts the tail left over the removed range. Example: with size 5, the range [1, 3) copies
    // slots 3 and 4 into slots 1 and 2 and leaves size 3.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public Float set(int index, Float element) {
    return setFloat(index, element);
  }

  @Override
  public void add(int index, Float element) {
    insertFloat(index, element);
  }

  /**
   * Like {@link #add(int, Float)}, but without boxing.
   */
  public final void insertFloat(int index, float element) {
    ensureIsMutable();
    // An index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    float[] array = values;
    if (size < array.length) {
      // With spare room, the slots from index onward shift right by one in place.
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      int newLength = ArrayCapacityCalculator.scaleWithOffset(size, 3, 2, 1);
      float[] newArray = new float[newLength];
      // When the array is full it is regrown, and the elements are copied in two parts so that
      // slot index is left open.
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(values, index, newArray, index + 1, size - index);
      values = newArray;
    }

    values[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean add(Float element) {
    addFloat(element);
    return true;
  }

  @Override
  public int size() {
    return size;
  }
}
