/*
 * Navigation arguments holding one string, popId, in a map; fromBundle fills the map, and equality
 * and hashing depend only on popId.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class MileageInfoFragmentArgs implements NavArgs {
   /**
    * fromBundle always puts popId, so getPopId is null only for an instance made with the default
    * constructor.
    */
   public final HashMap values = new HashMap();

   public static MileageInfoFragmentArgs fromBundle(Bundle bundle) {
      MileageInfoFragmentArgs args = new MileageInfoFragmentArgs();
      boolean hasPopId = bundle.containsKey("popId");
      HashMap values = args.values;
      // A missing key defaults to "", but a key that is present with a null value throws. For
      // example, an empty bundle gives popId "", while popId=null is rejected.
      if (hasPopId) {
         String popId = bundle.getString("popId");
         if (popId == null) {
            throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
         }

         values.put("popId", popId);
      } else {
         values.put("popId", "");
      }

      return args;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || MileageInfoFragmentArgs.class != other.getClass()) {
         return false;
      } else {
         MileageInfoFragmentArgs that = (MileageInfoFragmentArgs)other;
         // Key presence is compared first, so an instance without popId never equals one that has
         // it.
         if (this.values.containsKey("popId") != that.values.containsKey("popId")) {
            return false;
         } else if (this.getPopId() != null) {
            if (!this.getPopId().equals(that.getPopId())) {
               return false;
            }
         } else if (that.getPopId() != null) {
            return false;
         }

         return true;
      }
   }

   public String getPopId() {
      return (String)this.values.get("popId");
   }

   @Override
   public int hashCode() {
      int popIdHash;
      if (this.getPopId() != null) {
         popIdHash = this.getPopId().hashCode();
      } else {
         popIdHash = 0;
      }

      // A null popId hashes to 31; otherwise the result is 31 plus the string's hash, so equal
      // popIds give equal hashes.
      return 31 + popIdHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MileageInfoFragmentArgs{popId=");
      builder.append(this.getPopId());
      builder.append("}");
      return builder.toString();
   }
}
