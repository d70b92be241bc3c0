/*
 * Carries the single required "transaction" argument, a TransactionUI, between a Bundle and a map
 * keyed by argument name. fromBundle reads it back and throws when the key is absent. toBundle
 * writes it as a Parcelable or a Serializable, depending on which of these TransactionUI
 * implements. equals, hashCode and toString all work on that map, so two instances with equal
 * transactions compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the charging transaction details: the transaction shown.
 */
public final class PassTransactionDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static PassTransactionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PassTransactionDetailsFragmentArgs result = new PassTransactionDetailsFragmentArgs();
    // The bundle gets this class's loader before get, so unparcelling the TransactionUI resolves
    // its class through the app's loader.
    bundle.setClassLoader(PassTransactionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transaction")) {
      // The type check runs at runtime and decides whether a bundled value can be accepted. A key
      // that is present but holds null is stored as null.
      if (Parcelable.class.isAssignableFrom(TransactionUI.class) || Serializable.class.isAssignableFrom(TransactionUI.class)) {
        result.arguments.put("transaction", (TransactionUI) bundle.get("transaction"));
      } else {
        throw new UnsupportedOperationException(TransactionUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  /**
   * Returns null when the map lacks the key, as for an instance made with the implicit constructor
   * rather than fromBundle.
   */
  public TransactionUI getTransaction() {
    return (TransactionUI) arguments.get("transaction");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("transaction")) {
      TransactionUI transaction = (TransactionUI) arguments.get("transaction");
      // A null transaction takes this branch because casting null to Parcelable succeeds, so
      // putParcelable stores null under the key.
      if (Parcelable.class.isAssignableFrom(TransactionUI.class) || transaction == null) {
        bundle.putParcelable("transaction", Parcelable.class.cast(transaction));
      } else if (Serializable.class.isAssignableFrom(TransactionUI.class)) {
        bundle.putSerializable("transaction", Serializable.class.cast(transaction));
      } else {
        throw new UnsupportedOperationException(TransactionUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    // Equality of the transaction rests on TransactionUI's own equals, through HashMap.equals.
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((PassTransactionDetailsFragmentArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "PassTransactionDetailsFragmentArgs{" + arguments + "}";
  }
}
