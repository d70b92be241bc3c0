/*
 * Finds the expired data plan's views by id under the root when the binding is constructed, then
 * tags the root with the binding and invalidates it. Two inflate overloads create the layout, the
 * shorter one without a parent.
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
import com.pelderio.myrui.widget.InformationView;

/**
 * Binding of fragment_data_plan_expired (DataPlanExpiredFragment): toolbar, title, status, subtitles,
 * the information box and the renew button of an expired infotainment data plan.
 */
public class FragmentDataPlanExpiredBinding extends BaseDataBinding {

    /**
     * Always the root view itself, cast rather than looked up.
     */
    public final LinearLayout rootLayout;
    public final Toolbar dataPlanExpiredToolbar;
    public final TextView dataPlanExpiredMainTitle;
    public final TextView dataPlanExpiredStatus;
    public final TextView dataPlanExpiredSubtitleBold;
    public final TextView dataPlanExpiredSubtitle;
    public final InformationView dataPlanExpiredInformation;
    public final OneButton dataPlanExpiredRenewButton;

    /** The mapper's constructor: the views of fragment_data_plan_expired found under its root. */
    public FragmentDataPlanExpiredBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The root must be a LinearLayout; any other root throws ClassCastException here.
        this.rootLayout = (LinearLayout) root;
        // findViewById searches the tree under root and returns null for an absent id, so a
        // missing view leaves its field null instead of throwing.
        this.dataPlanExpiredToolbar = root.findViewById(R.id.data_plan_expired_toolbar);
        this.dataPlanExpiredMainTitle = root.findViewById(R.id.data_plan_expired_main_title);
        this.dataPlanExpiredStatus = root.findViewById(R.id.data_plan_expired_status);
        this.dataPlanExpiredSubtitleBold = root.findViewById(R.id.data_plan_expired_subtitle_bold);
        this.dataPlanExpiredSubtitle = root.findViewById(R.id.data_plan_expired_subtitle);
        this.dataPlanExpiredInformation = root.findViewById(R.id.data_plan_expired_information);
        this.dataPlanExpiredRenewButton = root.findViewById(R.id.data_plan_expired_renew_button);
        // Clears the tag on the root before setRootTag records the binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDataPlanExpiredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.fragment_data_plan_expired, parent, attachToParent, null);
    }

    public static FragmentDataPlanExpiredBinding inflate(LayoutInflater inflater) {
        // Same as passing no parent and false: the root comes back detached, and the caller must
        // add it to a view group itself.
        return inflate(inflater, null, false);
    }
}
