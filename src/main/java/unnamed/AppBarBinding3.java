/*
 * View binding whose root is a ConstraintLayout holding a CustomAppBar; getRoot returns whatever
 * root the constructor received.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.viewbinding.ViewBinding;

public final class AppBarBinding3 implements ViewBinding {
   
   public final ConstraintLayout root;
   
   public final CustomAppBar appBar;
   
   public AppBarBinding3(ConstraintLayout root, CustomAppBar appBar) {
      this.root = root;
      this.appBar = appBar;
   }
   
   @Override
   public final View getRoot() {
      return this.root;
   }
}
