/*
 * The public constructor maps the inflated layout into a ten-slot array and hands the slots to
 * FormLayoutBinding by index. The root itself is passed as the form's ConstraintLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * Data binding of layout activity_delete_account (root tagged "layout/activity_delete_account_0"): the account
 * deletion form of FormLayoutBinding, with block_info included at slot 7 as its notice.
 */
public class DeleteAccountBinding extends FormLayoutBinding {

    /**
     * There are ten slots, with the root at slot 0. setIncludes on slot 0 records that the view at
     * that slot includes block_info, and the included binding is placed at slot 7.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[] {"block_info"}, new int[] {7}, new int[] {R.layout.block_info});
        // Slot 7 does not appear here because the included block_info fills it; the other slots
        // match the casts in the private constructor.
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.delete_account_title, 2);
        VIEW_IDS.put(R.id.delete_account_password_layout, 3);
        VIEW_IDS.put(R.id.delete_account_password, 4);
        VIEW_IDS.put(R.id.delete_account_subtitle, 5);
        VIEW_IDS.put(R.id.delete_account_reasons, 6);
        VIEW_IDS.put(R.id.delete_account_validate, 8);
        VIEW_IDS.put(R.id.delete_account_cancel, 9);
    }

    public DeleteAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OneButton) bindings[8], (LinearImageTextBinding) bindings[7], (AppCompatSpinner) bindings[6],
                (OneTextView) bindings[9], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (ConstraintLayout) root,
                (CustomAppBar) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // Marks the included binding as contained in this one, so its requests to rebind are
        // forwarded to this binding.
        setContainedBinding(includedBinding);
        // The root's layout tag is cleared once mapping is done, and the root is then tagged with
        // this binding under R.id.dataBinding, where DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks every field dirty and schedules the first binding pass.
        invalidateAll();
    }
}
