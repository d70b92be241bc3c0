package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.OneSwitch;

/**
 * View binding of layout item_associate_pass_subscription: one pass of the association step's list (PassListAdapter
 * looks its views up itself): title, pass name, the switch that selects it.
 */
public final class ItemAssociatePassSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneSwitch switchAssociate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public ItemAssociatePassSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneSwitch switchAssociate,
      @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchAssociate = switchAssociate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
