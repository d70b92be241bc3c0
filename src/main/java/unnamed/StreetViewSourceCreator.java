/*
 * Rebuilds a StreetViewSource from a parcel by reading header ints until the position given by
 * SafeParcelReader.p. It takes the source from field id 2; a parcel without that field yields
 * source 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.p(in);
      int source = 0;
      while(in.dataPosition() < end) {
         int header = in.readInt();
         // Casting to char keeps the low 16 bits of the header as the field id, e.g. header
         // 0x00040002 gives 2.
         if((char)header != 2) {
            SafeParcelReader.o(in, header);
         } else {
            source = SafeParcelReader.l(in, header);
         }
      }
      SafeParcelReader.f(in, end);
      return new StreetViewSource(source);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StreetViewSource[size];
   }
}
