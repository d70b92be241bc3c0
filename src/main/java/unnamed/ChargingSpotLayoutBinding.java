/*
 * Abstract binding base that keeps one extra view and passes zero as the local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ChargingSpotLayoutBinding extends ViewDataBinding {
   public final View layoutView;

   public ChargingSpotLayoutBinding(Object bindingComponent, View root, View layoutView) {
      super(bindingComponent, root, 0);
      this.layoutView = layoutView;
   }
}
