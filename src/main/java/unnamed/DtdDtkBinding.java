/*
 * View binding for a layout of three checkbox cards (dtd, dtk, not interested) and a validate
 * button, built on OneButtonCardBinding. It binds no variables: invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings just clears the flag, and hasPendingBindings
 * reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class DtdDtkBinding extends OneButtonCardBinding {
   /**
    * Maps each layout view id to a distinct index from 1 through 16, with no view at index 0.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Non-zero means a rebind is pending; in this class only invalidateAll sets it (to 1) and only
    * executeBindings clears it, both under the instance lock.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(R.id.layout_title, 1);
      VIEW_IDS.put(R.id.card_dtd, 2);
      VIEW_IDS.put(R.id.text_dtd_title, 3);
      VIEW_IDS.put(R.id.separator_dtd, 4);
      VIEW_IDS.put(R.id.text_dtd_text, 5);
      VIEW_IDS.put(R.id.checkbox_dtd, 6);
      VIEW_IDS.put(R.id.card_dtk, 7);
      VIEW_IDS.put(R.id.text_dtk_title, 8);
      VIEW_IDS.put(R.id.separator_dtk, 9);
      VIEW_IDS.put(R.id.text_dtk_text, 10);
      VIEW_IDS.put(R.id.checkbox_dtk, 11);
      VIEW_IDS.put(R.id.card_not_interested, 12);
      VIEW_IDS.put(R.id.text_not_interested_title, 13);
      VIEW_IDS.put(R.id.checkbox_not_interested, 14);
      VIEW_IDS.put(R.id.card_validate, 15);
      VIEW_IDS.put(R.id.button_validate, 16);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and reports it as handled without storing the value.
      return true;
   }

   public DtdDtkBinding(Object bindingComponent, View root, OneButton button, CardView firstCard, CardView secondCard, ConstraintLayout layout) {
      super(bindingComponent, root, button, firstCard, secondCard, layout);
   }
}
