/*
 * Rebuilds a LocationRequest from a Parcel written as a series of headed fields. Each local starts
 * with a default. A loop then reads headers until the end position and, by field id, overwrites
 * the matching local. The collected values go to the LocationRequest constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {

   @Override
   public final Object[] newArray(int size) {
      return new LocationRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      int priority = 102;
      // Defaults in milliseconds, used when fields 2 and 3 are absent: 3600000 is one hour and
      // 600000 is ten minutes.
      long intervalMillis = 3600000L;
      long minIntervalMillis = 600000L;
      long expiryMillis = Long.MAX_VALUE;
      long delayMillis = 0L;
      // The largest long and int values are the defaults for fields 10 and 6, as for field 5
      // above, when the parcel omits them.
      long durationMillis = Long.MAX_VALUE;
      int maxUpdates = Integer.MAX_VALUE;
      float minDistance = 0.0F;
      boolean waitForAccuracy = false;
      // Default for field 11 when it is absent.
      long maxAgeMillis = -1L;
      int throttle = 0;
      int granularity = 0;
      String moduleId = null;
      boolean bypass = false;
      // A new empty WorkSource is the default, so the constructor still receives a WorkSource
      // object when field 16 is absent.
      WorkSource workSource = new WorkSource();
      com.google.android.gms.internal.location.zzd clientInfo = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header, and those are what the cases match;
         // a header of 0x00100003 selects case 3.
         switch((char)header) {
         case 1:
            priority = SafeParcelReader.l(parcel, header);
            break;
         case 2:
            intervalMillis = SafeParcelReader.m(parcel, header);
            break;
         case 3:
            minIntervalMillis = SafeParcelReader.m(parcel, header);
            break;
         // The default branch sits mid-switch, but Java matches cases by value, so ids 0 and 4 and
         // any id above 17 all land here.
         default:
            SafeParcelReader.o(parcel, header);
            break;
         case 5:
            expiryMillis = SafeParcelReader.m(parcel, header);
            break;
         case 6:
            maxUpdates = SafeParcelReader.l(parcel, header);
            break;
         case 7:
            minDistance = SafeParcelReader.i(parcel, header);
            break;
         case 8:
            delayMillis = SafeParcelReader.m(parcel, header);
            break;
         case 9:
            waitForAccuracy = SafeParcelReader.g(parcel, header);
            break;
         case 10:
            durationMillis = SafeParcelReader.m(parcel, header);
            break;
         case 11:
            maxAgeMillis = SafeParcelReader.m(parcel, header);
            break;
         case 12:
            granularity = SafeParcelReader.l(parcel, header);
            break;
         case 13:
            throttle = SafeParcelReader.l(parcel, header);
            break;
         case 14:
            moduleId = SafeParcelReader.c(parcel, header);
            break;
         case 15:
            bypass = SafeParcelReader.g(parcel, header);
            break;
         case 16:
            workSource = SafeParcelReader.b(parcel, header, WorkSource.CREATOR);
            break;
         case 17:
            // The last case, so it needs no break.
            clientInfo = SafeParcelReader.b(parcel, header, com.google.android.gms.internal.location.zzd.CREATOR);
         }
      }

      SafeParcelReader.f(parcel, end);
      // The constructor order differs from the field-id order: delayMillis (field 8) goes before
      // expiryMillis (field 5), so edits here must follow the constructor's parameters, not the
      // ids.
      return new LocationRequest(priority, intervalMillis, minIntervalMillis, delayMillis, expiryMillis, durationMillis, maxUpdates, minDistance, waitForAccuracy, maxAgeMillis, granularity, throttle, moduleId, bypass, workSource, clientInfo);
   }
}
