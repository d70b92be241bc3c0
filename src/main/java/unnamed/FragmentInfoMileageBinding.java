/*
 * Groups the root ConstraintLayout of fragment_info_mileage with its header, mileage input, label
 * and validate button. There is no inflate or bind here. The caller inflates the layout, finds
 * each view and passes all five to the public constructor, which stores them as given.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_info_mileage, the mileage entry step: MileageInfoFragment
 * inflates the layout and looks the views up itself, then builds this holder.
 */
public final class FragmentInfoMileageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearlayoutcompatMileageHeader;

  @NonNull
  public final EditText mileageEt;

  @NonNull
  public final TextView mileageTv;

  @NonNull
  public final OneButton validateBtn;

  /**
   * The caller must pass every view. The annotations are not checked at run time, so a null would
   * surface only when that field is used.
   */
  public FragmentInfoMileageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat linearlayoutcompatMileageHeader, @NonNull EditText mileageEt, @NonNull TextView mileageTv, @NonNull OneButton validateBtn) {
    this.rootView = rootView;
    this.linearlayoutcompatMileageHeader = linearlayoutcompatMileageHeader;
    this.mileageEt = mileageEt;
    this.mileageTv = mileageTv;
    this.validateBtn = validateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
