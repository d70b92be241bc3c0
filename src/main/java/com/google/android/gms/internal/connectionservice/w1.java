package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceHolder;
import unnamed.EnumOrdinals;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class w1 extends h0 implements MessageLiteOrBuilder {
   private static final w1 zzb;
   /**
    * Parser made on first request in w; volatile, so a thread that sees it non-null also sees the
    * finished object.
    */
   private static volatile Parser zzd;
   private int zze;
   private int zzf;
   private int zzg;
   private zzhf zzh;

   public w1() {
      this.zzh = zzhf.a;
   }

   public static w1 C() {
      return zzb;
   }

   public final int z() {
      return this.zze;
   }

   public static void F(w1 message, int value) {
      message.zze = value;
   }

   public final int A() {
      return this.zzf;
   }

   public static void G(w1 message, int value) {
      message.zzf = value;
   }

   public final int y() {
      return this.zzg;
   }

   public static void H(w1 message, int value) {
      message.zzg = value;
   }

   public final zzhf E() {
      return this.zzh;
   }

   public static void I(w1 message, zzhf value) {
      message.zzh = value;
   }

   public static ConnectionServiceHolder B() {
      return (ConnectionServiceHolder)zzb.j();
   }

   public static w1 D(byte[] bytes) {
      return (w1)n(zzb, bytes);
   }

   @Override
   public final Object w(int ordinal, h0 other) {
      // The incoming ordinal is shifted down by one and translated through this table, so the case
      // numbers below follow the table, not the raw argument.
      int[] ordinals = EnumOrdinals.ordinalMap;
      if (ordinal == 0) {
         throw null;
      }
      Object object;
      switch (ordinals[ordinal - 1]) {
         case 1:
            return new w1();
         case 2:
            object = new ConnectionServiceHolder(zzb);
            break;
         case 3:
            Object[] objects = new Object[] {"", "", "", ""};
            object = new RawMessageInfo(zzb, "", objects);
            break;
         case 4:
            return zzb;
         case 5:
            Parser messageParser = zzd;
            if (messageParser == null) {
               // Double-checked locking: the field is read again under the class lock, so two
               // threads racing here still store only one parser.
               synchronized(w1.class) {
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
      w1 defaultInstance = new w1();
      zzb = defaultInstance;
      h0.r(w1.class, defaultInstance);
   }
}
