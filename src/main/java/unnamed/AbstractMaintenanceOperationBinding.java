/*
 * Names the views of the operations step layout and routes BaseDataBinding's single-letter
 * overrides to named abstract methods, so a concrete binding implements only those. inflate builds
 * the layout, and the subclass hands each view to the constructor. Later calls on c, g, i, m and s
 * reach applyBindings, hasPendingChanges, invalidateBindings, onObservableChanged and
 * setBindingVariable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The views of fragment_operations_step, the operations choice of the book-service flow
 * (OperationsStepFragment), under the names the fragment reads; the mapper builds
 * MaintenanceOperationBinding, which names ViewDataBinding's methods as below.
 */
public abstract class AbstractMaintenanceOperationBinding extends BaseDataBinding {
    public final LinearLayout bottomArea;
    public final OneButton operationContinue;
    public final TextView operationMaintenanceText;
    public final TextView operationMaxSelection;
    public final ProgressBar progressbar;
    public final RecyclerView operationsList;
    public final TextView operationMandatoryMessage;

    /**
     * Stores each view as given, in parameter order, after the root, 0 and the binding component
     * go to BaseDataBinding.
     */
    protected AbstractMaintenanceOperationBinding(DataBindingComponent bindingComponent, View root, LinearLayout bottomArea,
            OneButton operationContinue, TextView operationMaintenanceText, TextView operationMaxSelection,
            ProgressBar progressbar, RecyclerView operationsList, TextView operationMandatoryMessage) {
        super(root, 0, bindingComponent);
        this.bottomArea = bottomArea;
        this.operationContinue = operationContinue;
        this.operationMaintenanceText = operationMaintenanceText;
        this.operationMaxSelection = operationMaxSelection;
        this.progressbar = progressbar;
        this.operationsList = operationsList;
        this.operationMandatoryMessage = operationMandatoryMessage;
    }

    /**
     * Inflates fragment_operations_step for parent, attaching it only when attachToParent is true.
     */
    public static AbstractMaintenanceOperationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_operations_step, parent, attachToParent, null);
    }

    /** executeBindings. */
    public abstract void applyBindings();

    /** hasPendingBindings. */
    public abstract boolean hasPendingChanges();

    /** invalidateAll. */
    public abstract void invalidateBindings();

    /** onFieldChange. */
    public abstract boolean onObservableChanged(int localFieldId, int fieldId, Object object);

    /** setVariable. */
    public abstract boolean setBindingVariable(int variableId, Object value);

    /**
     * Each override below only delegates, so changing binding behaviour means changing the
     * subclass's named method, not these.
     */
    @Override
    public void c() {
        applyBindings();
    }

    @Override
    public boolean g() {
        return hasPendingChanges();
    }

    @Override
    public void i() {
        invalidateBindings();
    }

    /**
     * The boolean comes straight from onObservableChanged, so the subclass alone decides how a
     * field change is reported.
     */
    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        return onObservableChanged(localFieldId, fieldId, object);
    }

    /**
     * Returns the subclass's result for variableId and value unchanged.
     */
    @Override
    public boolean s(int variableId, Object value) {
        return setBindingVariable(variableId, value);
    }
}
