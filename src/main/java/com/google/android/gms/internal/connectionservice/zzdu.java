/*
 * Checked exception built from either a message or an underlying cause.
 */
package com.google.android.gms.internal.connectionservice;

public final class zzdu extends Exception {
   public zzdu(String message) {
      super(message);
   }

   public zzdu(Throwable cause) {
      super(cause);
   }
}
