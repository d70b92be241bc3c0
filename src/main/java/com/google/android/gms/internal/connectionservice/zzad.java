package com.google.android.gms.internal.connectionservice;

import unnamed.EnumValueMap;
import unnamed.FragmentInjector;
import unnamed.ProtoEnum;

public enum zzad implements ProtoEnum {
   UNKNOWN(0),
   PING(1),
   ACK(2),
   UNRECOGNIZED(-1);

   private static final EnumValueMap zze;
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
      zze = new FragmentInjector();
   }
}
