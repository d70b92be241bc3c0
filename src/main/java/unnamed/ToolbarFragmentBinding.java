/*
 * Data binding for the toolbar layout, which declares no bindable variables or observed fields.
 * One dirty flag records whether a rebind is pending: requestRebind sets it and schedules a
 * rebind, and executeBindings only clears it. The static map links three view ids to binding slots
 * 1 to 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFragmentBinding extends IncludedLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarConstraintLayout, 1);
    sViewsWithIds.put(R.id.fragment_toolbar, 2);
    sViewsWithIds.put(R.id.right_button, 3);
  }

  /**
   * Guarded by this object's monitor; a non-zero value means a rebind is pending.
   */
  public long mDirtyFlags;

  public ToolbarFragmentBinding(Object bindingComponent, View root,
      AppBarLayout appBarLayout, MaterialToolbar toolbar, ImageButton rightButton) {
    super(bindingComponent, root, appBarLayout, toolbar, rightButton);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so executing bindings only clears the dirty flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that requestRebind and executeBindings use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void requestRebind() {
    synchronized(this) {
      // Setting the dirty bit before scheduling keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    scheduleRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are bound, so no field change ever needs a rebind.
    return false;
  }
}
