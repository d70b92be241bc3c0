/*
 * Finds the required views of fragment_discover_offers_when_no_pass under a root and keeps them as
 * fields: the discover button, a Compose loader, three item texts, two titles, three included
 * generic line rows and an included invoices block. Each included block is wrapped in its own
 * binding. inflate always inflates unattached, adds the root to the parent itself when asked, and
 * hands it to bind. bind checks each id in turn and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding of layout fragment_discover_offers_when_no_pass.
 */
public final class FragmentDiscoverOffersWhenNoPassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OneButton btDiscoverOffers;

  @NonNull
  public final ComposeView loaderComposable;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvSubSectionTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ItemGenericLineBinding actionActivatePass;

  @NonNull
  public final ItemGenericLineBinding actionGiftCard;

  @NonNull
  public final ItemGenericLineBinding actionPlugAndCharge;

  @NonNull
  public final IncludeInvoicesBinding includeInvoices;

  public FragmentDiscoverOffersWhenNoPassBinding(@NonNull ScrollView rootView, @NonNull ItemGenericLineBinding actionActivatePass, @NonNull ItemGenericLineBinding actionGiftCard, @NonNull ItemGenericLineBinding actionPlugAndCharge, @NonNull OneButton btDiscoverOffers, @NonNull IncludeInvoicesBinding includeInvoices, @NonNull ComposeView loaderComposable, @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvSubSectionTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.actionActivatePass = actionActivatePass;
    this.actionGiftCard = actionGiftCard;
    this.actionPlugAndCharge = actionPlugAndCharge;
    this.btDiscoverOffers = btDiscoverOffers;
    this.includeInvoices = includeInvoices;
    this.loaderComposable = loaderComposable;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvSubSectionTitle = tvSubSectionTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverOffersWhenNoPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverOffersWhenNoPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view the new root rather
    // than the parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover_offers_when_no_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverOffersWhenNoPassBinding bind(@NonNull View rootView) {
    // The id of the view that is looked up; reported when it is missing.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block with id still holding that
    // view's id, so the code after the block can name it; only a run in which every view is found
    // reaches the return inside.
    missingId: {
      // Lookups run in a fixed order, button, loader, texts and then the included blocks, so when
      // several views are absent the first one in this order is reported.
      id = R.id.bt_discover_offers;
      OneButton btDiscoverOffers = ViewBindings.findChildViewById(rootView, id);
      if (btDiscoverOffers == null) {
        break missingId;
      }
      id = R.id.loader_composable;
      ComposeView loaderComposable = ViewBindings.findChildViewById(rootView, id);
      if (loaderComposable == null) {
        break missingId;
      }
      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }
      id = R.id.tv_item_2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }
      id = R.id.tv_item_3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }
      id = R.id.tv_sub_section_title;
      TextView tvSubSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSectionTitle == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.action_activate_pass;
      View actionActivatePassView = ViewBindings.findChildViewById(rootView, id);
      if (actionActivatePassView == null) {
        break missingId;
      }
      // Each included view is wrapped in its own binding as soon as it is found, before the next
      // id is checked; the gift card, plug and charge and invoices blocks follow the same pattern.
      ItemGenericLineBinding actionActivatePass = ItemGenericLineBinding.bind(actionActivatePassView);
      id = R.id.action_gift_card;
      View actionGiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (actionGiftCardView == null) {
        break missingId;
      }
      ItemGenericLineBinding actionGiftCard = ItemGenericLineBinding.bind(actionGiftCardView);
      id = R.id.action_plug_and_charge;
      View actionPlugAndChargeView = ViewBindings.findChildViewById(rootView, id);
      if (actionPlugAndChargeView == null) {
        break missingId;
      }
      ItemGenericLineBinding actionPlugAndCharge = ItemGenericLineBinding.bind(actionPlugAndChargeView);
      id = R.id.include_invoices;
      View includeInvoicesView = ViewBindings.findChildViewById(rootView, id);
      if (includeInvoicesView == null) {
        break missingId;
      }
      IncludeInvoicesBinding includeInvoices = IncludeInvoicesBinding.bind(includeInvoicesView);
      // The root is cast to ScrollView only after every lookup has succeeded, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new FragmentDiscoverOffersWhenNoPassBinding((ScrollView) rootView, actionActivatePass, actionGiftCard, actionPlugAndCharge, btDiscoverOffers, includeInvoices, loaderComposable, tvItem1, tvItem2, tvItem3, tvSubSectionTitle, tvSubtitle);
    }
    // getResourceName turns the last id tried into its resource name for the message; with
    // tv_item_2 absent, the text ends with the name of R.id.tv_item_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
