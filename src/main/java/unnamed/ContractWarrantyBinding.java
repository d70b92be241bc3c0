/*
 * Data-binding class holding fifteen views that the constructor resolves once through mapBindings
 * and passes to the base class. It binds no variables, so executeBindings only clears the dirty
 * flag. invalidateAll marks the binding dirty and schedules a rebind, and hasPendingBindings
 * reports true until executeBindings has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.accenture.bradeza.features.contractwarranty.main.component.ContractViewComponent;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ContractWarrantyBinding extends AbstractContractWarrantyBinding {

    /**
     * A nonzero value means a rebind is pending. It is read and written only under this object's
     * lock.
     */
    public long dirtyFlags;

    /**
     * Maps layout view ids to slots 1 to 14 of the array built by mapBindings. Slot 0 holds the
     * root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.nestedScrollView, 1);
        VIEW_IDS.put(R.id.constraintlayout_parent, 2);
        VIEW_IDS.put(R.id.view_services, 3);
        VIEW_IDS.put(R.id.areaAccessStore, 4);
        VIEW_IDS.put(R.id.btAccessStore, 5);
        VIEW_IDS.put(R.id.button_my_documents_services, 6);
        VIEW_IDS.put(R.id.view_warranty, 7);
        VIEW_IDS.put(R.id.contactAdvisorContainer, 8);
        VIEW_IDS.put(R.id.btn_contact_advisor, 9);
        VIEW_IDS.put(R.id.button_my_documents_warranty, 10);
        VIEW_IDS.put(R.id.progressbar, 11);
        VIEW_IDS.put(R.id.imageview_error, 12);
        VIEW_IDS.put(R.id.textview_error, 13);
        VIEW_IDS.put(R.id.button_refresh, 14);
    }

    public ContractWarrantyBinding(View view, DataBindingComponent dataBindingComponent) {
        // The count 15 covers slot 0 plus the 14 mapped slots. Mapping an id to a higher slot
        // would need a larger count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, VIEW_IDS));
    }

    private ContractWarrantyBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[4], (OneButton) objArr[5], (OneButton) objArr[9], (OneButton) objArr[6], (OneButton) objArr[10], (OneButton) objArr[14], (ConstraintLayout) objArr[2], (LinearLayout) objArr[8], (ImageView) objArr[12], (ProgressBar) objArr[11], (TextView) objArr[13], (ContractViewComponent) objArr[3], (ContractViewComponent) objArr[7]);
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so setting a variable never triggers a rebind.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
