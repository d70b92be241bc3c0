/*
 * Gathers the views of the subscription-required screen under its root by id in the constructor,
 * so later code reads them as fields instead of searching again. The constructor then clears the
 * root tag, records the binding through setRootTag and invalidates it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationView;

/**
 * Binding of fragment_data_plan_subscription_required (DataPlanSubscriptionRequiredFragment): app bar,
 * title, subtitle, price, footer, information box and the subscribe button.
 */
public class FragmentDataPlanSubscriptionRequiredBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final CustomAppBar appBar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final InformationView infoView;
    public final TextView footerView;
    public final OneButton actionButton;

    /** The mapper's constructor: the views of fragment_data_plan_subscription_required found under its root. */
    public FragmentDataPlanSubscriptionRequiredBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // Casting the root assumes the layout's top element is a LinearLayout.
        this.rootLayout = (LinearLayout) root;
        // Any id not found under root leaves its field null; nothing here checks for that.
        this.appBar = root.findViewById(R.id.app_bar);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.valueView = root.findViewById(R.id.value_view);
        this.infoView = root.findViewById(R.id.info_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.actionButton = root.findViewById(R.id.action_button);
        // The plain tag is cleared first, so after construction the root carries no leftover tag
        // next to the binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDataPlanSubscriptionRequiredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_data_plan_subscription_required, parent, attachToParent, null);
    }

    public static FragmentDataPlanSubscriptionRequiredBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false): nothing is attached, and the caller places
        // the root.
        return inflate(inflater, null, false);
    }
}
