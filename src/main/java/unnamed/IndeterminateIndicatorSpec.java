/*
 * Indicator spec that adds an animation type, a mirroring flag and a progress mode to the base
 * spec, and enforces the contiguous animation's limits.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class IndeterminateIndicatorSpec extends BaseIndicatorSpec {
   public int indeterminateAnimationType;
   public boolean mirrored;
   public int progressMode;

   public IndeterminateIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public final void validateSpec() {
      // Type 0 is the contiguous animation, which needs square corners and at least three colors.
      if(this.indeterminateAnimationType == 0) {
         // A radius of exactly 0 passes, and any positive radius throws.
         if(this.cornerRadius > 0) {
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
         }

         // Two colors throw, and three or more pass. Other animation types skip both checks.
         if(this.indicatorColors.length < 3) {
            throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
         }
      }

   }
}
