/*
 * Pairs each cipher choice with an integer code from g and a transformation string from f;
 * AES_256_CBC uses the standard JCA name for AES in CBC mode with PKCS5 padding.
 */
package com.google.android.gms.internal.connectionservice;

public enum zzpg
{
  NONE(1, "InvalidDoNotUseForJCA"),
  AES_256_CBC(2, "AES/CBC/PKCS5Padding");

  private zzpg(int code, String transformation)
  {
    this.zze = code;
    this.zzd = transformation;
  }

  private final int zze;
  private final String zzd;

  public final String f()
  {
    return this.zzd;
  }

  public final int g()
  {
    return this.zze;
  }
}
