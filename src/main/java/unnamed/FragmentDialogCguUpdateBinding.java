package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_dialog_cgu_update, the terms (CGU) acceptance dialog that MainActivity shows:
 * legal title and text, the CGU link, the acceptance box, the validate button, loader and error text.
 * As in the layout, the validate button follows the acceptance box (enabled only when it is checked).
 */
public class FragmentDialogCguUpdateBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView legalTitle;
    public final TextView legalText;
    public final TextView cguLink;
    public final AppCompatCheckBox acceptCheckbox;
    public final TextView errorText;
    public final OneButton validateButton;
    public final ProgressBar loader;

    /** The mapper's constructor: the views of fragment_dialog_cgu_update found under its root. */
    public FragmentDialogCguUpdateBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = (ConstraintLayout) root;
        this.legalTitle = root.findViewById(R.id.legal_title);
        this.legalText = root.findViewById(R.id.legal_text);
        this.cguLink = root.findViewById(R.id.cgu_link);
        this.acceptCheckbox = root.findViewById(R.id.accept_checkbox);
        this.errorText = root.findViewById(R.id.error_text);
        this.validateButton = root.findViewById(R.id.validate_button);
        this.loader = root.findViewById(R.id.loader);
        bindAcceptance();
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDialogCguUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_dialog_cgu_update, parent, attachToParent, null);
    }

    public static FragmentDialogCguUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout binds the validate button's enabled state to the acceptance box. */
    private void bindAcceptance() {
        acceptCheckbox.setOnCheckedChangeListener((button, checked) -> validateButton.setEnabled(checked));
    }
}
