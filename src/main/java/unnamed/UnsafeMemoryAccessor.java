/*
 * Memory accessor over sun.misc.Unsafe and libcore.io.Memory. Byte reads at absolute addresses go
 * through Memory.peekByte and peekByteArray. Byte and boolean writes, and boolean reads, pick a
 * MemoryUtil helper by its isNative flag. Floats and doubles are stored and read through Unsafe at
 * an object plus offset, as their int or long bit patterns.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public byte getByte(long address) {
    return Memory.peekByte(address);
  }

  @Override
  public void putByte(Object target, long offset, byte value) {
    if (MemoryUtil.isNative) {
      MemoryUtil.putNativeByte(target, offset, value);
    } else {
      MemoryUtil.putUnsafeByte(target, offset, value);
    }
  }

  @Override
  public double getDouble(long address, Object object) {
    return Double.longBitsToDouble(unsafe.getLong(object, address));
  }

  @Override
  public float getFloat(long address, Object object) {
    return Float.intBitsToFloat(unsafe.getInt(object, address));
  }

  @Override
  public void getByteArray(long address, byte[] buffer, long offset, long length) {
    // The long offset and length are cast to int and keep only their low 32 bits, because
    // peekByteArray takes int positions.
    Memory.peekByteArray(address, buffer, (int) offset, (int) length);
  }

  @Override
  public void putBoolean(Object target, long offset, boolean value) {
    if (MemoryUtil.isNative) {
      MemoryUtil.putNativeByte(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      MemoryUtil.putUnsafeByte(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public void putDouble(Object o, long l, double v) {
    // doubleToLongBits collapses every NaN to one canonical pattern, so NaN payloads are not kept.
    long asLong = Double.doubleToLongBits(v);
    long l1 = asLong;
    unsafe.putLong(o, l, l1);
  }

  @Override
  public void putFloat(Object o, long l, float v) {
    int asInt = Float.floatToIntBits(v);
    int i = asInt;
    unsafe.putInt(o, l, i);
  }

  @Override
  public boolean getBoolean(long address, Object object) {
    if (MemoryUtil.isNative) {
      return MemoryUtil.getNativeBoolean(address, object);
    } else {
      return MemoryUtil.getUnsafeBoolean(address, object);
    }
  }
}
