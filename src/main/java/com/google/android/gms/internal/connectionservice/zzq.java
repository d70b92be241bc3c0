/*
 * Numbers the stream operation kinds; number 1 is not used, and UNRECOGNIZED has no number that
 * can be read.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.f0f;
import unnamed.j0f;
import unnamed.ql9;

public enum zzq
  implements f0f
{
  OPERATION_TYPE_UNKNOWN(0),
  ENCRYPTION_HANDSHAKE(2),
  ACK(3),
  CLIENT_MESSAGE(4),
  QUERY(5),
  QUERY_RESPONSE(6),
  UNRECOGNIZED(-1);

  private final int zzj;
  private static final j0f zzh;

  static
  {
    zzh = new ql9();
  }

  private zzq(int number)
  {
    this.zzj = number;
  }

  @Override
  public final String toString()
  {
    // Goes through zza, so toString on UNRECOGNIZED throws IllegalArgumentException instead of
    // returning "-1".
    return Integer.toString(zza());
  }

  @Override
  public final int zza()
  {
    if (this == UNRECOGNIZED)
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    return this.zzj;
  }
}
