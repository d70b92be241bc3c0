/*
 * Lists enum values with numbers 0 to 2 plus UNRECOGNIZED, whose -1 is never returned: zza throws
 * IllegalArgumentException for it. toString prints zza, so toString throws for UNRECOGNIZED too.
 * The static EnumLiteMap field holds an AndroidSupportInjection instance.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.Internal.EnumLiteMap;
import dagger.android.support.AndroidSupportInjection;
import com.google.protobuf.Internal.EnumLite;

public enum zzad implements EnumLite {
   UNKNOWN(0),
   PING(1),
   ACK(2),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zze;
   private final int zzg;

   private zzad(int number) {
      this.zzg = number;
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
         return this.zzg;
      }
   }

   static {
      zze = new AndroidSupportInjection();
   }
}
