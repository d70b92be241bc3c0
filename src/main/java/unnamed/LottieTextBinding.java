package unnamed;

import android.view.View;

import com.pelderio.myrui.widget.OneLottieAnimationView;
import com.pelderio.myrui.widget.OneTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that holds one Lottie animation view and one text view.
 */
public abstract class LottieTextBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final OneLottieAnimationView lottieView;
   public final OneTextView textView;

   static {
      NO_FLAGS = 0;
   }

   /**
    * Views are stored exactly as given, with no null checks.
    */
   public LottieTextBinding(Object bindingComponent, View root, OneLottieAnimationView lottieView, OneTextView textView) {
      super(root, 0, bindingComponent);
      this.lottieView = lottieView;
      this.textView = textView;
   }
}
