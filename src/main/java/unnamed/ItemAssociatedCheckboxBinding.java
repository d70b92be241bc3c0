package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout item_associated_checkbox (root tagged "layout/item_associated_checkbox_0"):
 * a provider's terms line of the card choice step, its check box and its label (CheckableItemAdapter
 * looks both up itself). It has no variables, so it binds nothing.
 */
public final class ItemAssociatedCheckboxBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final TextView label;

    public ItemAssociatedCheckboxBinding(View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        checkbox = root.findViewById(R.id.checkbox);
        label = root.findViewById(R.id.label);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates the line and binds it (the module mapper's binding, made here without the mapper). */
    @NonNull
    public static ItemAssociatedCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_associated_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAssociatedCheckboxBinding(root, null);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables: the adapter sets the text and the check state itself.
    }
}
