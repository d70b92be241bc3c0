/*
 * Binds one row of the gift card association list: inflate creates the row's view, and bind looks
 * up its five required children by id. If any child is absent, bind fails at once with that id's
 * resource name. The resulting object keeps the root and those children, so the adapter can set
 * the name, balance and switch state without repeated lookups.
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
import com.pelderio.myrui.widget.OneSwitch;

/**
 * View binding of layout item_associate_pass_gift: one pass or Plug and Charge service of the gift card's association
 * list (GiftCardAssociateAdapter): name, association state, balance title and value, the switch that associates it.
 */
public final class ItemAssociatePassGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneSwitch switchAssociate;

  @NonNull
  public final TextView tvAlreadyAssociated;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvName;

  public ItemAssociatePassGiftBinding(@NonNull ConstraintLayout rootView, @NonNull OneSwitch switchAssociate,
      @NonNull TextView tvAlreadyAssociated, @NonNull TextView tvBalanceTitle, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.switchAssociate = switchAssociate;
    this.tvAlreadyAssociated = tvAlreadyAssociated;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. The row is inflated unattached so it
   * still gets parent's layout params, then added on request.
   */
  @NonNull
  public static ItemAssociatePassGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_associate_pass_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatePassGiftBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still naming that
    // view, and reaching the return means all five views were found.
    missingId: {
      id = R.id.switch_associate;
      // A lookup is typed by the local it is assigned to. A child of another class under this id
      // throws ClassCastException here rather than taking the break.
      OneSwitch switchAssociate = ViewBindings.findChildViewById(rootView, id);
      if (switchAssociate == null) {
        break missingId;
      }
      id = R.id.tv_already_associated;
      TextView tvAlreadyAssociated = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAssociated == null) {
        break missingId;
      }
      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }
      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, matching the type of rootView.
      return new ItemAssociatePassGiftBinding((ConstraintLayout) rootView, switchAssociate, tvAlreadyAssociated,
          tvBalanceTitle, tvBalanceValue, tvName);
    }
    // Turns the failed id into its full resource name. For example, a row without tv_balance_title
    // reports a name ending in "id/tv_balance_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
