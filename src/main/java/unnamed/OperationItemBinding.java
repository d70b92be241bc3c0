package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.card.MaterialCardView;

/**
 * An operation row of the book-service flow: the binding of operation_item (the choosable card of
 * OperationsStepFragment's list, root button) that com.bradeza.bookservice.DataBinderMapperImpl
 * builds from VIEW_IDS, and the views OperationItemBinding2 (item_operation_confirmation_page, the
 * confirmation page's row) passes on. It binds no expressions.
 */
public class OperationItemBinding extends BaseDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_operation, 1);
        VIEW_IDS.put(R.id.tv_operation_name, 2);
    }

    /** The card of operation_item; null in the confirmation page's row. */
    public final MaterialCardView button;
    public final ImageView imgOperation;
    public final TextView tvOperationName;
    public long dirtyFlags = -1;

    public OperationItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView button,
            TextView tvOperationName, ImageView imgOperation) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.imgOperation = imgOperation;
        this.tvOperationName = tvOperationName;
    }

    protected OperationItemBinding(View root, ImageView imgOperation, TextView tvOperationName,
            DataBindingComponent bindingComponent) {
        this(bindingComponent, root, null, tvOperationName, imgOperation);
    }

    /** executeBindings: no expressions, clears the flags. */
    public void resetFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public boolean onFieldChanged(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public boolean onVariableChanged(int variableId, Object value) {
        return false;
    }

    @Override
    public void c() {
        resetFlags();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        return onFieldChanged(localFieldId, fieldId, object);
    }

    @Override
    public boolean s(int variableId, Object value) {
        return onVariableChanged(variableId, value);
    }

    /** Public for the module mapper, which asks for the first rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
