/*
 * Holds the views of a form screen (title, subtitle, message, an input field with its layout, a
 * confirm button and a progress bar) and two variables: a RemoteConfig view state and a string
 * map. Subclasses fill the view fields through the constructor. They implement bindViewState and
 * bindParams, and can call scheduleRebind to ask for the next binding pass. The static inflate
 * entry point delegates to BaseDataBinding.inflateBinding and passes no binding component.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public abstract class AbstractFormViewBinding extends BaseDataBinding {

    /**
     * Zero; it is handed to the BaseDataBinding constructor together with the root view and the
     * binding component.
     */
    public static final int bindingFlag = 0;

    public final OneTextView messageView;

    public final OneButton confirmButton;

    public final ClearableTextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Public and not final, so it holds whatever view state was last assigned; this class itself
     * never reads it.
     */
    public RemoteConfig viewModel;
    public Map<String, String> translations;

    /**
     * newsletterTitle comes before newsletterSubtitle in the parameter list and goes to titleView,
     * while the later one goes to subtitleView. Both are TextViews, so swapping them at a call
     * site compiles and silently exchanges the two views.
     */
    public AbstractFormViewBinding(Object _bindingComponent, View _root, OneTextView oneTextView, OneButton oneButton, ClearableTextInputEditText dacClearableTextInputEditText, TextInputLayout textInputLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView newsletterTitle, TextView newsletterSubtitle) {
        super(_root, bindingFlag, _bindingComponent);
        this.messageView = oneTextView;
        this.confirmButton = oneButton;
        this.inputField = dacClearableTextInputEditText;
        this.inputLayout = textInputLayout;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.subtitleView = newsletterSubtitle;
        this.titleView = newsletterTitle;
    }

    public abstract void bindViewState(RemoteConfig viewState);

    public abstract void bindParams(Map<String, String> params);


    /** Schedules the next executeBindings (ViewDataBinding.requestRebind, which subclasses override). */
    protected void scheduleRebind() {
        super.requestRebind();
    }

    /** Inflates fragment_forgot_password_sas (ForgotPasswordSasFragment) and returns its binding. */
    public static AbstractFormViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, com.dacia.mydacia.one.fr.R.layout.fragment_forgot_password_sas, parent, attachToParent, null);
    }
}
