/*
 * Abstract zzhf subtype whose y always returns true and u always returns 0; subclasses supply P.
 */
package com.google.android.gms.internal.connectionservice;

abstract class zzha extends zzhf {
   public zzha() {
   }

   @Override
   public final boolean y() {
      return true;
   }

   public abstract boolean P(zzhf other, int offset, int length);

   @Override
   public final int u() {
      return 0;
   }
}
