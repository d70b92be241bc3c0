/*
 * Data binding for a no-contract layout with eight views and no bound variables. The views are
 * gathered into an eight-slot array and handed to the superclass. A single dirty bit tracks
 * whether a rebind is pending, and executeBindings has nothing to set, so it only clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.bradeza.features.contractwarranty.main.component.DataPlanLayout;
import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NoContractBinding extends ComponentContractViewBinding
 {

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings;
   * the constructor then narrows this to bit 1.
   */
  public long mDirtyFlags = -1L;

  public NoContractBinding(DataBindingComponent bindingComponent, View[] root) {
    // 8 is the slot count and matches indices 0 to 7 used below.
    this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Views without an id (indices 0 to 3) are bound by position; the rest come from sViewsWithIds.
  private NoContractBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3],
            (DataPlanLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6],
            (RecyclerView) bindings[2], (TextView) bindings[7], (TextView) bindings[4]);
    // Tags are cleared only on the four views bound by position.
    this.rootLayout.setTag(null);
    this.blocNoContract.setTag(null);
    this.dataPlan.setTag(null);
    this.contractsList.setTag(null);
    this.setRootTag(root);
    // Marks the binding dirty and requests a rebind so the first pass gets scheduled.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that guards every write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps the four view ids to slots 4 to 7 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_title, 4);
    sViewsWithIds.put(R.id.icInfo, 5);
    sViewsWithIds.put(R.id.imageview_no_contract, 6);
    sViewsWithIds.put(R.id.textview_no_contract, 7);
  }
}
