/*
 * Lists channel kinds numbered 0 to 2 plus UNRECOGNIZED, for which zza throws
 * IllegalArgumentException instead of returning -1. toString prints zza, so it throws for
 * UNRECOGNIZED as well. The static EnumLiteMap field holds a StaticHelpers instance.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import unnamed.StaticHelpers;

public enum zze implements EnumLite {
   OOB_CHANNEL_UNKNOWN(0),
   BT_RFCOMM(1),
   PRE_ASSOCIATION(2),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zze;
   private final int zzg;

   private zze(int number) {
      this.zzg = number;
   }

   @Override
   public final int zza() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.zzg;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.zza());
   }

   static {
      zze = new StaticHelpers();
   }
}
