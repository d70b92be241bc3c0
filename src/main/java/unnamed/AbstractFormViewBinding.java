package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

/**
 * Base binding for a form with one text input, a send button, a loader and two title views.
 * Subclasses decide how the view state and parameters reach the views.
 */
public abstract class AbstractFormViewBinding extends BaseDataBinding {

    public static final int bindingFlag = 0;

    public final OneTextView message;

    public final OneButton sendButton;

    public final ClearableTextInputEditText input;

    public final TextInputLayout inputLayout;

    public final ConstraintLayout root;

    public final ProgressBar loader;

    public final TextView registerTitle;

    public final TextView subtitle;

    public RemoteConfig viewState;
    public Map<String, String> params;

    public AbstractFormViewBinding(Object _bindingComponent, View _root, OneTextView oneTextView, OneButton oneButton, ClearableTextInputEditText dacClearableTextInputEditText, TextInputLayout textInputLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView newsletterTitle, TextView newsletterSubtitle) {
        // Zero is passed as the binding flag. The views are stored only after the base binding
        // exists.
        super(_root, bindingFlag, _bindingComponent);
        this.message = oneTextView;
        this.sendButton = oneButton;
        this.input = dacClearableTextInputEditText;
        this.inputLayout = textInputLayout;
        this.root = constraintLayout;
        this.loader = progressBar;
        this.registerTitle = newsletterTitle;
        this.subtitle = newsletterSubtitle;
    }

    /**
     * Abstract, so each concrete binding defines how a RemoteConfig is applied.
     */
    public abstract void bindViewState(RemoteConfig viewState);

    public abstract void bindParams(Map<String, String> params);

}
