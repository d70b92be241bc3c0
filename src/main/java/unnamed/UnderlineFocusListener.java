/*
 * Restyles an AddCommentView's underline and input layout when focus changes. Gaining focus makes
 * the underline 2 dp and colors both with the error color if the layout shows an error, or with
 * the primary color if not. Losing focus restores 1 dp, the primary color on the layout and the
 * themed underline color on the line.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public final class UnderlineFocusListener implements View.OnFocusChangeListener {
    public final AddCommentView owner;

    public UnderlineFocusListener(AddCommentView addCommentView) {
        this.owner = addCommentView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        AddCommentView addCommentView = this.owner;
        // Nothing is restyled until the view has a context, an underline and an input layout.
        if (addCommentView.getContext() == null || addCommentView.underline == null || addCommentView.inputLayout == null) {
            return;
        }
        View view2 = addCommentView.underline;
        if (z) {
            view2.getLayoutParams().height = ViewUtils.convertDpToPx(addCommentView.getContext(), 2.0f);
            if (addCommentView.inputLayout.isErrorEnabled()) {
                TextInputLayout textInputLayout = addCommentView.inputLayout;
                Context context = addCommentView.getContext();
                int i = R.color.ib_fr_add_comment_error;
                TextInputColors.applyColor(textInputLayout, bh1.getColor(context, i));
                view2.setBackgroundColor(bh1.getColor(addCommentView.getContext(), i));
            } else {
                TextInputColors.applyColor(addCommentView.inputLayout, Instabug.getPrimaryColor());
                view2.setBackgroundColor(Instabug.getPrimaryColor());
            }
        } else {
            TextInputColors.applyColor(addCommentView.inputLayout, Instabug.getPrimaryColor());
            view2.setBackgroundColor(AttrResolver.getColor(addCommentView.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            view2.getLayoutParams().height = ViewUtils.convertDpToPx(addCommentView.getContext(), 1.0f);
        }
        // The height was changed in the layout params directly, so requestLayout is needed;
        // without it the new height would wait for some later layout pass.
        view2.requestLayout();
        addCommentView.underline = view2;
    }
}
