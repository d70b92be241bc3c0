/*
 * Data binding for an expandable toggle header. It binds the header's views by id and has no
 * variables or observed fields. Its only state is a dirty flag, all under the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.DataBindingComponent;

public final class ExpandableToggleBinding extends AbstractHeaderBinding {
  /**
   * Maps view ids to slots in the bindings array: 1 is the button layout, 2 the title, 3 the icon
   * and 4 the expanded description. Slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets the flag to 1.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.button_layout, 1);
    sViewsWithIds.put(R.id.toggle_button_title, 2);
    sViewsWithIds.put(R.id.toggle_button_icon, 3);
    sViewsWithIds.put(R.id.toggle_button_expanded_description, 4);
  }

  public ExpandableToggleBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, DataBindingBase.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ExpandableToggleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3, the icon, is not passed to the base class.
    super(bindingComponent, root, (LinearLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int i, Object obj) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports every variable as accepted, though none is stored.
    return true;
  }
}
