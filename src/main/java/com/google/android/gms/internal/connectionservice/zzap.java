/*
 * Lists query kinds numbered 0 to 4 plus UNRECOGNIZED, for which zza throws
 * IllegalArgumentException instead of returning -1. toString prints the number through zza, so it
 * throws for UNRECOGNIZED as well. The static EnumLiteMap field holds a ThemeMerger instance.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import unnamed.ThemeMerger;

public enum zzap implements EnumLite {
   SYSTEM_QUERY_TYPE_UNKNOWN(0),
   DEVICE_NAME(1),
   APP_NAME(2),
   USER_ROLE(3),
   IS_FEATURE_SUPPORTED(4),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzg;
   private final int zzi;

   private zzap(int number) {
      this.zzi = number;
   }

   @Override
   public final int zza() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.zzi;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.zza());
   }

   static {
      zzg = new ThemeMerger();
   }
}
