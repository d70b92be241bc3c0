/*
 * Binding for a generic message layout that binds no variables and tracks pending work with one
 * dirty flag, guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;
import com.pelderio.myrui.buttons.OneButton;

@SuppressWarnings("unchecked")
public final class GenericMessageBinding extends GenericBinding {
  /**
   * Maps six layout view ids to the fixed indices 1 to 6; it is filled once when the class loads
   * and shared by all instances.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero means no pending bindings; invalidateAll sets it to 1.
   */
  public long dirtyFlags;
  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.title_generic, 2);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.container_generic, 3);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.body, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.send_button, 6);
  }
  public GenericMessageBinding(Object bindingComponent, View root, TextView body,
      ConstraintLayout containerGeneric, ConstraintLayout container, ImageView image,
      OneButton sendButton, TextView title) {
    super(bindingComponent, root, body, containerGeneric, container, image, sendButton, title);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks everything dirty before the rebind runs, so a rebind always has work pending.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variableValue) {
    // Reports every variable id as handled, though no value is stored.
    return true;
  }
}
