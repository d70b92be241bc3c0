/*
 * Lists types numbered 0 to 4 plus UNRECOGNIZED, for which zza throws IllegalArgumentException
 * rather than returning -1. toString prints zza, so it also throws for UNRECOGNIZED. The static
 * EnumLiteMap field holds an AttendeeTypeMapper instance.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.AttendeeTypeMapper;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;

public enum zzbd implements EnumLite {
   UNSPECIFIED_TYPE(0),
   NONE_TYPE(1),
   OPTIONAL(2),
   REQUIRED(3),
   RESOURCE(4),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzg;
   private final int zzi;

   private zzbd(int number) {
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
      zzg = new AttendeeTypeMapper();
   }
}
