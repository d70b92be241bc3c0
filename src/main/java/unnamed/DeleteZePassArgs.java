/*
 * Keeps the dialog's one argument in a raw HashMap under "zePassId". fromBundle fills the map,
 * getZePassId reads it and toBundle writes it back, so a round trip keeps the id. equals, hashCode
 * and toString all go through the map.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * Arguments of the pass deletion dialog: the pass to delete.
 */
public final class DeleteZePassArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static DeleteZePassArgs fromBundle(@NonNull Bundle bundle) {
    DeleteZePassArgs result = new DeleteZePassArgs();
    bundle.setClassLoader(DeleteZePassArgs.class.getClassLoader());
    // This checks containsKey, not null, so a key present with a null value is accepted and stored
    // as null; only an absent key throws.
    if (bundle.containsKey("zePassId")) {
      result.arguments.put("zePassId", bundle.getString("zePassId"));
    } else {
      throw new IllegalArgumentException("Required argument \"zePassId\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public String getZePassId() {
    return (String) arguments.get("zePassId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The key is written only when the map has it, so an instance made with the implicit
    // constructor yields an empty Bundle.
    if (arguments.containsKey("zePassId")) {
      bundle.putString("zePassId", (String) arguments.get("zePassId"));
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when their maps hold the same entries, for example both with
    // zePassId "A".
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((DeleteZePassArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "DeleteZePassArgs{" + arguments + "}";
  }
}
