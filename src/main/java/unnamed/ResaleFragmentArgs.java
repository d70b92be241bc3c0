/*
 * Navigation arguments for a screen that takes one optional string. The string is read from a
 * Bundle into a map, and equality, hash and text form are all derived from that single value.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ResaleFragmentArgs implements NavArgs {
  public final HashMap argumentMap = new HashMap();

  @NonNull
  public static ResaleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResaleFragmentArgs __result = new ResaleFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents.
    bundle.setClassLoader(ResaleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rdoc_id")) {
      String rdocId;
      rdocId = bundle.getString("rdoc_id");
      __result.argumentMap.put("rdoc_id", rdocId);
    } else {
      // A missing key is still stored, mapped to null, so every instance from fromBundle holds the
      // key and getRdocId returns null.
      __result.argumentMap.put("rdoc_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRdocId() {
    return (String) argumentMap.get("rdoc_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResaleFragmentArgs that = (ResaleFragmentArgs) object;
    // Key presence is compared before the value. An instance that never had the key is unequal to
    // one holding it as null, even though both return a null id and hash alike.
    if (argumentMap.containsKey("rdoc_id") != that.argumentMap.containsKey("rdoc_id")) {
      return false;
    }
    if (getRdocId() != null ? !getRdocId().equals(that.getRdocId()) : that.getRdocId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRdocId() != null ? getRdocId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResaleFragmentArgs{"
        + "rdocId=" + getRdocId()
        + "}";
  }
}
