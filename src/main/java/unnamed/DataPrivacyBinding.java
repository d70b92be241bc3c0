/*
 * Data binding for the data privacy screen that declares no bound variables, so its binding cycle
 * only clears and sets one dirty flag. The static table tells view mapping which layout ids go to
 * which binding slots, and mapBindings opens the base class mapping routine so a table can be
 * supplied from outside.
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

public final class DataPrivacyBinding extends FragmentDataPrivacyBinding {
  /**
   * Keyed by view resource id, with slot indexes 1 to 7; for example, the done button lands in
   * slot 6 and the loader in slot 7.
   */
  public static final SparseIntArray viewsWithIds;
  public final ConstraintLayout rootLayout;
  public long dirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.image_privacy_ko, 1);
    sparseIntArray.put(R.id.title_data_privacy_error, 2);
    sparseIntArray.put(R.id.description_data_privacy_error, 3);
    sparseIntArray.put(R.id.recyclerview, 4);
    sparseIntArray.put(R.id.see_process, 5);
    sparseIntArray.put(R.id.btn_done, 6);
    sparseIntArray.put(R.id.loader, 7);
  }

  @Override
  protected final void executeBindings() {
    // One lock on this object guards every read and write of dirtyFlags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting the flag to 1 before requestRebind keeps hasPendingBindings true until
      // executeBindings next clears it, and the rebind is requested only after the lock is
      // released.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No observable fields are tracked, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // Every id and value is reported as handled, and nothing is stored.
    return true;
  }

  public DataPrivacyBinding(
      Object obj,
      View view,
      OneButton oneButton,
      ConstraintLayout constraintLayout,
      TextView textView,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      OneTextView oneTextView,
      TextView textView2) {
    super(obj, view, oneButton, constraintLayout, textView, progressBar, recyclerView,
        oneTextView, textView2);
    // rootLayout is the same object the base class receives as its ConstraintLayout argument.
    this.rootLayout = constraintLayout;
  }

  /** The module mapper maps this layout's views itself, through this public door. */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // The viewsWithIds parameter shadows the static table, so callers pass the id map explicitly;
    // passing this class's table puts the view with R.id.loader at index 7 of the returned array.
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }
}
