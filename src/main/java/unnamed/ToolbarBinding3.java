/*
 * Data binding for a toolbar layout with no variables. A single dirty bit records whether a rebind
 * is pending, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dacia.mydacia.one.fr.R;

public final class ToolbarBinding3 extends DataBindingBase4
 {

  /**
   * Starts at 0, and the constructor does not invalidate, so nothing is pending until
   * invalidateAll sets bit 1.
   */
  public long mDirtyFlags;

  public ToolbarBinding3(Object bindingComponent, View root, View view) {
    super(bindingComponent, root, view);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the toolbar and container ids to binding slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.instabug.all.R.id.container, 2);
  }
}
