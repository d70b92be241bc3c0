/*
 * Navigation arguments for a withdrawal screen, keeping a subscription id and a type label as
 * strings in a map. fromBundle requires both keys to be present and non-null and throws
 * IllegalArgumentException otherwise, so an instance built that way holds both. Getters read from
 * the map and return null for an absent entry, a case that equals, hashCode and toString handle.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class WithdrawalFragmentArgs implements NavArgs {
   /**
    * Keys are subscriptionId and typeLabel; equals compares whether a key is present separately
    * from its value.
    */
   public final HashMap arguments = new HashMap<>();

   public static WithdrawalFragmentArgs fromBundle(Bundle bundle) {
      WithdrawalFragmentArgs args = new WithdrawalFragmentArgs();
      String value;
      // The class loader is set before reading so bundle values are unparcelled with this class's
      // loader.
      bundle.setClassLoader(WithdrawalFragmentArgs.class.getClassLoader());
      // Subscription id is checked first, so when both keys are missing the error names
      // subscriptionId.
      if (bundle.containsKey("subscriptionId")) {
         value = bundle.getString("subscriptionId");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
         }

         HashMap map = args.arguments;
         map.put("subscriptionId", value);
      } else {
         throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
      }

      if (!bundle.containsKey("typeLabel")) {
         throw new IllegalArgumentException("Required argument \"typeLabel\" is missing and does not have an android:defaultValue");
      } else {
         value = bundle.getString("typeLabel");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"typeLabel\" is marked as non-null but was passed a null value.");
         } else {
            HashMap map = args.arguments;
            map.put("typeLabel", value);
            return args;
         }
      }
   }

   public final String getSubscriptionId() {
      return (String)this.arguments.get("subscriptionId");
   }

   public final String getTypeLabel() {
      return (String)this.arguments.get("typeLabel");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && WithdrawalFragmentArgs.class == other.getClass()) {
         WithdrawalFragmentArgs that = (WithdrawalFragmentArgs)other;
         HashMap ownArguments = this.arguments;
         HashMap otherArguments = that.arguments;
         // Instances differ if one holds the key and the other does not, even when both getters
         // would return null.
         if (ownArguments.containsKey("subscriptionId") != otherArguments.containsKey("subscriptionId")) {
            return false;
         } else if (this.getSubscriptionId() != null) {
            if (!this.getSubscriptionId().equals(that.getSubscriptionId())) {
               return false;
            }
         } else if (that.getSubscriptionId() != null) {
            return false;
         }

         if (ownArguments.containsKey("typeLabel") != otherArguments.containsKey("typeLabel")) {
            return false;
         } else {
            if (this.getTypeLabel() != null) {
               if (!this.getTypeLabel().equals(that.getTypeLabel())) {
                  return false;
               }
            } else if (that.getTypeLabel() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int typeLabelHash = 0;
      int subscriptionIdHash;
      if (this.getSubscriptionId() != null) {
         subscriptionIdHash = this.getSubscriptionId().hashCode();
      } else {
         subscriptionIdHash = 0;
      }

      if (this.getTypeLabel() != null) {
         typeLabelHash = this.getTypeLabel().hashCode();
      }

      // Example: with both values null the result is (0 + 31) * 31 + 0 = 961.
      return (subscriptionIdHash + 31) * 31 + typeLabelHash;
   }

   @Override
   public final String toString() {
      // Absent values print as null.
      return "WithdrawalFragmentArgs{subscriptionId=" + this.getSubscriptionId() + ", typeLabel=" + this.getTypeLabel() + "}";
   }
}
