/*
 * Abstract data-binding base that keeps a layout's button, icon, Lottie animation, list, title and
 * an AppBarBinding7 as final fields for subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;

public abstract class StatefulBindingBase extends ViewDataBinding {
   /**
    * Assigned in the static block, so it is not a compile-time constant and callers read it at run
    * time instead of inlining 0.
    */
   public static final int VIEW_STATE_DEFAULT;
   public final AppBarBinding7 viewModel;
   public final OneButton primaryButton;
   public final ImageView iconView;
   public final LottieAnimationView animationView;
   public final RecyclerView itemList;
   public final TextView titleView;

   public StatefulBindingBase(Object bindingComponent, View root, AppBarBinding7 viewModel, OneButton primaryButton, ImageView iconView, LottieAnimationView animationView, RecyclerView itemList, TextView titleView) {
      // The 1 is ViewDataBinding's count of observed local fields.
      super(bindingComponent, root, 1);
      this.viewModel = viewModel;
      this.primaryButton = primaryButton;
      this.iconView = iconView;
      this.animationView = animationView;
      this.itemList = itemList;
      this.titleView = titleView;
   }

   static {
      VIEW_STATE_DEFAULT = 0;
   }
}
