/*
 * Wraps the views of contract_check_layout that are read by id: a status picture and icon, a
 * warning, a copy text, a due date and two view groups. It declares no variables and watches no
 * fields. The dirty flag therefore only marks that a rebind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;

/** Data binding of layout contract_check_layout (root tagged "layout/contract_check_layout_0"): the views it reads by id. */
public final class ContractCheckLayoutBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 7 are the slots of the views array that the private constructor reads back.
        // A new id needs a new index here, a larger count in mapBindings and a cast in that
        // constructor.
        sViewsWithIds.put(R.id.image_status, 1);
        sViewsWithIds.put(R.id.iv_status_icon, 2);
        sViewsWithIds.put(R.id.tv_warning, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.due_date, 5);
        sViewsWithIds.put(R.id.group_check_activated, 6);
        sViewsWithIds.put(R.id.group_check_other_state, 7);
    }

    public final ImageView imageStatus;

    public final ImageView ivStatusIcon;

    public final TextView tvWarning;

    public final TextView tvCopy;

    public final TextView dueDate;

    /**
     * Group views apply their visibility to every view they reference in the ConstraintLayout.
     */
    public final Group groupCheckActivated;

    public final Group groupCheckOtherState;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long mDirtyFlags = -1L;

    public ContractCheckLayoutBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the size of the views array: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ContractCheckLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 is the count of observed fields, which matches onFieldChange never reacting to
        // one.
        super(bindingComponent, root, 0);
        this.imageStatus = (ImageView) views[1];
        this.ivStatusIcon = (ImageView) views[2];
        this.tvWarning = (TextView) views[3];
        this.tvCopy = (TextView) views[4];
        this.dueDate = (TextView) views[5];
        this.groupCheckActivated = (Group) views[6];
        this.groupCheckOtherState = (Group) views[7];
        ((View) views[0]).setTag(null);
        // Registering the root lets this binding be found again from that view.
        setRootTag(root);
        // Invalidating at the end schedules a first executeBindings, which clears the dirty flag.
        invalidateAll();
    }

    public static ContractCheckLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.contract_check_layout, null, false);
    }

    public static ContractCheckLayoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.contract_check_layout, parent, attachToParent);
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
        // With no variables declared, any id is reported as set and the value is not kept.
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
