/*
 * Holds the root ConstraintLayout of fragment_hvac_info together with its warning text and rounded
 * button. inflate builds the view tree and passes its root to bind. bind looks each view up by id
 * in a fixed order, then either returns a holder or throws naming the first id it could not find.
 * The public constructor can also be called directly with views found elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

/**
 * View binding of layout fragment_hvac_info (HvacInfoFragment): the warning that the car's planner
 * settings are off and the button that checks them again.
 */
public final class FragmentHvacInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHvacWarning;

  @NonNull
  public final RoundedButtonView rbvHvacSettingsActivate;

  public FragmentHvacInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHvacWarning, @NonNull RoundedButtonView rbvHvacSettingsActivate) {
    this.rootView = rootView;
    this.tvHvacWarning = tvHvacWarning;
    this.rbvHvacSettingsActivate = rbvHvacSettingsActivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHvacInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so that the call returns this layout's own root rather than the
    // parent, which bind needs. A given parent still supplies layout params. A true flag therefore
    // needs a non-null parent, which is added by hand below.
    View root = inflater.inflate(R.layout.fragment_hvac_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHvacInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if tv_hvac_warning is found but rbv_hvac_settings_activate is not, the
    // message names the button's id.
    missingId: {
      id = R.id.tv_hvac_warning;
      TextView tvHvacWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvHvacWarning == null) {
        break missingId;
      }
      id = R.id.rbv_hvac_settings_activate;
      RoundedButtonView rbvHvacSettingsActivate = ViewBindings.findChildViewById(rootView, id);
      if (rbvHvacSettingsActivate == null) {
        break missingId;
      }
      return new FragmentHvacInfoBinding((ConstraintLayout) rootView, tvHvacWarning, rbvHvacSettingsActivate);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
