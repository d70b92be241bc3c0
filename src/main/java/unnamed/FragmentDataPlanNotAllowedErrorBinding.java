/*
 * Looks up the not-allowed error screen's views by id once, at construction, and keeps them in
 * final fields. The root is cast to a LinearLayout and tagged with the binding before it is
 * invalidated. inflate, with or without a parent, builds the binding through inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_data_plan_not_allowed_error (DataPlanNotAllowedErrorFragment): toolbar, titles,
 * error text and body, the steps list and the action button.
 */
public class FragmentDataPlanNotAllowedErrorBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorTitleText;
    public final TextView bodyText;
    public final RecyclerView stepsList;
    public final OneButton actionButton;

    /** The mapper's constructor: the views of fragment_data_plan_not_allowed_error found under its root. */
    public FragmentDataPlanNotAllowedErrorBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The cast assumes the layout's top element is a LinearLayout.
        this.rootLayout = (LinearLayout) root;
        // Ids such as toolbar and action_button are generic. findViewById returns the first match
        // in the tree, so a nested view with the same id could be picked up instead.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.errorTitleText = root.findViewById(R.id.error_title_text);
        this.bodyText = root.findViewById(R.id.body_text);
        this.stepsList = root.findViewById(R.id.steps_list);
        this.actionButton = root.findViewById(R.id.action_button);
        // The root's own tag is emptied before the binding is stored through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDataPlanNotAllowedErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_data_plan_not_allowed_error, parent, attachToParent, null);
    }

    public static FragmentDataPlanNotAllowedErrorBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned unattached.
        return inflate(inflater, null, false);
    }
}
