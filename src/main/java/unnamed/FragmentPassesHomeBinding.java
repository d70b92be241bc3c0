/*
 * Binds the passes home screen. inflate builds the layout, and bind resolves four plain views and
 * then nine included action layouts, wrapping each include in its own nested binding built from
 * the child it finds. Lookups run in a fixed order, and the first missing id ends the search with
 * a NullPointerException naming it. The result is an immutable holder whose root must be a
 * ScrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_passes_home: the charge pass home tiles.
 */
public final class FragmentPassesHomeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupHelp;

  /**
   * Hosts Compose content inside this view tree; the content is not set here.
   */
  @NonNull
  public final ComposeView loaderComposable;

  @NonNull
  public final TextView tvSectionHelp;

  @NonNull
  public final TextView tvSectionPassesInfo;

  /**
   * Nested binding for the included offers catalog layout, built in bind from the include's root.
   */
  @NonNull
  public final CatalogOffersActionBinding actionCatalogOffers;

  /**
   * Eight fields share the ActionItemBinding type, so each one wraps a separate included copy
   * handled by that same binding class.
   */
  @NonNull
  public final ActionItemBinding actionGiftCodes;

  @NonNull
  public final ActionItemBinding actionHelp;

  @NonNull
  public final ActionItemBinding actionInvoices;

  @NonNull
  public final ActionItemBinding actionMobilizePlugCharge;

  @NonNull
  public final ActionItemBinding actionOfferDetails;

  @NonNull
  public final ActionItemBinding actionPasses;

  @NonNull
  public final ActionItemBinding actionTransactionsHistory;

  @NonNull
  public final ActionItemBinding actionUserSubscription;

  /**
   * The constructor takes the nine nested bindings before the four views, the reverse of bind's
   * lookup order; bind passes them in this constructor's order.
   */
  public FragmentPassesHomeBinding(@NonNull ScrollView rootView, @NonNull CatalogOffersActionBinding actionCatalogOffers, @NonNull ActionItemBinding actionGiftCodes, @NonNull ActionItemBinding actionHelp, @NonNull ActionItemBinding actionInvoices, @NonNull ActionItemBinding actionMobilizePlugCharge, @NonNull ActionItemBinding actionOfferDetails, @NonNull ActionItemBinding actionPasses, @NonNull ActionItemBinding actionTransactionsHistory, @NonNull ActionItemBinding actionUserSubscription, @NonNull Group groupHelp, @NonNull ComposeView loaderComposable, @NonNull TextView tvSectionHelp, @NonNull TextView tvSectionPassesInfo) {
    this.rootView = rootView;
    this.actionCatalogOffers = actionCatalogOffers;
    this.actionGiftCodes = actionGiftCodes;
    this.actionHelp = actionHelp;
    this.actionInvoices = actionInvoices;
    this.actionMobilizePlugCharge = actionMobilizePlugCharge;
    this.actionOfferDetails = actionOfferDetails;
    this.actionPasses = actionPasses;
    this.actionTransactionsHistory = actionTransactionsHistory;
    this.actionUserSubscription = actionUserSubscription;
    this.groupHelp = groupHelp;
    this.loaderComposable = loaderComposable;
    this.tvSectionHelp = tvSectionHelp;
    this.tvSectionPassesInfo = tvSectionPassesInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root is added to parent by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passes_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassesHomeBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // A break anywhere inside jumps to the throw after the block, with id left at the lookup that
    // failed.
    missingId: {
      // The four plain views are looked up first, so a missing one is reported before any include
      // is checked.
      id = R.id.group_help;
      Group groupHelp = ViewBindings.findChildViewById(rootView, id);
      if (groupHelp == null) {
        break missingId;
      }
      id = R.id.loader_composable;
      ComposeView loaderComposable = ViewBindings.findChildViewById(rootView, id);
      if (loaderComposable == null) {
        break missingId;
      }
      id = R.id.tv_section_help;
      TextView tvSectionHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHelp == null) {
        break missingId;
      }
      id = R.id.tv_section_passes_info;
      TextView tvSectionPassesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPassesInfo == null) {
        break missingId;
      }
      id = R.id.action_catalog_offers;
      // An include is found by the id set on its include tag. The view found is the included
      // layout's root, which is handed to that layout's own bind.
      View actionCatalogOffersView = ViewBindings.findChildViewById(rootView, id);
      if (actionCatalogOffersView == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its root is found, so nested bindings made before a later
      // missing id are dropped when the throw happens.
      CatalogOffersActionBinding actionCatalogOffers = CatalogOffersActionBinding.bind(actionCatalogOffersView);
      id = R.id.action_gift_codes;
      View actionGiftCodesView = ViewBindings.findChildViewById(rootView, id);
      if (actionGiftCodesView == null) {
        break missingId;
      }
      ActionItemBinding actionGiftCodes = ActionItemBinding.bind(actionGiftCodesView);
      id = R.id.action_help;
      View actionHelpView = ViewBindings.findChildViewById(rootView, id);
      if (actionHelpView == null) {
        break missingId;
      }
      ActionItemBinding actionHelp = ActionItemBinding.bind(actionHelpView);
      id = R.id.action_invoices;
      View actionInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (actionInvoicesView == null) {
        break missingId;
      }
      ActionItemBinding actionInvoices = ActionItemBinding.bind(actionInvoicesView);
      id = R.id.action_mobilize_plug_charge;
      View actionMobilizePlugChargeView = ViewBindings.findChildViewById(rootView, id);
      if (actionMobilizePlugChargeView == null) {
        break missingId;
      }
      ActionItemBinding actionMobilizePlugCharge = ActionItemBinding.bind(actionMobilizePlugChargeView);
      id = R.id.action_offer_details;
      View actionOfferDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (actionOfferDetailsView == null) {
        break missingId;
      }
      ActionItemBinding actionOfferDetails = ActionItemBinding.bind(actionOfferDetailsView);
      id = R.id.action_passes;
      View actionPassesView = ViewBindings.findChildViewById(rootView, id);
      if (actionPassesView == null) {
        break missingId;
      }
      ActionItemBinding actionPasses = ActionItemBinding.bind(actionPassesView);
      id = R.id.action_transactions_history;
      View actionTransactionsHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (actionTransactionsHistoryView == null) {
        break missingId;
      }
      ActionItemBinding actionTransactionsHistory = ActionItemBinding.bind(actionTransactionsHistoryView);
      id = R.id.action_user_subscription;
      View actionUserSubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (actionUserSubscriptionView == null) {
        break missingId;
      }
      ActionItemBinding actionUserSubscription = ActionItemBinding.bind(actionUserSubscriptionView);
      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentPassesHomeBinding((ScrollView) rootView, actionCatalogOffers, actionGiftCodes, actionHelp, actionInvoices, actionMobilizePlugCharge, actionOfferDetails, actionPasses, actionTransactionsHistory, actionUserSubscription, groupHelp, loaderComposable, tvSectionHelp, tvSectionPassesInfo);
    }
    // getResourceName gives the package:id/entry name, for instance ending in id/action_help when
    // that include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
