/*
 * Holds the three views of the climate planner entry and pushes a PlannerUiModel into them.
 * inflate builds the tree without attaching it and adds it to the parent only on request, then
 * finds the entry, title and subtitle by id. setModel keeps the model for getModel and copies its
 * title, subtitle, text-enabled flag and clickability onto those views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.accenture.bradeza.features.carstatus.model.PlannerUiModel;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of layout hvac_entry, the climate planner entry of the car status (HvacEntryFragment):
 * the entry (a button once data sharing is on), its title and subtitle; variable model fills them.
 */
public final class HvacEntryBinding implements ViewBinding {

    private final View rootView;
    public final View dataPrivacyButton;
    public final TextView title;
    public final TextView subtitle;
    private PlannerUiModel model;

    private HvacEntryBinding(View rootView, View dataPrivacyButton, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.dataPrivacyButton = dataPrivacyButton;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static HvacEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so a true attachToParent
        // needs a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.hvac_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HvacEntryBinding(root, root.findViewById(R.id.data_privacy_button), root.findViewById(R.id.hvac_entry_title),
                root.findViewById(R.id.hvac_entry_subtitle));
    }

    public PlannerUiModel getModel() {
        return model;
    }

    /**
     * The model must be non-null, since its getters run at once; clickability is set here but no
     * click listener is.
     */
    public void setModel(PlannerUiModel model) {
        this.model = model;
        title.setText(model.getTitle());
        subtitle.setText(model.getSubTitle());
        subtitle.setEnabled(model.isTextEnabled());
        dataPrivacyButton.setClickable(model.isClickable());
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
