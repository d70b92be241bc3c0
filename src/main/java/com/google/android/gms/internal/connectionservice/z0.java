/*
 * Holds a repeated list of a1 items, two strings and a boolean in a protobuf-lite style message
 * whose default instance is made in the static block. Static setters A to D write straight into a
 * given message, with A appending to the list. y and z start from the default instance zzb. The
 * method w serves requests by translated ordinal, and its message info passes a1.class alongside
 * the field entries.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ItemListMessageBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.ProtoLists;
import unnamed.ProtoOrdinals;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class z0 extends h0 implements MessageLiteOrBuilder {
   private static final z0 zzb;
   private static volatile Parser zzd;
   private ProtobufList zze;
   private String zzf;
   private String zzg;
   private boolean zzh;

   public z0() {
      this.zze = ProtoLists.EMPTY_LIST;
      this.zzf = "";
      this.zzg = "";
   }

   public static void A(z0 message, a1 item) {
      // Throws NullPointerException on a null item before the list is touched.
      item.getClass();
      ProtobufList items = message.zze;
      // A list that reports itself unmodifiable is first replaced by o(items), so the add below
      // goes to that replacement and not to the old list.
      if (!items.isModifiable()) {
         message.zze = o(items);
      }

      message.zze.add(item);
   }

   public static void B(z0 message, String value) {
      message.zzf = value;
   }

   public static void C(z0 message, String value) {
      // getClass makes a null value throw NullPointerException and leaves zzg unchanged; B stores
      // its value with no such check.
      value.getClass();
      message.zzg = value;
   }

   public static void D(z0 message, boolean value) {
      message.zzh = value;
   }

   public static ItemListMessageBuilder y() {
      return (ItemListMessageBuilder)zzb.j();
   }

   public static z0 z() {
      return zzb;
   }

   @Override
   public final Object w(int ordinal, h0 other) {
      int[] ordinals = ProtoOrdinals.ordinalMap;
      if (ordinal == 0) {
         throw null;
      }
      Object object;
      switch (ordinals[ordinal - 1]) {
         case 1:
            return new z0();
         case 2:
            object = new ItemListMessageBuilder(zzb);
            break;
         case 3:
            Object[] objects = new Object[] {"", a1.class, "", "", ""};
            object = new RawMessageInfo(zzb, "", objects);
            break;
         case 4:
            return zzb;
         case 5:
            Parser messageParser = zzd;
            if (messageParser == null) {
               synchronized(z0.class) {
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
      z0 defaultInstance = new z0();
      zzb = defaultInstance;
      h0.r(z0.class, defaultInstance);
   }
}
