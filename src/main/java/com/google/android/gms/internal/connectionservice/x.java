/*
 * Wraps a single boolean in a protobuf-lite style message whose default instance is made once in
 * the static block and passed to h0.r. C reads the flag, and B only ever clears it to false. y and
 * A start from the default instance, and z returns it. The method w serves requests by translated
 * ordinal in the same pattern as the sibling messages, including lazy parser creation.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.DefaultConnectionResponse;
import unnamed.FeatureFlagOrdinals;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class x extends h0 implements MessageLiteOrBuilder {
   private static final x zzb;
   private static volatile Parser zzd;
   private boolean zze;

   public final boolean C() {
      return this.zze;
   }

   /**
    * The only mutator here, and it always writes false; nothing in this class sets the flag to
    * true.
    */
   public static void B(x message) {
      message.zze = false;
   }

   public static DefaultConnectionResponse y() {
      return (DefaultConnectionResponse)zzb.j();
   }

   public static x z() {
      return zzb;
   }

   public static x A(byte[] bytes) {
      return (x)n(zzb, bytes);
   }

   @Override
   public final Object w(int ordinal, h0 other) {
      int[] ordinals = FeatureFlagOrdinals.ordinalMap;
      if (ordinal == 0) {
         throw null;
      }
      Object object;
      switch (ordinals[ordinal - 1]) {
         case 1:
            return new x();
         case 2:
            object = new DefaultConnectionResponse(zzb);
            break;
         case 3:
            Object[] objects = new Object[] {""};
            object = new RawMessageInfo(zzb, "", objects);
            break;
         case 4:
            return zzb;
         case 5:
            // Reads the volatile field once into a local, then checks again under the class lock,
            // so only one DefaultInstanceBasedParser is ever stored.
            Parser messageParser = zzd;
            if (messageParser == null) {
               synchronized(x.class) {
                  messageParser = zzd;
                  if (messageParser == null) {
                     messageParser = new DefaultInstanceBasedParser();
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
      x defaultInstance = new x();
      zzb = defaultInstance;
      h0.r(x.class, defaultInstance);
   }
}
