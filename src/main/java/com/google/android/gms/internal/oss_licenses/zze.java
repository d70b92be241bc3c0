/*
 * Parcelable record holding a name, a long, an int and a second string, whose ordering, equality,
 * hash and string form depend on the name alone.
 */
package com.google.android.gms.internal.oss_licenses;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.m4e;

public final class zze
  implements Comparable, Parcelable
{
  public static final Parcelable.Creator<zze> CREATOR = new m4e();
  public final String a;
  public final long b;
  public final int c;
  public final String d;

  /**
   * Arguments arrive as name, versionCode, timestamp, but timestamp goes into b and versionCode
   * into c; d starts empty.
   */
  public zze(String name, int versionCode, long timestamp)
  {
    this.a = name;
    this.b = timestamp;
    this.c = versionCode;
    this.d = "";
  }

  @Override
  public final int compareTo(Object obj)
  {
    // Throws ClassCastException when obj is not a zze.
    return this.a.compareTo(((zze)obj).a);
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof zze))
      return false;
    // Entries with the same name are equal even when b, c or d differ, which keeps equals
    // consistent with hashCode.
    return this.a.equals(((zze)obj).a);
  }

  @Override
  public final int hashCode()
  {
    return this.a.hashCode();
  }

  @Override
  public final String toString()
  {
    return this.a;
  }

  @Override
  public final void writeToParcel(Parcel out, int flag)
  {
    // This write order must match the Parcel constructor, which reads a, b, c, d back in the same
    // sequence.
    out.writeString(this.a);
    out.writeLong(this.b);
    out.writeInt(this.c);
    out.writeString(this.d);
  }

  public zze(Parcel in)
  {
    this.a = in.readString();
    this.b = in.readLong();
    this.c = in.readInt();
    this.d = in.readString();
  }
}
