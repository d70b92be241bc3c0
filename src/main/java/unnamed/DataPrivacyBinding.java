package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class DataPrivacyBinding extends DataPrivacyBindingBase {
  /**
   * Maps each layout view id to a binding index, from 1 to 7. The indices must stay unique.
   */
  public static final SparseIntArray ID_INDEX;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    ID_INDEX = sparseIntArray;
    sparseIntArray.put(R.id.image_privacy_ko, 1);
    sparseIntArray.put(R.id.title_data_privacy_error, 2);
    sparseIntArray.put(R.id.description_data_privacy_error, 3);
    sparseIntArray.put(R.id.recyclerview, 4);
    sparseIntArray.put(R.id.see_process, 5);
    sparseIntArray.put(R.id.btn_done, 6);
    sparseIntArray.put(R.id.loader, 7);
  }

  /**
   * There are no variables to bind, so executing the bindings only clears the dirty flag under the
   * lock.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  /**
   * A flag of 1 makes hasPendingBindings true until executeBindings runs again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
    return false;
  }

  /**
   * Accepts any variable id without storing anything and reports success.
   */
  @Override
  public final boolean setVariable(int i, Object obj) {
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
  }
}
