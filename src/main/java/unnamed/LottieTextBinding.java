/*
 * Data binding for a remote service carousel cell that pairs a Lottie animation view with a text
 * label. inflate builds the layout, attaches it on request, and wraps the two looked-up views in
 * an anonymous subclass with no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelderio.myrui.widget.OneLottieAnimationView;
import com.pelderio.myrui.widget.OneTextView;
import com.dacia.mydacia.one.fr.R;

public abstract class LottieTextBinding extends BaseDataBinding {
   public static final int NO_FLAGS;
   public final OneLottieAnimationView imgItem;
   public final OneTextView tvLabel;

   static {
      NO_FLAGS = 0;
   }

   public LottieTextBinding(Object bindingComponent, View root, OneLottieAnimationView lottieView, OneTextView textView) {
      super(root, 0, bindingComponent);
      this.imgItem = lottieView;
      this.tvLabel = textView;
   }

   /** Layout remote_service_carousel_item: a remote service carousel cell's button and label. */
   public static LottieTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, so the parent gets the view only through the explicit addView below,
      // and only when attachToParent is true.
      View root = inflater.inflate(R.layout.remote_service_carousel_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The ids are looked up once here; if they were missing from the layout, the fields would
      // hold null.
      return new LottieTextBinding(null, root, root.findViewById(R.id.img_item), root.findViewById(R.id.tv_label)) { };
   }
}
