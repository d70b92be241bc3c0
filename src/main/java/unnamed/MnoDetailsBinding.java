/*
 * Data binding for a details layout: the static VIEW_IDS table tells ViewDataBinding.mapBindings
 * which view ID goes to which slot of a nine-entry array, and the private constructor passes five
 * of those views to BindingBase. setVariable keeps nothing, so the dirty flags only record whether
 * a binding pass is still pending after invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class MnoDetailsBinding extends BindingBase {
  public static final SparseIntArray VIEW_IDS;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray;
    sparseIntArray = new SparseIntArray();
    VIEW_IDS = sparseIntArray;
    // Slot numbers index the array from mapBindings; slot 0 is the root view and is not listed,
    // which is why nine slots are requested for eight IDs.
    sparseIntArray.put(R.id.app_bar, 1);
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(com.instabug.all.R.id.scrollView, 3);
    VIEW_IDS.put(R.id.image_mno_details, 4);
    VIEW_IDS.put(R.id.title_mno, 5);
    VIEW_IDS.put(R.id.description_mno, 6);
    VIEW_IDS.put(R.id.sub_description_mno, 7);
    VIEW_IDS.put(R.id.btn_mno, 8);
  }

  public MnoDetailsBinding(View view, DataBindingComponent dataBindingComponent) {
    this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_IDS));
  }

  private MnoDetailsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
    // Slots 8, 6, 7, 5 and 2 are the button, description, sub-description, title and toolbar views
    // handed to the superclass; the other slots are only cast to local variables.
    super(dataBindingComponent, view, (OneButton) objArr[8], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5], (Toolbar) objArr[2]);
    // -1 sets every flag bit; invalidateAll then narrows it to 1.
    this.mDirtyFlags = -1;
    // Mapped views that are not kept as fields
    AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
    ImageView imageView = (ImageView) objArr[4];
    NestedScrollView nestedScrollView = (NestedScrollView) objArr[3];
    ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
    constraintLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound here, so execution only clears the flags, which keeps hasPendingBindings
    // false until the next invalidateAll.
    synchronized (this) {
      long mDirtyFlags = 0;
      this.mDirtyFlags = mDirtyFlags;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, int i2, Object obj) {
    return false;
  }

  /**
   * Accepts any variable id, ignores the value and returns true.
   */
  @Override
  public final boolean setVariable(int i, Object obj) {
    return true;
  }
}
