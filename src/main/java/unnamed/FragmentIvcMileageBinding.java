/*
 * Groups the root ConstraintLayout of fragment_ivc_mileage with its breadcrumb, mileage input and
 * label, a separator and the validate button. The caller finds the views and passes them to the
 * public constructor. The separator is held as a plain View, so no narrower type is assumed for
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.RoundedButtonView;

/**
 * View binding of layout fragment_ivc_mileage: the IVC pairing mileage step (IvcMileageFragment); the screen looks the views up and builds it.
 */
public final class FragmentIvcMileageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IviBreadCrumb breadCrumb;

    @NonNull
    public final EditText mileageEt;

    @NonNull
    public final TextView mileageTv;

    @NonNull
    public final View separator;

    @NonNull
    public final RoundedButtonView validateBtn;

    /**
     * All fields are final, so each holds the view passed here for the life of the object. Only
     * the root is kept private.
     */
    public FragmentIvcMileageBinding(@NonNull ConstraintLayout rootView, @NonNull IviBreadCrumb breadCrumb, @NonNull EditText mileageEt, @NonNull TextView mileageTv, @NonNull View separator, @NonNull RoundedButtonView validateBtn) {
        this.rootView = rootView;
        this.breadCrumb = breadCrumb;
        this.mileageEt = mileageEt;
        this.mileageTv = mileageTv;
        this.separator = separator;
        this.validateBtn = validateBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
