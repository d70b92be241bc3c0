/*
 * Declares a protobuf-lite style message with one boolean field and no accessors of its own, so
 * the field is reached only through the message info built in w. A default instance is created in
 * the static block and handed to h0.r. Depending on the translated ordinal, w returns that
 * instance, a fresh one, a ConnectionServiceClient2 over it, or a parser made once under the class
 * lock.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceClient2;
import com.google.protobuf.Parser;
import unnamed.ProtoOrdinals;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class x0 extends h0 implements MessageLiteOrBuilder {
   private static final x0 zzb;
   private static volatile Parser zzd;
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
            // One entry in the info array, matching the single declared field.
            Object[] objects = new Object[] {""};
            object = new RawMessageInfo(zzb, "", objects);
            break;
         case 4:
            return zzb;
         case 5:
            Parser messageParser = zzd;
            if (messageParser == null) {
               synchronized(x0.class) {
                  messageParser = zzd;
                  if (messageParser == null) {
                     messageParser = new DefaultInstanceBasedParser();
                     zzd = messageParser;
                  }
               }
            }

            return messageParser;
         // Returns 1 as a byte for this request, whatever the instance's field holds.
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
