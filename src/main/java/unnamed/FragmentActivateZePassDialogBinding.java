package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

/**
 * The binding of fragment_activate_ze_pass_dialog (ActivateZePassDialogFragment) that
 * com.pelderio.zepass.DataBinderMapperImpl builds from 5 slots (root at 0): the dismiss text (slot 3),
 * the add-card button (2), the message (1) and the picture (4). The wording map fills the dismiss
 * and button labels with the generic keys of its sibling OrderNoCreditCardBinding.
 */
public final class FragmentActivateZePassDialogBinding extends PaymentTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 4);
    }

    public long mDirtyFlags = -1;

    public FragmentActivateZePassDialogBinding(DataBindingComponent bindingComponent, View root, OneTextView titleView, OneButton actionButton, ConstraintLayout container, TextView subtitleView) {
        super(bindingComponent, root, titleView, actionButton, container, subtitleView);
    }

    @Override
    public void bindValues(Map<String, String> map) {
        values = map;
        invalidateAll();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (values != null) {
            EditTextUtils.setTextIfChanged(titleView, WordingUtils.getOrKey(values, "generic_cancel"));
            EditTextUtils.setTextIfChanged(actionButton, WordingUtils.getOrKey(values, "generic_ok"));
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
