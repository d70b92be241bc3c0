package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Exposes the layout's button, input field, root layout and title as final fields, set once at
 * construction. The base receives the view, 0 and the given object.
 */
public abstract class ContentLayoutBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS = 0;
    public final OneButton actionButton;
    public final TextInputEditText inputField;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ContentLayoutBinding(Object obj, View view, OneButton oneButton, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, obj);
        this.actionButton = oneButton;
        this.inputField = textInputEditText;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }
}
