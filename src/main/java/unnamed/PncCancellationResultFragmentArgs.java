/*
 * Navigation arguments for a screen that carries one required boolean, isSuccess, read from a
 * Bundle and kept in a map. Equality, hashing and the text form all derive from that single value.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class PncCancellationResultFragmentArgs implements NavArgs {
   public final HashMap values = new HashMap();

   public static PncCancellationResultFragmentArgs fromBundle(Bundle bundle) {
      PncCancellationResultFragmentArgs args = new PncCancellationResultFragmentArgs();
      bundle.setClassLoader(PncCancellationResultFragmentArgs.class.getClassLoader());
      // A missing key raises an error instead of falling back, because the argument has no default
      // value.
      if (bundle.containsKey("isSuccess")) {
         boolean isSuccess = bundle.getBoolean("isSuccess");
         args.values.put("isSuccess", isSuccess);
         return args;
      } else {
         throw new IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue");
      }
   }

   public final boolean getIsSuccess() {
      // Unboxes the stored value; on an instance that never received isSuccess, the null unboxing
      // throws, and so do hashCode and toString.
      return (Boolean)this.values.get("isSuccess");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PncCancellationResultFragmentArgs.class == other.getClass()) {
         PncCancellationResultFragmentArgs that = (PncCancellationResultFragmentArgs)other;
         // Two instances differ if only one of them holds the key; otherwise their flags are
         // compared.
         return this.values.containsKey("isSuccess") != that.values.containsKey("isSuccess") ? false : this.getIsSuccess() == that.getIsSuccess();
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      byte successBit;
      if (this.getIsSuccess()) {
         successBit = 1;
      } else {
         successBit = 0;
      }

      // The hash is 31 plus 1 for true or 0 for false, so true gives 32 and false gives 31.
      return 31 + successBit;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PncCancellationResultFragmentArgs{isSuccess=");
      // Example output: PncCancellationResultFragmentArgs{isSuccess=true}.
      builder.append(this.getIsSuccess());
      builder.append("}");
      return builder.toString();
   }
}
