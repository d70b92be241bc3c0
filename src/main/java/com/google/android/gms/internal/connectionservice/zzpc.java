/*
 * Numbers the handshake message kinds 0 through 4 and converts between constant and number in both
 * directions.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.cc8;
import unnamed.f0f;
import unnamed.j0f;

/**
 * Type of handshake message
 */
public enum zzpc
  implements f0f
{
  UNKNOWN_DO_NOT_USE(0),
  ALERT(1),
  CLIENT_INIT(2),
  SERVER_INIT(3),
  CLIENT_FINISH(4);

  private final int zzh;
  private static final j0f zzf;

  static
  {
    zzf = new cc8();
  }

  private zzpc(int number)
  {
    this.zzh = number;
  }

  /**
   * Returns the matching constant for 0 to 4 and null for anything else, so a(3) gives SERVER_INIT
   * while a(5) or a(-1) gives null and callers must check for null.
   */
  public static zzpc a(int number)
  {
    switch (number)
    {
      case 0:
        return UNKNOWN_DO_NOT_USE;
      case 1:
        return ALERT;
      case 2:
        return CLIENT_INIT;
      case 3:
        return SERVER_INIT;
      case 4:
        return CLIENT_FINISH;
    }
    return null;
  }

  @Override
  public final String toString()
  {
    return Integer.toString(this.zzh);
  }

  @Override
  public final int zza()
  {
    return this.zzh;
  }
}
