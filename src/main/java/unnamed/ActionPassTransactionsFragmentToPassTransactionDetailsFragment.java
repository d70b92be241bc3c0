/*
 * Navigation directions for moving from the pass-transactions screen to the transaction-details
 * screen, carrying one required TransactionUI argument. The constructor stores the transaction in
 * an arguments map, getArguments copies it into a Bundle as Parcelable or Serializable, and
 * getActionId supplies the navigation action resource. Value equality and hashing are based on the
 * transaction and the action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionPassTransactionsFragmentToPassTransactionDetailsFragment implements NavDirections {
   /**
    * Holds only the "transaction" key, which the constructor always sets, so getTransaction never
    * sees a missing entry.
    */
   public final HashMap arguments;

   public ActionPassTransactionsFragmentToPassTransactionDetailsFragment(TransactionUI transaction) {
      HashMap map = new HashMap();
      this.arguments = map;
      // A null transaction is rejected here, before anything else is stored.
      if (transaction == null) {
         throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
      } else {
         map.put("transaction", transaction);
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("transaction")) {
         TransactionUI transaction = (TransactionUI)this.arguments.get("transaction");
         // The type is checked at run time: a Parcelable type, or a null value, goes in with
         // putParcelable. Otherwise a Serializable type goes in with putSerializable, and any
         // other type throws UnsupportedOperationException.
         if (Parcelable.class.isAssignableFrom((Class)TransactionUI.class) || transaction == null) {
            bundle.putParcelable("transaction", Parcelable.class.cast(transaction));
         } else {
            if (!Serializable.class.isAssignableFrom((Class)TransactionUI.class)) {
               throw new UnsupportedOperationException(TransactionUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("transaction", Serializable.class.cast(transaction));
         }
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_passTransactionsFragment_to_passTransactionDetailsFragment;
   }

   public TransactionUI getTransaction() {
      return (TransactionUI)this.arguments.get("transaction");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ActionPassTransactionsFragmentToPassTransactionDetailsFragment that = (ActionPassTransactionsFragmentToPassTransactionDetailsFragment)other;
         // Both instances must agree on whether the key is present before their transactions are
         // compared with null-aware equals.
         if (this.arguments.containsKey("transaction") != that.arguments.containsKey("transaction")) {
            return false;
         } else {
            return this.getTransaction() != null ? this.getTransaction().equals(that.getTransaction()) : that.getTransaction() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int transactionHash;
      if (this.getTransaction() != null) {
         transactionHash = this.getTransaction().hashCode();
      } else {
         transactionHash = 0;
      }

      // For example, a transaction hash of 5 gives (31 + 5) * 31 = 1116 plus the action id. A null
      // transaction gives 961 plus the id.
      return (31 + (transactionHash)) * 31 + R.id.action_passTransactionsFragment_to_passTransactionDetailsFragment;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionPassTransactionsFragmentToPassTransactionDetailsFragment(actionId=");
      builder.append(2131362143);
      builder.append("){");
      builder.append("transaction");
      builder.append("=");
      builder.append(this.getTransaction());
      builder.append("}");
      return builder.toString();
   }
}
