/*
 * Lists action kinds with numeric codes and exposes each code through zza, which throws
 * IllegalArgumentException for UNRECOGNIZED instead of returning -1.
 */
package com.google.android.gms.internal.connectionservice;

import unnamed.elc;
import unnamed.f0f;
import unnamed.j0f;

/**
 * Action names; UNRECOGNIZED has no number.
 */
public enum zzml implements f0f
{
  UNKNOWN_ACTION_NAME(0),
  MARK_AS_READ(1),
  REPLY(2),
  DISMISS(3),
  UNRECOGNIZED(-1);

  private final int zzh;

  private static final j0f zzf = new elc();

  private zzml(int number)
  {
    this.zzh = number;
  }

  /**
   * Goes through zza, so calling toString on UNRECOGNIZED throws rather than printing -1.
   */
  @Override
  public final String toString()
  {
    return Integer.toString(zza());
  }

  @Override
  public final int zza()
  {
    if (this == UNRECOGNIZED)
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    return this.zzh;
  }
}
