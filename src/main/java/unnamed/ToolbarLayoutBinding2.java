/*
 * Data-binding class for the toolbar with a close button. It binds no variables, so its only state
 * is the dirtyFlags word. i sets it to 1 and then calls o; g reports whether it is non-zero; c
 * clears it. m and s ignore their arguments.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding2 extends ToolbarWithCloseButtonBinding {

  /**
   * Maps the three toolbar view ids to the indexes 1, 2 and 3, filled once in the static block.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.appBarConstraintLayout, 1);
    sViewsWithIds.put(R.id.fragment_toolbar, 2);
    sViewsWithIds.put(R.id.right_button, 3);
  }

    @Override
    public final void c() {
        // Flag reads and writes all lock this instance, so i, g and c see each other's updates
        // across threads.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }

    public ToolbarLayoutBinding2(Object bindingComponent, View root, AppBarLayout appBarConstraintLayout,
            MaterialToolbar toolbar, ImageButton rightButton) {
        super(bindingComponent, root, appBarConstraintLayout, toolbar, rightButton);
    }

}
