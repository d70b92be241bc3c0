/*
 * Lists message types numbered 0 to 8 plus UNRECOGNIZED, for which zza throws
 * IllegalArgumentException instead of returning -1. toString prints the number through zza, so it
 * throws for UNRECOGNIZED too. The static EnumLiteMap field holds a SurveysManager instance.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import unnamed.SurveysManager;

public enum zzgg implements EnumLite {
   MESSAGE_TYPE_UNKNOWN(0),
   START_ENROLLMENT(1),
   ESCROW_TOKEN(2),
   HANDLE(3),
   UNLOCK_CREDENTIALS(4),
   ACK(5),
   ERROR(6),
   STATE_SYNC(7),
   UNLOCK_REQUEST(8),
   UNRECOGNIZED(-1);

   private static final EnumLiteMap zzk;
   private final int zzm;

   private zzgg(int number) {
      this.zzm = number;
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
         return this.zzm;
      }
   }

   static {
      zzk = new SurveysManager();
   }
}
