package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.ContractCheckLayout;
import com.pelderio.myrui.buttons.RoundedButtonView;

/** Data binding of layout fragment_ze_contract_check (root tagged "layout/fragment_ze_contract_check_0"), the legacy ZE pairing contract check (ZeContractCheckFragment): the views it reads by id. */
public class FragmentZeContractCheckBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contract_check_layout, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public final ContractCheckLayout contractCheckLayout;

    public final RoundedButtonView button;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public FragmentZeContractCheckBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentZeContractCheckBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.contractCheckLayout = (ContractCheckLayout) views[1];
        this.button = (RoundedButtonView) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
