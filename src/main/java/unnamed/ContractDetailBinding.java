/*
 * Data-binding implementation for the contract detail layout. It maps the layout's views into the
 * generated base binding and tracks pending work with a single dirty-flag word. It has no bindable
 * variables or observed fields, so invalidating only marks the binding dirty and schedules a
 * rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

public final class ContractDetailBinding extends FragmentContractDetailsBinding {

  /**
   * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root scroll view
   * and slots 1 to 5 hold the listed views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.app_bar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.contract_detail_image, 3);
    viewIdMap.put(R.id.contract_teaser_title, 4);
    viewIdMap.put(R.id.contract_teaser_description, 5);
  }

  public ContractDetailBinding(View view, DataBindingComponent bindingComponent) {
    // There are six slots: the root at 0 plus the five ids in viewIdMap.
    this(view, bindingComponent, DataBindingBase.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private ContractDetailBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
    // Slots 3, 5, 4 and 2 go to the base class in its parameter order; slot 1, the app bar, is
    // mapped but not passed on.
    super(bindingComponent, view, (AppCompatImageView) objects[3], (TextView) objects[5], (TextView) objects[4], (Toolbar) objects[2]);
    ((ScrollView) objects[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The binding starts dirty, so the first rebind runs after construction.
    invalidateAll();
  }

  @Override
  public final void clearDirtyFlags() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that the writers use, so a concurrent invalidateAll or
      // clearDirtyFlags is seen consistently.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public final boolean setVariableValue(int i, Object obj) {
    // Returns true for any variable id without storing anything.
    return true;
  }
}
