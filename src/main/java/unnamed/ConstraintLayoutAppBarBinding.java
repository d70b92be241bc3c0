/*
 * Data binding base class that holds a layout's root constraint layout and custom app bar for
 * subclasses to bind.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutAppBarBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;

   public final CustomAppBar appBar;

   public ConstraintLayoutAppBarBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, CustomAppBar appBar) {
      // Zero local fields are passed, so this binding tracks no observable fields.
      super(bindingComponent, root, 0);
      this.constraintLayout = constraintLayout;
      this.appBar = appBar;
   }
}
