package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout dialog_fragment_code_pairing (CodePairingDialogFragment), built by the
 * trusted device DataBinderMapperImpl from 5 slots (root at 0): the close icon, the pairing code
 * and its label. It binds no expressions.
 */
public final class DialogFragmentCodePairingBinding extends BaseDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.code_text, 3);
        viewsWithIds.put(R.id.code_shown_label, 4);
    }

    public final ImageView closeButton;
    public final TextView codeText;
    public final ConstraintLayout rootLayout;
    public final TextView codeShownLabel;
    public long dirtyFlags = -1L;

    public DialogFragmentCodePairingBinding(DataBindingComponent bindingComponent, View root, ImageView closeButton,
            TextView codeText, ConstraintLayout rootLayout, TextView codeShownLabel) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.codeText = codeText;
        this.rootLayout = rootLayout;
        this.codeShownLabel = codeShownLabel;
    }
}
