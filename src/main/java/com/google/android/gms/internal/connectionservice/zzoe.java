/*
 * Checked exception pairing a message with an h1 value held in zza.
 */
package com.google.android.gms.internal.connectionservice;

public final class zzoe extends Exception
{
  private final h1 zza;

  public zzoe(h1 status, String message)
  {
    super(message);
    this.zza = status;
  }
}
