/*
 * Lists statuses numbered 0 to 3 plus UNRECOGNIZED, for which zza throws IllegalArgumentException
 * instead of returning -1. toString prints zza, so it throws for UNRECOGNIZED as well. The static
 * EnumLiteMap field holds an EventStatusMapper instance.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.Internal.EnumLiteMap;
import unnamed.EventStatusMapper;
import com.google.protobuf.Internal.EnumLite;

public enum zzbq implements EnumLite {
   UNSPECIFIED_STATUS(0),
   TENTATIVE(1),
   CONFIRMED(2),
   CANCELED(3),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzf;
   private final int zzh;

   private zzbq(int number) {
      this.zzh = number;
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
         return this.zzh;
      }
   }

   static {
      zzf = new EventStatusMapper();
   }
}
