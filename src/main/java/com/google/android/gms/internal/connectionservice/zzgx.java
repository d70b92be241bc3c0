/*
 * Views a slice of a byte array: zzc is the start offset and zzd the length, stored after the
 * constructor passes start, end and array length to zzhf.J. Reads add zzc to the index, so with
 * offset 4, f(3) returns element 7. f first passes the index and zzd to zzhf.O, while g reads
 * directly.
 */
package com.google.android.gms.internal.connectionservice;

final class zzgx extends zzhb {
   private final int zzd;
   private final int zzc;

   public zzgx(byte[] bytes, int offset, int length) {
      super(bytes);

      zzhf.J(offset, offset + length, bytes.length);
      this.zzc = offset;
      this.zzd = length;
   }

   @Override
   public final int Q() {
      return this.zzc;
   }

   @Override
   public final byte f(int index) {
      zzhf.O(index, this.zzd);
      return this.zza[this.zzc + index];
   }

   @Override
   public final byte g(int index) {
      return this.zza[this.zzc + index];
   }

   @Override
   public final int k() {
      return this.zzd;
   }

   @Override
   public final void l(int sourceOffset, int targetOffset, byte[] target, int count) {
      System.arraycopy(this.zza, this.zzc + sourceOffset, target, targetOffset, count);
   }
}
