/*
 * Holds the card choice step's twelve child views plus its root as final fields, filled either by
 * a caller through the constructor or by bind, which looks them up in a fixed order. bind stops at
 * the first id it cannot find and reports that id's resource name, so a layout change that drops
 * or renames a view shows up at binding time rather than as a null later.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_payment_flow_choose_credit_card_step: the card choice step of the payment flow
 * (PaymentFlowChooseCreditCardStepFragment): the description or the edit title, the cards (secondaryList), the
 * "add a card" link, the providers' terms check boxes (listView), the legal texts and the validate button.
 */
public final class FragmentPaymentFlowChooseCreditCardStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView editCreditCardTitle;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as plain View, so any view class under R.id.separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView shortLegalTerms;

  @NonNull
  public final TextView termsPlugSurfing;

  @NonNull
  public final TextView termsRci;

  @NonNull
  public final LinearLayout areaCopyright;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final OneButton btValidate;

  /**
   * Arguments follow the order of the lookups in bind; most are TextViews, so a swapped pair
   * compiles and silently mislabels the screen.
   */
  public FragmentPaymentFlowChooseCreditCardStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descr,
      @NonNull TextView editCreditCardTitle,
      @NonNull RecyclerView secondaryList,
      @NonNull TextView titleView,
      @NonNull View separator,
      @NonNull RecyclerView listView,
      @NonNull TextView shortLegalTerms,
      @NonNull TextView termsPlugSurfing,
      @NonNull TextView termsRci,
      @NonNull LinearLayout areaCopyright,
      @NonNull TextView errorText,
      @NonNull OneButton btValidate) {
    this.rootView = rootView;
    this.descr = descr;
    this.editCreditCardTitle = editCreditCardTitle;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.separator = separator;
    this.listView = listView;
    this.shortLegalTerms = shortLegalTerms;
    this.termsPlugSurfing = termsPlugSurfing;
    this.termsRci = termsRci;
    this.areaCopyright = areaCopyright;
    this.errorText = errorText;
    this.btValidate = btValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks the views up in a view of layout fragment_payment_flow_choose_credit_card_step; throws naming the first one missing. */
  @NonNull
  public static FragmentPaymentFlowChooseCreditCardStepBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each break leaves this block and skips the return, landing on the error path; the block
    // returns only when all twelve lookups found a view.
    missingId: {
      id = R.id.descr;
      // findChildViewById returns null when no view below rootView, the root itself excluded, has
      // the id; a found view of another class fails with ClassCastException at this assignment,
      // not as a missing view.
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }
      id = R.id.edit_credit_card_title;
      TextView editCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCreditCardTitle == null) {
        break missingId;
      }
      id = R.id.secondary_list;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.short_legal_terms;
      TextView shortLegalTerms = ViewBindings.findChildViewById(rootView, id);
      if (shortLegalTerms == null) {
        break missingId;
      }
      id = R.id.terms_plug_surfing;
      TextView termsPlugSurfing = ViewBindings.findChildViewById(rootView, id);
      if (termsPlugSurfing == null) {
        break missingId;
      }
      id = R.id.terms_rci;
      TextView termsRci = ViewBindings.findChildViewById(rootView, id);
      if (termsRci == null) {
        break missingId;
      }
      id = R.id.area_copyright;
      LinearLayout areaCopyright = ViewBindings.findChildViewById(rootView, id);
      if (areaCopyright == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.bt_validate;
      OneButton btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }
      // The root itself is cast to ConstraintLayout, so binding a root of another class throws
      // ClassCastException even after every child was found.
      return new FragmentPaymentFlowChooseCreditCardStepBinding((ConstraintLayout) rootView, descr, editCreditCardTitle, secondaryList, titleView, separator, listView, shortLegalTerms, termsPlugSurfing, termsRci, areaCopyright, errorText, btValidate);
    }
    // getResourceName gives the full package:type/entry name; with list_view absent, for example,
    // the lookups before it succeed, id holds R.id.list_view, and the message ends with that name
    // in the form package:id/list_view.
    String missingName = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types do not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
