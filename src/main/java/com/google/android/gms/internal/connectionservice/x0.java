package com.google.android.gms.internal.connectionservice;

import unnamed.ConnectionCallbacks;
import unnamed.ConnectionServiceClient2;
import unnamed.MessageParser;
import unnamed.ProtoOrdinals;
import unnamed.RawMessageInfo;
import unnamed.ReflectionParser;

public final class x0 extends h0 implements ConnectionCallbacks {
   private static final x0 zzb;
   private static volatile MessageParser zzd;
   private boolean zze;

   @Override
   public final Object w(int ordinal, h0 other) {
      int[] ordinals = ProtoOrdinals.ordinalMap;
      if (ordinal == 0) {
         throw null;
      }
      Object object;
      switch (ordinals[ordinal - 1]) {
         case 1:
            return new x0();
         case 2:
            object = new ConnectionServiceClient2(zzb);
            break;
         case 3:
            Object[] objects = new Object[] {""};
            object = new RawMessageInfo(zzb, "", objects);
            break;
         case 4:
            return zzb;
         case 5:
            MessageParser messageParser = zzd;
            if (messageParser == null) {
               synchronized(x0.class) {
                  messageParser = zzd;
                  if (messageParser == null) {
                     messageParser = new ReflectionParser();
                     zzd = messageParser;
                  }
               }
            }

            return messageParser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }

      return object;
   }

   static {
      x0 defaultInstance = new x0();
      zzb = defaultInstance;
      h0.r(x0.class, defaultInstance);
   }
}
