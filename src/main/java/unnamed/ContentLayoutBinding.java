/*
 * Holds typed view references for a rename-card screen: a text input, a confirm button, a title
 * and the enclosing layout. It also inflates that layout and binds it into a concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

public abstract class ContentLayoutBinding extends BaseDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final OneButton buttonValidate;
    public final TextInputEditText inputField;
    public final ConstraintLayout renamePaymentLayout;
    public final TextView titleText;

    public ContentLayoutBinding(Object obj, View view, OneButton oneButton, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, obj);
        this.buttonValidate = oneButton;
        this.inputField = textInputEditText;
        this.renamePaymentLayout = constraintLayout;
        this.titleText = textView;
    }

    /** Inflates layout fragment_rename_payment_card and binds it (the binding the module mapper makes). */
    public static ContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rename_payment_card, parent, attachToParent);
        // With attachToParent true, inflate returns the parent rather than the new view, so the
        // new root is taken as the parent's last child. For example, a parent that had 3 children
        // now has 4, and index 3 is the inflated root.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return FragmentRenamePaymentCardBinding.bind(root);
    }
}
