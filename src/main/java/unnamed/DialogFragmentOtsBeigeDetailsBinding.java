package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of dialog_fragment_ots_beige_details, the beige (FOTA) OTS details dialog (OtsBeigeDetailsDialogFragment); the dialog finds its views itself and
 * builds this binding from them.
 */
public final class DialogFragmentOtsBeigeDetailsBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final OneButton ctaKnowMore;
    public final Toolbar toolbar;
    public final TextView tvOtsDescription;
    public final TextView tvPageTitle;

    public DialogFragmentOtsBeigeDetailsBinding(ConstraintLayout rootView, OneButton ctaKnowMore, Toolbar toolbar, TextView tvOtsDescription, TextView tvPageTitle) {
        this.rootView = rootView;
        this.ctaKnowMore = ctaKnowMore;
        this.toolbar = toolbar;
        this.tvOtsDescription = tvOtsDescription;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
