/*
 * Handles a view's focus changes in one of two ways, chosen by kind. With kind 0, target is an
 * EditText array, and the keyboard is hidden once no field in it has focus. With any other kind,
 * target is an EmailFormFragment whose underline view grows to 2dp and takes the error or primary
 * color while focused, then returns to 1dp and the theme color.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The target argument comes before kind, but the fields are read together in onFocusChange to
     * pick a branch.
     */
    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Hide the keyboard once none of the fields has focus.
                for (EditText editText : (EditText[]) obj) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // The insets controller is tried first, with InputMethodManager and the view's
                // window token as the fallback. If neither is available, nothing happens.
                InsetsController controller = InsetsHelper.getInsetsController(view);
                if (controller != null) {
                    controller.impl.hide(8);
                    return;
                }
                InputMethodManager inputMethodManager = ContextUtils.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                // Thicken and recolor the underline while focused, restore it otherwise.
                EmailFormFragment fragment = (EmailFormFragment) obj;
                View underline = fragment.underlineView;
                // Nothing changes unless the fragment has a context and its underline, input
                // layout and error layout all exist.
                if (fragment.getContext() != null && underline != null) {
                    TextInputLayout inputLayout = fragment.inputLayout;
                    if (inputLayout != null && fragment.errorLayout != null) {
                        if (z) {
                            underline.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 2.0F);
                            int color;
                            // When the input layout already shows an error, the error layout is
                            // enabled and both the accent and the underline use the error color.
                            // Otherwise both use the primary color.
                            if (fragment.inputLayout.isErrorEnabled()) {
                                fragment.errorLayout.setErrorEnabled(true);
                                TextInputLayout layout = fragment.inputLayout;
                                Context context = fragment.getContext();
                                int errorColor = R.color.ib_fr_add_comment_error;
                                TextInputLayoutColors.setAccentColor(layout, ContextUtils.getColor(context, errorColor));
                                color = ContextUtils.getColor(fragment.getContext(), errorColor);
                            } else {
                                fragment.errorLayout.setErrorEnabled(false);
                                TextInputLayoutColors.setAccentColor(fragment.inputLayout, Instabug.getPrimaryColor());
                                color = Instabug.getPrimaryColor();
                            }
                            underline.setBackgroundColor(color);
                        } else {
                            // On losing focus, the accent returns to the primary color whatever
                            // the error state, and the underline takes the theme attribute color.
                            TextInputLayoutColors.setAccentColor(inputLayout, Instabug.getPrimaryColor());
                            underline.setBackgroundColor(AttrResolver.getColor(fragment.getContext(),
                                    R.attr.ib_fr_add_comment_edit_text_underline_color));
                            underline.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 1.0F);
                        }
                        // Changing the layout params height has no visible effect until a new
                        // layout pass runs.
                        underline.requestLayout();
                        fragment.underlineView = underline;
                    }
                }
                return;
        }
    }
}
