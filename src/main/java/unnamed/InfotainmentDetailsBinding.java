/*
 * Data-binding class for the infotainment details screen. The static table maps layout view ids to
 * slots in the array that mapBindings fills, and the constructor hands the typed views to the
 * superclass. A single dirty flag, guarded by this object's lock, records whether a rebind is
 * pending; construction sets it and requests a rebind, and c resets it. There are no bound
 * variables or observed fields to react to.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.TagView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class InfotainmentDetailsBinding extends FragmentDataPlanActiveBinding  {

  /**
   * Slot 0 is not in the table; the constructor reads it as the root ConstraintLayout, and slots 1
   * to 12 get the views with these ids.
   */
  public static final SparseIntArray ID_VIEW_MAP = new SparseIntArray();

  static {
    ID_VIEW_MAP.put(R.id.app_bar, 1);
    ID_VIEW_MAP.put(R.id.toolbar, 2);
    ID_VIEW_MAP.put(com.instabug.all.R.id.scrollView, 3);
    ID_VIEW_MAP.put(R.id.image_infotainment_details, 4);
    ID_VIEW_MAP.put(R.id.title_infotainment, 5);
    ID_VIEW_MAP.put(R.id.tv_status, 6);
    ID_VIEW_MAP.put(R.id.progress_bar_consumption, 7);
    ID_VIEW_MAP.put(R.id.text_view_progress_consumption, 8);
    ID_VIEW_MAP.put(R.id.separator_view, 9);
    ID_VIEW_MAP.put(R.id.tv_pack_subtitle, 10);
    ID_VIEW_MAP.put(R.id.tv_pack_body, 11);
    ID_VIEW_MAP.put(R.id.btn_renew, 12);
  }

  public long mDirtyFlags = -1;

  public InfotainmentDetailsBinding(View rootView, DataBindingComponent bindingComponent) {
    // Asks for 13 slots: the 12 mapped ids plus the root at index 0.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 13, null, ID_VIEW_MAP));
  }
  private InfotainmentDetailsBinding(View rootView, DataBindingComponent bindingComponent, Object[] objects) {
    super(bindingComponent, rootView, (OneButton) objects[12], (ProgressBar) objects[7], (TextView) objects[8], (TextView) objects[5], (Toolbar) objects[2], (TextView) objects[11], (TextView) objects[10], (TagView) objects[6]);
    AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) objects[1];
    ImageView imageView = (android.widget.ImageView) objects[4];
    NestedScrollView nestedScrollView = (androidx.core.widget.NestedScrollView) objects[3];
    View view = (View) objects[9];
    ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
    constraintLayout.setTag(null);
    // Tags the root view with this binding under R.id.dataBinding so the binding can be found from
    // the view.
    rootView.setTag(R.id.dataBinding, this);
    // Runs only after every view is in place, marking the binding dirty and then calling o().
    i();
  }

  @Override
  public final void c() {
    synchronized(this) {
      // Resets the pending flag under the lock; no view values are written.
      mDirtyFlags = 0;
    }

  }

  @Override
  public final boolean g() {
    synchronized(this) {
      // Reports pending work while the flag is non-zero; the field starts at -1, so the flag is
      // already set before i runs.
      return mDirtyFlags != 0;
    }

  }

  @Override
  public final void i() {
    synchronized(this) {
      // Sets the flag to 1 under the lock, then calls o() outside it.
      mDirtyFlags = 1;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int index, Object obj) {
    // Always returns false: no field change affects this binding.
    return false;
  }

  @Override
  public final boolean s(int localFieldId, Object obj) {
    // Returns true for every variable id and ignores the value.
    return true;
  }

}
