/*
 * Binding for the tyre pressure entry: inflate builds the layout, and the private constructor
 * finds the entry button, three icons, title and subtitle once. setModel then copies a
 * PlannerUiModel onto those views. The binding keeps the model only so that getModel can return
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.accenture.bradeza.features.carstatus.model.PlannerUiModel;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of layout fragment_tyre_pressure as the tyre pressure entry of the car status
 * (TyrePressureEntryFragment) reads it: the entry (a button once data sharing is on), its three
 * icons, title and subtitle; variable model fills them and shows the entry.
 */
public final class FragmentTyrePressureBinding implements ViewBinding {

    private final View rootView;
    public final View dataPrivacyButton;
    public final ImageView imageViewIconTyrePressure;
    public final ImageView imageViewIconTyrePressureAlert;
    public final ImageView imageViewIconTyrePressureWarning;
    public final TextView title;
    public final TextView subtitle;
    private PlannerUiModel model;

    private FragmentTyrePressureBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from the layout, and nothing here checks, so
        // a missing view fails only when it is first used.
        dataPrivacyButton = rootView.findViewById(R.id.data_privacy_button);
        imageViewIconTyrePressure = rootView.findViewById(R.id.imageViewIconTyrePressure);
        imageViewIconTyrePressureAlert = rootView.findViewById(R.id.imageViewIconTyrePressureAlert);
        imageViewIconTyrePressureWarning = rootView.findViewById(R.id.imageViewIconTyrePressureWarning);
        title = rootView.findViewById(R.id.tyre_pressure_entry_title);
        subtitle = rootView.findViewById(R.id.tyre_pressure_entry_subtitle);
    }

    public static FragmentTyrePressureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tyre_pressure, parent, false);
        // Inflated with attachToRoot false, so parent must be non-null whenever attachToParent is
        // true for the manual addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTyrePressureBinding(root);
    }

    public PlannerUiModel getModel() {
        return model;
    }

    /**
     * model must be non-null, since its getters are called directly. It is stored before the views
     * change, so if a getter throws, getModel already returns the new model.
     */
    public void setModel(PlannerUiModel model) {
        this.model = model;
        // The entry is made visible on every call; nothing in this class hides it again.
        dataPrivacyButton.setVisibility(View.VISIBLE);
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
