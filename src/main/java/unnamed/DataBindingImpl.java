/*
 * Binds the change-password fields layout. The static table gives seven view ids the slots 1 to 7.
 * The constructor collects the views into an array whose slot 0 is the root LinearLayout, passes
 * them to ModifyPasswordFieldsBinding, and then starts a bind. The layout has no variables or
 * observed fields, so binding only clears the pending flag kept in time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.text.PasswordInput;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding implementation of {@link ChangePasswordBinding}.
 */
public final class DataBindingImpl extends ModifyPasswordFieldsBinding {
    //view ids
    public static final SparseIntArray viewsIds;
    /**
     * Nonzero means a bind is pending: -1 after construction, 1 after invalidateAll, and 0 after
     * executeBindings.
     */
    public long time;

    //init view ids
    static {
        viewsIds = new SparseIntArray();

        viewsIds.put(R.id.input_layout_current_password, 1);
        viewsIds.put(R.id.input_current_password, 2);
        viewsIds.put(R.id.password_input_check, 3);
        viewsIds.put(R.id.input_layout_new_password_confirmation, 4);
        viewsIds.put(R.id.input_new_password_confirmation, 5);
        viewsIds.put(R.id.tv_important_title, 6);
        viewsIds.put(R.id.tv_important_description, 7);
    }

    public DataBindingImpl(View view, DataBindingComponent bindingComponent) {
        // The 8 slots hold the root at index 0 plus the seven ids from viewsIds at indices 1 to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsIds));
    }

    private DataBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by index; for example,
        // bindings[2] comes before bindings[1]. Each index must therefore still match its id in
        // viewsIds.
        super(bindingComponent, view,
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5],
                (PasswordInput) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6]);

        time = -1;

        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            time = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int ace, Object addMemo, int timeCode) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (time != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            time = 0L;
        }
    }
}
