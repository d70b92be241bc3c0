/*
 * Routes typed memory access to two back ends. Writes and boolean reads addressed by object and
 * offset go through UnsafeAccess, which picks its Android or Java variant from
 * UnsafeAccess.IS_ANDROID on every call. Float and double values go through the inherited unsafe
 * as raw int or long bits. Reads and copies by bare address go to libcore Memory, which takes int
 * addresses, so each long is narrowed first.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

/** Memory accessor that reads raw addresses through libcore's Memory. */
public final class AndroidMemoryAccessor extends MemoryAccessorBase {

  public AndroidMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeAccess.IS_ANDROID) {
      UnsafeAccess.putByteAndroid(target, offset, value);
      return;
    }
    UnsafeAccess.putByteJava(target, offset, value);
  }

  @Override
  public final void copyMemoryToArray(long sourceOffset, byte[] dest, long dstOffset,
      long length) {
    // Each cast keeps only the low 32 bits of its long, so the source address, destination index
    // and length all reach Memory.peekByteArray as int values.
    Memory.peekByteArray((int) sourceOffset, dest, (int) dstOffset, (int) length);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeAccess.IS_ANDROID) {
      UnsafeAccess.putByteAndroid(target, offset, value ? (byte) 1 : (byte) 0);
      return;
    }
    UnsafeAccess.putByteJava(target, offset, value ? (byte) 1 : (byte) 0);
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits folds every NaN into one bit pattern, and the int is written at the same
    // width, so getFloat reading it back with intBitsToFloat yields an equal value.
    int encoded = Float.floatToIntBits(value);
    unsafe.putInt(target, offset, encoded);
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    long encoded = Double.doubleToLongBits(value);
    unsafe.putLong(target, offset, encoded);
  }

  @Override
  public final byte getByte(long address) {
    return Memory.peekByte((int) address);
  }

  /**
   * Takes offset before target, the reverse of the put methods, so arguments must not be passed in
   * put order.
   */
  @Override
  public final boolean getBoolean(long offset, Object target) {
    if (UnsafeAccess.IS_ANDROID) {
      return UnsafeAccess.getBooleanAndroid(offset, target);
    }
    return UnsafeAccess.getBooleanJava(offset, target);
  }

  @Override
  public final float getFloat(long offset, Object target) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final double getDouble(long offset, Object target) {
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }
}
