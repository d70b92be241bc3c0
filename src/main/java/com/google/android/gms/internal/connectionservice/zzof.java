/*
 * Single-constant enum whose zza returns the fixed number 101 set by the constructor.
 */
package com.google.android.gms.internal.connectionservice;

public enum zzof
{
  P256_SHA512;

  private final int zzc;

  private zzof()
  {
    this.zzc = 101;
  }
  
  public final int zza()
  {
    return zzc;
  }
}
