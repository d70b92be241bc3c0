/*
 * Data binding for the service choice layout. It holds the button, two cards and the root
 * constraint layout, and inflate builds it through inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public abstract class OneButtonCardBinding extends BaseDataBinding {
   /**
    * Always 0; it is assigned in the static block below.
    */
   public static final int UNSET_FLAG;
   public final OneButton button;
   public final CardView cardDtd;
   public final CardView cardDtk;
   public final ConstraintLayout rootLayout;

   static {
      UNSET_FLAG = 0;
   }

   /**
    * The two card views are stored positionally: firstCard goes to cardDtd and secondCard to
    * cardDtk.
    */
   public OneButtonCardBinding(Object bindingComponent, View root, OneButton button, CardView firstCard, CardView secondCard, ConstraintLayout rootLayout) {
      super(root, 0, bindingComponent);
      this.button = button;
      this.cardDtd = firstCard;
      this.cardDtk = secondCard;
      this.rootLayout = rootLayout;
   }

   /** Inflates fragment_service_choice (the book-service service option step) and returns its binding. */
   public static OneButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // No binding component is passed here; null is handed to inflateBinding in that position.
      return inflateBinding(inflater, R.layout.fragment_service_choice, parent, attachToParent, null);
   }
}
