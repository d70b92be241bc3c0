/*
 * Data binding for the forgot-password form, with two inputs: a translations map and a view model.
 * They are set through bindParams and bindViewState, or through setVariable with ids 107 and 84.
 * Each setter stores its value, raises its own dirty bit, notifies the property and schedules a
 * rebind. executeBindings takes and clears the bits under the lock. It fills the texts when bit 1
 * or 4 is set, and attaches an email validator to the input when bit 2 or 4 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.utils.ValidatingTextWatcher;
import com.pelderio.myrui.utils.ValidationManager;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public final class ForgotPasswordFragmentBinding extends AbstractFormViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the translations changed, bit 2 means the view model changed and bit 4 requests
     * a full rebind.
     */
    public long dirtyFlags;

    static {
        // Only the progress bar is listed in this table.
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public ForgotPasswordFragmentBinding(Object bindingComponent, View root, OneTextView messageView, OneButton confirmButton, ClearableTextInputEditText inputField, TextInputLayout inputLayout, ConstraintLayout rootLayout, ProgressBar progressBar, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, messageView, confirmButton, inputField, inputLayout, rootLayout, progressBar, subtitleView, titleView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String forgotPasswordCancelTranslations;
        String forgotPasswordSubtitleSas2Translations;
        String forgotPasswordTitleTranslations;
        String forgotPasswordEmailSasTranslations;
        String forgotPasswordValidateSasTranslations;
        synchronized (this) {
            // Copying and resetting happen in one locked step. Changes that arrive during the pass
            // raise new bits and are handled by the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> translations2 = this.translations;
        RemoteConfig viewModel = this.viewModel;
        // 5 combines bits 1 and 4. With flags of 2 alone, 2 & 5 = 0, so the texts are left as they
        // are.
        long dirtyFlags3 = 5 & dirtyFlags2;
        if (dirtyFlags3 != 0) {
            // Each text is looked up by its key in the translations map through
            // WordingUtils.getOrKey.
            forgotPasswordEmailSasTranslations = WordingUtils.getOrKey(translations2, "forgot_password_email_sas");
            forgotPasswordCancelTranslations = WordingUtils.getOrKey(translations2, "forgot_password_cancel");
            forgotPasswordValidateSasTranslations = WordingUtils.getOrKey(translations2, "forgot_password_validate_sas");
            forgotPasswordSubtitleSas2Translations = WordingUtils.getOrKey(translations2, "forgot_password_subtitle_sas2");
            forgotPasswordTitleTranslations = WordingUtils.getOrKey(translations2, "forgot_password_title");
        } else {
            forgotPasswordCancelTranslations = null;
            forgotPasswordSubtitleSas2Translations = null;
            forgotPasswordTitleTranslations = null;
            forgotPasswordEmailSasTranslations = null;
            forgotPasswordValidateSasTranslations = null;
        }
        if (dirtyFlags3 != 0) {
            // The cancel text goes to messageView, the validate text to the button, the subtitle
            // text to titleView and the title text to subtitleView.
            BindingMethodCallKt.setBindingPropertyNotNull(this.messageView, forgotPasswordCancelTranslations);
            BindingMethodCallKt.setBindingPropertyNotNull(this.confirmButton, forgotPasswordValidateSasTranslations);
            this.inputLayout.setHint(forgotPasswordEmailSasTranslations);
            BindingMethodCallKt.setBindingPropertyNotNull(this.titleView, forgotPasswordSubtitleSas2Translations);
            BindingMethodCallKt.setBindingPropertyNotNull(this.subtitleView, forgotPasswordTitleTranslations);
        }
        // 6 combines bits 2 and 4. Each pass that reaches here adds another watcher to the input
        // field, and earlier watchers stay attached.
        if ((dirtyFlags2 & 6) != 0) {
            ClearableTextInputEditText clearableTextInputEditText = this.inputField;
            ValidationManager validationManager = ValidationManager.EMAIL;
            clearableTextInputEditText.addTextChangedListener(new ValidatingTextWatcher(clearableTextInputEditText, viewModel, validationManager));
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in; since bit 4 alone selects both the text and
            // watcher blocks, any pending bits 1 or 2 are subsumed by the full rebind.
            this.dirtyFlags = 4;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 107 and 84 are the only ids handled. Any other id returns false.
        if (107 == variableId) {
            bindParams((Map) object);
        } else if (84 == variableId) {
            bindViewState((RemoteConfig) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindParams(Map<String, String> translations2) {
        this.translations = translations2;
        synchronized (this) {
            // OR keeps any other pending bits.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        scheduleRebind();
    }

    @Override
    public final void bindViewState(RemoteConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        scheduleRebind();
    }
}
