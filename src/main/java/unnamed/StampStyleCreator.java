/*
 * Rebuilds a StampStyle from a parcel. It reads field headers until the data position reaches the
 * end value, hands the header with field id 2 to the SafeParcelReader helper that yields the
 * binder, and passes other headers to another helper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;

public final class StampStyleCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      IBinder iBinder = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         if ((char) header != 2) {
            SafeParcelReader.o(parcel, header);
         } else {
            // If field 2 appears more than once, the last value wins. If it is absent, the
            // StampStyle gets a null binder.
            iBinder = SafeParcelReader.k(parcel, header);
         }
      }
      SafeParcelReader.f(parcel, end);
      return new StampStyle(iBinder);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array factory required by Parcelable.Creator; its entries start as null.
      return new StampStyle[size];
   }
}
