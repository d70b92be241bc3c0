/*
 * Lists types numbered 0 to 3 plus UNRECOGNIZED, for which zza throws IllegalArgumentException
 * rather than returning -1. toString prints the number through zza, so it throws for UNRECOGNIZED
 * too. The static EnumLiteMap field holds a ColorUtils2 instance.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.ColorUtils2;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;

public enum zzcd implements EnumLite {
   TYPE_UNSPECIFIED(0),
   RECEIVE(1),
   ACKNOWLEDGE(2),
   DISABLE(3),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzf;
   private final int zzh;

   private zzcd(int number) {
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
      zzf = new ColorUtils2();
   }
}
