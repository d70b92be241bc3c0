/*
 * Concrete data binding for an operation list item. The constructor takes the root layout, image
 * and name views from the mapped bindings, tags the root with this binding and marks everything
 * dirty. Pending work is tracked in the dirtyFlags bit field, guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and resetFlags clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class OperationItemBinding2 extends OperationItemBinding  {
  
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.img_operation, 1);
    viewIds.put(R.id.tv_operation_name, 2);
  }
  
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;
  
  public OperationItemBinding2(View root, DataBindingComponent bindingComponent) {
    // Asks mapBindings for 3 slots. Index 0 is the root layout; 1 and 2 are the views whose ids
    // are mapped in viewIds.
    this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private OperationItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void resetFlags() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChanged(int localFieldId, int bindingComponentIndex, Object object) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final boolean onVariableChanged(int variableId, Object variable) {
    // Returns true for every variable id without storing the value.
    return true;
  }
}
