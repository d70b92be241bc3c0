package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;

/**
 * Holds the layout's button, two cards and root layout. All are final and fixed at construction.
 */
public abstract class OneButtonCardBinding extends BindingBase {
   public static final int UNSET_FLAG;
   public final OneButton button;
   public final CardView firstCard;
   public final CardView secondCard;
   public final ConstraintLayout rootLayout;

   static {
      UNSET_FLAG = 0;
   }

   public OneButtonCardBinding(Object bindingComponent, View root, OneButton button, CardView firstCard, CardView secondCard, ConstraintLayout rootLayout) {
      super(root, 0, bindingComponent);
      this.button = button;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.rootLayout = rootLayout;
   }
}
