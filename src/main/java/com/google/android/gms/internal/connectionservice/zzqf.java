/*
 * Numbers three key kinds from 1 to 3; zza and toString both read the stored number, so EC_P256
 * prints as "1".
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.f0f;
import unnamed.ixd;
import unnamed.j0f;

public enum zzqf
  implements f0f
{
  EC_P256(1),
  RSA2048(2),
  DH2048_MODP(3);

  private final int zzf;
  private static final j0f zzd;

  static
  {
    zzd = new ixd();
  }

  private zzqf(int number)
  {
    this.zzf = number;
  }

  @Override
  public final String toString()
  {
    return Integer.toString(this.zzf);
  }

  @Override
  public final int zza()
  {
    return this.zzf;
  }
}
