/*
 * Checked exception offering the three usual Exception constructors: message only, message with
 * cause, or cause only.
 */
package com.google.android.gms.internal.connectionservice;

public final class zzns extends Exception
{
  public zzns(String message)
  {
    super(message);
  }

  public zzns(String message, Throwable cause)
  {
    super(message, cause);
  }

  public zzns(Throwable cause)
  {
    super(cause);
  }
}
