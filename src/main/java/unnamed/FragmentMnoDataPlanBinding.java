/*
 * Data-binding class for the data plan page that holds its root and five views found under it in
 * the constructor, created through BaseDataBinding.inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_mno_data_plan (MnoDataPlanFragment, the mobile operator's data plan page):
 * toolbar, title, subtitle, body and the call-to-action button.
 */
public class FragmentMnoDataPlanBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final OneButton ctaButton;

    /** The mapper's constructor: the views of fragment_mno_data_plan found under its root. */
    public FragmentMnoDataPlanBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The root itself is the LinearLayout; a root of any other type throws ClassCastException
        // here.
        this.rootLayout = (LinearLayout) root;
        // findViewById returns null for an id missing from the tree, and these fields are then
        // null with no check.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.bodyText = root.findViewById(R.id.body_text);
        this.ctaButton = root.findViewById(R.id.cta_button);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMnoDataPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id and a null binding component go to the base class, which does the
        // inflating.
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_mno_data_plan, parent, attachToParent, null);
    }

    public static FragmentMnoDataPlanBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the new root gets no parent layout params.
        return inflate(inflater, null, false);
    }
}
