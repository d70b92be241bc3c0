/*
 * Collects written bytes in a chain of chunks: array d fills from index e, and when it is full it
 * is wrapped in a zzhb, added to list b and replaced by a new array. Field c counts the bytes in
 * stored chunks, so c + e is the total written. Calling b turns everything written so far into one
 * zzhf without clearing b, so each later call covers all earlier writes as well.
 */
package com.google.android.gms.internal.connectionservice;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class z extends OutputStream {
   /**
    * Empty array swapped in for a handed-off full buffer, so no later write can reach the stored
    * chunk.
    */
   public static final byte[] f;
   public final ArrayList b;
   public final int a;
   public byte[] d;
   public int c;
   public int e;

   public z() {
      this.a = 128;
      this.b = new ArrayList();
      this.d = new byte[128];
   }

   @Override
   public final String toString() {
      Object[] args = new Object[2];
      args[0] = Integer.toHexString(System.identityHashCode(this));
      int size;
      synchronized(this) {
         size = this.c + this.e;
      }
      args[1] = size;
      return String.format("<ByteString.Output@%s size=%d>", args);
   }

   @Override
   public final synchronized void write(int b) {
      if (this.e == this.d.length) {
         this.f(1);
      }

      byte[] current = this.d;
      current[this.e++] = (byte)b;
   }

   @Override
   public final synchronized void write(byte[] source, int offset, int length) {
      int capacity = this.d.length;
      int position = this.e;
      int remaining = capacity - position;
      // Example: capacity 128, position 100, length 50. Here 28 bytes fill the buffer, f(22)
      // stores it, and the last 22 bytes land at index 0, leaving e at 22.
      if (length <= remaining) {
         System.arraycopy(source, offset, this.d, position, length);
         this.e += length;
      } else {
         System.arraycopy(source, offset, this.d, position, remaining);
         offset += remaining;
         length -= remaining;
         this.f(length);
         System.arraycopy(source, offset, this.d, 0, length);
         this.e = length;
      }
   }

   // Moves the filled part of the current buffer to the list and joins all stored buffers.
   public final synchronized zzhf b() {
      int position = this.e;
      byte[] current = this.d;
      // A partly filled buffer is copied, because this array stays in use and later writes restart
      // at index 0.
      if (position < current.length) {
         if (position > 0) {
            byte[] copy = Arrays.copyOf(current, position);
            ArrayList buffers = this.b;
            zzhb leaf = new zzhb(copy);
            buffers.add(leaf);
         }
      } else {
         ArrayList buffers = this.b;
         zzhb leaf = new zzhb(this.d);
         buffers.add(leaf);
         this.d = f;
      }

      this.c += this.e;
      this.e = 0;
      ArrayList buffers = this.b;
      int count = 0;
      if (!(buffers instanceof Collection)) {
         for (Object buffer : buffers) {
            count++;
         }
      } else {
         count = buffers.size();
      }
      return count == 0 ? zzhf.a : zzhf.h(buffers.iterator(), count);
   }

   // Stores the full buffer and starts a new one of at least the requested size.
   public final void f(int minCapacity) {
      // Adds the whole length of d to c, so d must be full, as both write paths ensure. Example
      // with minimum 128: c goes from 0 to 128 and half is 64, so the next buffer is 128. At c of
      // 384 the next buffer is 192.
      ArrayList buffers = this.b;
      zzhb leaf = new zzhb(this.d);
      buffers.add(leaf);
      int half = (this.c += this.d.length) >>> 1;
      this.d = new byte[Math.max(this.a, Math.max(minCapacity, half))];
      this.e = 0;
   }

   static {
      byte[] empty = new byte[0];
      f = empty;
   }
}
