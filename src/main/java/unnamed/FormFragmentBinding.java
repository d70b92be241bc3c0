/*
 * Abstract data-binding holder for a form screen with a coordinator layout, five input-field and
 * input-layout pairs and a submit button. The constructor stores each view once and forwards the
 * root view and the tag object to BaseDataBinding. The fourth field is a plain TextInputEditText,
 * while the other four are ClearableTextInputEditText.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

public abstract class FormFragmentBinding extends BaseDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ClearableTextInputEditText firstInputEditText;
    public final TextInputLayout firstInputLayout;
    public final ClearableTextInputEditText fifthInputEditText;
    public final TextInputLayout fifthInputLayout;
    /**
     * Code that needs the clearable widget cannot rely on it for the fourth input, since only this
     * field has the plain type.
     */
    public final TextInputEditText fourthInputEditText;
    public final TextInputLayout fourthInputLayout;
    public final ClearableTextInputEditText secondInputEditText;
    public final TextInputLayout secondInputLayout;
    public final OneButton submitButton;
    public final ClearableTextInputEditText thirdInputEditText;
    public final TextInputLayout thirdInputLayout;

    /**
     * Parameters come as field and layout pairs from first to fifth, then the button, while the
     * fields are declared in another order; match arguments by position in this list.
     */
    public FormFragmentBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, ClearableTextInputEditText firstInputEditText,
                               TextInputLayout firstInputLayout, ClearableTextInputEditText secondInputEditText,
                               TextInputLayout secondInputLayout, ClearableTextInputEditText thirdInputEditText,
                               TextInputLayout thirdInputLayout, TextInputEditText fourthInputEditText,
                               TextInputLayout fourthInputLayout, ClearableTextInputEditText fifthInputEditText,
                               TextInputLayout fifthInputLayout, OneButton submitButton) {
        // super takes the root view first and the tag object last, the reverse of this
        // constructor's first two parameters, with a constant 0 between them.
        super(view, 0, obj);
        this.coordinatorLayout = coordinatorLayout;
        this.firstInputEditText = firstInputEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputEditText = secondInputEditText;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputEditText = thirdInputEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputEditText = fourthInputEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputEditText = fifthInputEditText;
        this.fifthInputLayout = fifthInputLayout;
        this.submitButton = submitButton;
    }
}
