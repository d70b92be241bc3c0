/*
 * Holds the views of the environment switch dialog: a root layout, three spinners, a close and a
 * validate button and three texts. The constructor looks up each view under the root once and then
 * marks the binding for a full rebind. The static inflate methods go through the base helper and
 * return the binding it builds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_envirement_switch, the environment switch dialog of the logged-out home
 * (non-prod builds): one spinner per back end (Wired, BFF, BeNomad), texts, close and validate.
 */
public class FragmentEnvirementSwitchBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton closeBtn;
    public final TextView titleTv;
    public final TextView selectTv;
    public final Spinner wiredSp;
    public final Spinner bffSp;
    public final Spinner benomadeSp;
    public final TextView alertTv;
    public final OneButton validateBtn;

    /** The mapper's constructor: the views of fragment_envirement_switch found under its root. */
    public FragmentEnvirementSwitchBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The root itself is the layout, so root must be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) root;
        this.closeBtn = root.findViewById(R.id.close_btn);
        this.titleTv = root.findViewById(R.id.title_tv);
        this.selectTv = root.findViewById(R.id.select_tv);
        this.wiredSp = root.findViewById(R.id.wired_sp);
        this.bffSp = root.findViewById(R.id.bff_sp);
        this.benomadeSp = root.findViewById(R.id.benomade_sp);
        this.alertTv = root.findViewById(R.id.alert_tv);
        this.validateBtn = root.findViewById(R.id.validate_btn);
        // The root's tag is cleared and then set again through setRootTag, after every field has
        // been looked up; invalidateAll comes last, so the rebind it asks for sees a fully built
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentEnvirementSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_envirement_switch, parent, attachToParent, null);
    }

    public static FragmentEnvirementSwitchBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }
}
