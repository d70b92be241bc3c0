/*
 * Pairs three MAC or signature algorithms with their JCA algorithm name from f, an integer id from
 * l, and a flag from g that is true for the two signature algorithms and false for HMAC.
 */
package com.google.android.gms.internal.connectionservice;

public enum zzph
{
  HMAC_SHA256("HmacSHA256", false, 1),
  ECDSA_P256_SHA256("SHA256withECDSA", true, 2),
  RSA2048_SHA256("SHA256withRSA", true, 3);

  /**
   * Argument order differs from field order: id comes last here but sits in zzg, so HMAC_SHA256
   * gets id 1.
   */
  private zzph(String algorithm, boolean usesKey, int id)
  {
    this.zzg = id;
    this.zze = algorithm;
    this.zzf = usesKey;
  }

  private final int zzg;
  private final String zze;
  private final boolean zzf;

  public final String f()
  {
    return this.zze;
  }

  public final boolean g()
  {
    return this.zzf;
  }

  public final int l()
  {
    return this.zzg;
  }
}
