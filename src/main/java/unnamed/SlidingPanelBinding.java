/*
 * Data-binding class for a screen with a toolbar, a sliding-up panel and itinerary views. It binds
 * no variables, so its state is only a dirty flag. sViewsWithIds maps layout view ids to indices,
 * and the constructor hands the found views to MiniPlayerBinding. i marks the binding dirty and
 * then calls o, g reports whether it is dirty, and c clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SlidingPanelBinding extends MiniPlayerBinding {

  /**
   * Static table of thirteen entries, each mapping a view resource id to an index from 1 to 13,
   * filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Pending-change bits. The shown code only ever sets 0x1 or clears to 0, and every read and
   * write holds this binding's lock.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.sliding_layout, 3);
    sViewsWithIds.put(R.id.generalPanel, 4);
    sViewsWithIds.put(R.id.panel_loader, 5);
    sViewsWithIds.put(R.id.panel_info_container, 6);
    sViewsWithIds.put(R.id.arrow_imageview, 7);
    sViewsWithIds.put(R.id.origin_textview, 8);
    sViewsWithIds.put(R.id.destination_textview, 9);
    sViewsWithIds.put(R.id.fastest_way_label_textview, 10);
    sViewsWithIds.put(R.id.fastest_way_value_textview, 11);
    sViewsWithIds.put(R.id.gps_disclaimer_textview, 12);
    sViewsWithIds.put(R.id.itinerary_button, 13);
  }

  public SlidingPanelBinding(
      Object bindingComponent,
      View root,
      ImageView arrowImageview,
      TextView destinationTextview,
      TextView fastestWayLabelTextview,
      TextView fastestWayValueTextview,
      FrameLayout generalPanel,
      TextView gpsDisclaimerTextview,
      FloatingActionButton itineraryButton,
      TextView originTextview,
      LinearLayout panelInfoContainer,
      ProgressBar panelLoader,
      ConstraintLayout slidingLayout,
      SlidingUpPanelLayout slidingPanelLayout,
      Toolbar toolbar) {
    super(
        bindingComponent,
        root,
        arrowImageview,
        destinationTextview,
        fastestWayLabelTextview,
        fastestWayValueTextview,
        generalPanel,
        gpsDisclaimerTextview,
        itineraryButton,
        originTextview,
        panelInfoContainer,
        panelLoader,
        slidingLayout,
        slidingPanelLayout,
        toolbar);
  }

  @Override
  public final void i() {
    // The lock covers only the flag write and is released before o runs, so o is not called while
    // holding this binding's monitor.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      // Becomes true after i and stays true until c resets the flag.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public final boolean s(int variableId, Object variable) {
      // Returns true for every variable id and value without storing anything.
      return true;
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // Returns false for every field id, so no observed field change marks this binding dirty.
    return false;
  }

  @Override
  public final void c() {
    // This layout has no bound variables, so only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
