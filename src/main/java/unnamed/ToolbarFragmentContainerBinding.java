/*
 * Data binding for a layout with a toolbar and a fragment container, with no variables or
 * expressions. The constructor maps views by id, hands the app bar to the parent and marks itself
 * dirty; executeBindings then only clears the dirty flags, so hasPendingBindings stays true until
 * the first binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ToolbarFragmentContainerBinding extends AppBarBinding2 {
   /**
    * Maps view ids to slots in the bindings array; slot 0 holds the root layout, as the
    * constructor reads it.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1 so every bit counts as dirty until invalidateAll sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.fragment_container_view, 2);
   }

   public ToolbarFragmentContainerBinding(View root, DataBindingComponent component) {
      // 3 is the slot count: root, toolbar and fragment container.
      this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
   }

   private ToolbarFragmentContainerBinding(View root, DataBindingComponent component, Object[] bindings) {
      super(root, (CustomAppBar) bindings[1], component);
      FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tags the root view with this binding so the binding can be found from the view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The rebind is requested after the lock is released.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable as handled without storing anything.
      return true;
   }
}
