/*
 * Wraps fragment_mileage_benefit_pairing's tree and keeps typed references to its four child
 * views. inflate builds the tree detached and optionally attaches it. bind then finds the title,
 * list, go button and later link in that order; the first one missing throws a
 * NullPointerException naming its id, and no binding is made. The root must be a LinearLayout,
 * since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_mileage_benefit_pairing: the mileage pairing benefits screen
 * (title, slider of the feature previews, continue button and "later" link).
 */
public final class FragmentMileageBenefitPairingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mileagePairingTitleTv;

  @NonNull
  public final RecyclerView mileageRecyclerview;

  @NonNull
  public final OneButton mileageGoBtn;

  @NonNull
  public final TextView mileageLaterTv;

  public FragmentMileageBenefitPairingBinding(@NonNull LinearLayout rootView, @NonNull TextView mileagePairingTitleTv, @NonNull RecyclerView mileageRecyclerview, @NonNull OneButton mileageGoBtn, @NonNull TextView mileageLaterTv) {
    this.rootView = rootView;
    this.mileagePairingTitleTv = mileagePairingTitleTv;
    this.mileageRecyclerview = mileageRecyclerview;
    this.mileageGoBtn = mileageGoBtn;
    this.mileageLaterTv = mileageLaterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileageBenefitPairingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the new root's layout params; with attachToParent true it must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mileage_benefit_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileageBenefitPairingBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both the recycler view and the later link are
      // absent, the error names mileage_recyclerview and the link is never looked up.
      id = R.id.mileage_pairing_title_tv;
      TextView mileagePairingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mileagePairingTitleTv == null) {
        break missingId;
      }
      id = R.id.mileage_recyclerview;
      RecyclerView mileageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mileageRecyclerview == null) {
        break missingId;
      }
      id = R.id.mileage_go_btn;
      OneButton mileageGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mileageGoBtn == null) {
        break missingId;
      }
      id = R.id.mileage_later_tv;
      TextView mileageLaterTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageLaterTv == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentMileageBenefitPairingBinding((LinearLayout) rootView, mileagePairingTitleTv, mileageRecyclerview, mileageGoBtn, mileageLaterTv);
    }
    // getResourceName turns the int id into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
