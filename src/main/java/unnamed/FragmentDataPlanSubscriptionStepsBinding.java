/*
 * Finds the app bar, info text, steps list and action button of the subscription steps screen
 * under its root at construction. It then clears the root tag, records the binding and invalidates
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of fragment_data_plan_subscription_steps (DataPlanSubscriptionStepsFragment): app bar, the
 * subscription steps list, information text and the action button.
 */
public class FragmentDataPlanSubscriptionStepsBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final CustomAppBar appBar;
    public final TextView infoText;
    public final RecyclerView stepsList;
    public final OneButton actionButton;

    /** The mapper's constructor: the views of fragment_data_plan_subscription_steps found under its root. */
    public FragmentDataPlanSubscriptionStepsBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The root itself is the LinearLayout field; it is cast rather than found by id.
        this.rootLayout = (LinearLayout) root;
        // Each lookup searches everything under root and yields null for an id the layout lacks.
        this.appBar = root.findViewById(R.id.app_bar);
        this.infoText = root.findViewById(R.id.info_text);
        this.stepsList = root.findViewById(R.id.steps_list);
        this.actionButton = root.findViewById(R.id.action_button);
        // Clears the root's tag before setRootTag, so only the binding record remains.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDataPlanSubscriptionStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_data_plan_subscription_steps, parent, attachToParent, null);
    }

    public static FragmentDataPlanSubscriptionStepsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller adds the root to its container.
        return inflate(inflater, null, false);
    }
}
