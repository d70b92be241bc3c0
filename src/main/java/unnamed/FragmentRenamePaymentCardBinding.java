package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_rename_payment_card (root tagged
 * "layout/fragment_rename_payment_card_0"), built by the payment card module's mapper: the card's
 * label field, its mandatory hint and the validate button. It has no variables.
 */
public final class FragmentRenamePaymentCardBinding extends BaseDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.separator, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(R.id.textInputLayout, 5);
        viewsWithIds.put(R.id.editTitleCards, 6);
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.buttonValidate, 8);
    }

    public final OneButton buttonValidate;
    public final TextInputEditText editTitleCards;
    public final ConstraintLayout layoutRoot;
    public final TextView title;
    public long dirtyFlags;

    public FragmentRenamePaymentCardBinding(DataBindingComponent component, View root, OneButton buttonValidate,
            TextInputEditText editTitleCards, ConstraintLayout layoutRoot, TextView title) {
        super(root, 0, component);
        this.buttonValidate = buttonValidate;
        this.editTitleCards = editTitleCards;
        this.layoutRoot = layoutRoot;
        this.title = title;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
