/*
 * Data binding for a layout of seven id-mapped views that binds no variables; a dirty flag guarded
 * by the instance lock records pending rebinds, the constructor keeps the layout argument as
 * rootLayout, and a static helper exposes view mapping.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class OnboardPrivacyErrorBinding extends DataBindingFragmentDataPrivacyOnBoard {
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
  /**
   * 0 means no rebind is pending; invalidateAll sets 1 and executeBindings resets it.
   */
  public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag completes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind runs, so hasPendingBindings already returns
            // true during that call.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored and reported as false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id as handled while storing nothing.
        return true;
    }

    public OnboardPrivacyErrorBinding(Object component, View root, OneButton doneButton, ConstraintLayout layout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, OneTextView oneTextView, TextView secondTextView) {
        super(component, root, doneButton, layout, textView, progressBar, recyclerView, oneTextView, secondTextView);
    // The same ConstraintLayout also goes to the superclass; this field keeps a direct reference
    // to it.
    this.rootLayout = layout;
    }

    static {
        // Seven view ids map to indexes 1 through 7 in the order listed.
        SparseIntArray viewIds = new SparseIntArray();
        viewsWithIds = viewIds;
        viewIds.put(R.id.image_onboard_privacy_ko, 1);
        viewIds.put(R.id.title_onboard_data_privacy_error, 2);
        viewIds.put(R.id.description_onboard_data_privacy_error, 3);
        viewIds.put(R.id.recyclerview, 4);
        viewIds.put(R.id.see_process_onboard, 5);
        viewIds.put(R.id.btn_done_onboard, 6);
        viewIds.put(R.id.loader, 7);
    }

  /** The module mapper maps this layout's views itself, through this public door. */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // The viewsWithIds parameter shadows the static map, so the caller's map is used; pass the
    // static viewsWithIds to get this layout's entries.
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }
}
