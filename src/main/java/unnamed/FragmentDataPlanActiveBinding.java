/*
 * Holds eight views of the active data plan layout, each passed in by a concrete subclass and
 * fixed for the binding's life. inflate builds the binding through inflateBinding with this
 * layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.TagView;

/**
 * The binding of fragment_data_plan_active (DataPlanActiveFragment; built by InfotainmentDetailsBinding):
 * the views the fragment reads, in the order of their ids.
 */
public abstract class FragmentDataPlanActiveBinding extends BaseDataBinding {
    /**
     * The fields are public and final: callers read the views straight from the binding, and none
     * of them can be replaced after construction.
     */
    public final OneButton dataPlanActiveSubscribeButton;
    public final ProgressBar progressBarConsumption;
    public final TextView dataPlanActiveUsedLimit;
    public final TextView dataPlanActiveMainTitle;
    public final Toolbar dataPlanActiveToolbar;
    public final TextView dataPlanActiveUsageSubtitle;
    public final TextView dataPlanActiveUsageTitle;
    public final TagView dataPlanActiveStatus;

    /**
     * The parameters arrive in the same order as the fields, and each is assigned as given.
     */
    public FragmentDataPlanActiveBinding(Object bindingComponent, View root, OneButton subscribeButton,
            ProgressBar progressBarConsumption, TextView usedLimit, TextView mainTitle, Toolbar toolbar,
            TextView usageSubtitle, TextView usageTitle, TagView status) {
        super(root, 0, bindingComponent);
        this.dataPlanActiveSubscribeButton = subscribeButton;
        this.progressBarConsumption = progressBarConsumption;
        this.dataPlanActiveUsedLimit = usedLimit;
        this.dataPlanActiveMainTitle = mainTitle;
        this.dataPlanActiveToolbar = toolbar;
        this.dataPlanActiveUsageSubtitle = usageSubtitle;
        this.dataPlanActiveUsageTitle = usageTitle;
        this.dataPlanActiveStatus = status;
    }

    public static FragmentDataPlanActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed on unchanged, so a true value needs a non-null parent to attach
        // to.
        return inflateBinding(inflater, R.layout.fragment_data_plan_active, parent, attachToParent, null);
    }
}
