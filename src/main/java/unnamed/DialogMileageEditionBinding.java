/*
 * Holds the mileage dialog's views, found by its caller, in typed fields and returns the
 * RelativeLayout root; it inflates nothing and only stores what the constructor receives.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout dialog_mileage_edition (EditMileageDialogFragment looks its views up itself). */
public final class DialogMileageEditionBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OneTextView cancelBtn;

    @NonNull
    public final OneButton confirmBtn;

    @NonNull
    public final ClearableTextInputEditText mileageInputEt;

    @NonNull
    public final TextView mileageTitle;

    /**
     * A second title TextView beside mileageTitle; both have the same type, so swapping them at
     * construction compiles but shows the wrong text.
     */
    @NonNull
    public final TextView mileageTitleTv;

    @NonNull
    public final TextInputLayout textInputEt;

    public DialogMileageEditionBinding(@NonNull RelativeLayout rootView, @NonNull OneTextView cancelBtn,
            @NonNull OneButton confirmBtn, @NonNull ClearableTextInputEditText mileageInputEt,
            @NonNull TextView mileageTitle, @NonNull TextView mileageTitleTv, @NonNull TextInputLayout textInputEt) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.mileageInputEt = mileageInputEt;
        this.mileageTitle = mileageTitle;
        this.mileageTitleTv = mileageTitleTv;
        this.textInputEt = textInputEt;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
