/*
 * Maps the gift card layout's views by id into six slots and keeps the field error wording. The
 * public constructor runs the mapping. The private constructor casts slots 1 to 5 into the fields,
 * so no field holds slot 0, then tags the root with this binding and schedules a first rebind.
 * Setting the field errors schedules a further rebind through invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * The binding of fragment_activate_gift_card (ActivateGiftCardFragment) that com.pelderio.zepass.DataBinderMapperImpl
 * builds: the activation code field in its input layout, the terms check box, the terms link (errorView)
 * and the activate button; fieldErrors holds the wording the fragment hands in.
 */
public final class FragmentActivateGiftCardBinding extends BaseDataBinding {
    /**
     * The table covers slots 1 to 5 only; slot 0 has no id entry and no field reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.gift_input_et, 2);
        sViewsWithIds.put(R.id.save_check_box, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.btn_activate_gift_card, 5);
    }

    public final TextInputLayout inputLayout;
    public final TextInputEditText giftInputEt;
    public final CheckBox saveCheckBox;
    public final TextView errorView;
    public final OneButton btnActivateGiftCard;
    protected Map<String, String> fieldErrors;

    public FragmentActivateGiftCardBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: one more than the highest index in the table.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentActivateGiftCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        inputLayout = (TextInputLayout) bindings[1];
        giftInputEt = (TextInputEditText) bindings[2];
        saveCheckBox = (CheckBox) bindings[3];
        errorView = (TextView) bindings[4];
        btnActivateGiftCard = (OneButton) bindings[5];
        // Clears the root's plain tag, then stores this binding under the dataBinding key, where
        // the data binding runtime looks it up.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty so that its first rebind gets scheduled.
        invalidateAll();
    }

    public static FragmentActivateGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is passed; the layout id alone picks the hierarchy to inflate.
        return inflateBinding(inflater, R.layout.fragment_activate_gift_card, parent, attachToParent, null);
    }

    public Map<String, String> getFieldErrors() {
        return fieldErrors;
    }

    /**
     * Each new map marks the binding dirty, which asks the runtime for a rebind with the new
     * wording.
     */
    public void setFieldErrors(Map<String, String> fieldErrors) {
        this.fieldErrors = fieldErrors;
        invalidateAll();
    }
}
