/*
 * Groups the views of one dialog layout under a relative layout root: two text views, a text
 * control and a button. The caller passes all of them to the public constructor, which stores them
 * unchecked, and getRoot hands back the root.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of layout fragment_confirm_mileage_edit_dialog (ConfirmMileageEditFragmentDialog
 * looks its views up itself and returns rootView).
 */
public final class FragmentConfirmMileageEditDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OneTextView cancelBtn;

    @NonNull
    public final OneButton continueBtn;

    @NonNull
    public final TextView mileageConfirmationTitleTv;

    @NonNull
    public final TextView mileageConfirmationTv;

    /**
     * Both text views share the TextView type. Swapping the title and message arguments still
     * compiles and shows each text in the other's place.
     */
    public FragmentConfirmMileageEditDialogBinding(@NonNull RelativeLayout rootView, @NonNull OneTextView cancelBtn,
            @NonNull OneButton continueBtn, @NonNull TextView mileageConfirmationTitleTv,
            @NonNull TextView mileageConfirmationTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.continueBtn = continueBtn;
        this.mileageConfirmationTitleTv = mileageConfirmationTitleTv;
        this.mileageConfirmationTv = mileageConfirmationTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
