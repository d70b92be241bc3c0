/*
 * Data-binding holder for a layout with an app bar, a title and a subtitle, a spinner, a text
 * view, a text input inside its layout, a button and an included image-text binding. The
 * constructor keeps each view it is given and passes the root and the binding component to
 * BaseDataBinding. inflate builds an instance from the activity_delete_account layout through
 * DataBindingUtil, with no parent and without attaching, so the caller must place the root view
 * itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class FormLayoutBinding extends BaseDataBinding {

    public static final int INITIAL_FLAG;
    public final OneButton button;
    public final LinearImageTextBinding includedBinding;
    public final AppCompatSpinner spinner;
    public final OneTextView textView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public final ConstraintLayout container;
    public final CustomAppBar appBar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        INITIAL_FLAG = 0;
    }

    public FormLayoutBinding(Object bindingComponent, View root, OneButton oneButton, LinearImageTextBinding linearImageTextBinding, AppCompatSpinner appCompatSpinner, OneTextView oneTextView,
                                TextInputLayout textInputLayout, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, CustomAppBar customAppBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(root, 1, bindingComponent);
        this.button = oneButton;
        this.includedBinding = linearImageTextBinding;
        this.spinner = appCompatSpinner;
        this.textView = oneTextView;
        this.inputLayout = textInputLayout;
        this.inputEditText = textInputEditText;
        this.container = constraintLayout;
        this.appBar = customAppBar;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView1;
    }

    /** The account deletion form (activity_delete_account), as DeleteAccountActivity inflates it. */
    public static FormLayoutBinding inflate(LayoutInflater inflater) {
        // The generic result of DataBindingUtil.inflate is inferred as FormLayoutBinding, so a
        // layout that yields another binding class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_delete_account, null, false);
    }
}
