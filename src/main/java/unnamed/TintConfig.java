/*
 * Holds a tint color list and a PorterDuff mode, each paired with its own boolean flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintConfig {
   public ColorStateList tintList;
   public PorterDuff.Mode tintMode;
   public boolean hasTintList;
   public boolean hasTintMode;
}
