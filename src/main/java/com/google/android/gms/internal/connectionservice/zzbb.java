/*
 * Lists statuses numbered 0 to 5 plus UNRECOGNIZED, for which zza throws IllegalArgumentException
 * rather than returning -1. toString goes through zza, so it also throws for UNRECOGNIZED. The
 * static EnumLiteMap field holds a ByteCodec instance.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.ByteCodec;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;

public enum zzbb implements EnumLite {
   UNSPECIFIED_STATUS(0),
   NONE_STATUS(1),
   ACCEPTED(2),
   DECLINED(3),
   INVITED(4),
   TENTATIVE(5),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzh;
   private final int zzj;

   private zzbb(int number) {
      this.zzj = number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.zza());
   }

   @Override
   public final int zza() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.zzj;
      }
   }

   static {
      zzh = new ByteCodec();
   }
}
