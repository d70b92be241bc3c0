/*
 * Maps Android layout resource ids to view-binding objects for the 34 layouts listed here, and
 * maps a root view's tag string back to its layout id. A resource id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the matching binding class is built, and ids not in
 * the table give null. Some bindings come straight from their own constructor; others are
 * assembled from an array returned by BaseDataBinding.mapBindings, then get dirty flags set, tags
 * cleared, the binding attached to the root view and invalidateAll called. Both static tables are
 * filled once at class load and must stay in step with the switch cases and with each other.
 */
package com.pelderio.zepass;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemCreditCardBinding;
import unnamed.FragmentActivateZePassDialogBinding;
import unnamed.FragmentZePassCardManagementBinding;
import unnamed.OrderNoCreditCardBinding;
import unnamed.FragmentPaymentFlowBillingAddressStepBinding;
import unnamed.ViewDataBindingImpl;
import unnamed.FragmentTaxeDialogBinding;
import unnamed.FiscalLayoutBinding;
import unnamed.FragmentBillingAddressBinding;
import unnamed.CarouselItemBinding;
import unnamed.AddCreditCardBinding;
import unnamed.FragmentTaxeDialogNewBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.FragmentOrderSummaryBinding;
import unnamed.NavHomeBinding;
import unnamed.CardPaymentBinding;
import unnamed.FragmentOrderSummaryNewBinding;
import unnamed.FragmentShippingAddressBinding;
import unnamed.GiftCardSuccessBindingImpl;
import unnamed.ZepassBinding;
import unnamed.ZePassRenameBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.FragmentCongratulationZePassBinding;
import unnamed.ZePassRenameBinding2;
import unnamed.FragmentAddZePassBinding;
import unnamed.ItemAssociatedCheckboxBinding;
import unnamed.DialogPaymentFlowSecurityCheckBinding;
import unnamed.FragmentCongratulationZePassNewBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.ZePassItemBinding;
import unnamed.ProfileFormBinding;
import unnamed.ErrorAreaBinding;
import unnamed.FragmentPassesListBinding;
import unnamed.TransactionDetailBinding;
import unnamed.ActivityZePassNavHostBinding;
import unnamed.PaymentCardBinding;
import unnamed.FragmentActivateGiftCardBinding;
import unnamed.FragmentPaymentFlowAddressStepBinding;

/**
 * Extends the data binding library's DataBinderMapper, answering the questions that base class
 * defines: which binding to build for a layout id and one or more root views, which layout id a
 * tag string names, which other mappers this one depends on, and the name of a binding variable
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 34 with no gaps and no repeats. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 stays free to mean the resource id is not
   * one of these layouts. A repeated value would give two identical case labels in getDataBinder,
   * which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYGIFTCARDS = 1;

  /**
   * Paired in getDataBinder with ActivityZePassNavHostBinding; for id 1 above, the binding built
   * is NavHomeBinding, so a binding's class name does not always follow its layout name.
   */
  private static final int LAYOUT_ACTIVITYZEPASSNAVHOST = 2;

  private static final int LAYOUT_DIALOGPAYMENTFLOWSECURITYCHECK = 3;

  /**
   * Paired in getDataBinder with ProfileFormBinding, another case where the binding class is not
   * named after the layout.
   */
  private static final int LAYOUT_EDITIONLAYOUT = 4;

  /**
   * The only internal id that the multi-view getDataBinder also handles, so a layout with several
   * root views needs a case in both methods.
   */
  private static final int LAYOUT_FISCALLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTACTIVATEGIFTCARD = 6;

  private static final int LAYOUT_FRAGMENTACTIVATEZEPASSDIALOG = 7;

  /**
   * Built as OrderNoCreditCardBinding; its case body matches that of id 7 apart from the binding
   * class, the view map name and the dirty-flag field name.
   */
  private static final int LAYOUT_FRAGMENTACTIVATEZEPASSDIALOGNEW = 8;

  private static final int LAYOUT_FRAGMENTADDZEPASS = 9;

  /**
   * Built as PaymentCardBinding from seventeen mapped views, the largest array in this mapper.
   */
  private static final int LAYOUT_FRAGMENTASSOCIATECREDITCARD = 10;

  private static final int LAYOUT_FRAGMENTBILLINGADDRESS = 11;

  /**
   * Built as GiftCardSuccessBindingImpl through its constructor.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMATIONACTIVATION = 12;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONZEPASS = 13;

  private static final int LAYOUT_FRAGMENTCONGRATULATIONZEPASSNEW = 14;

  private static final int LAYOUT_FRAGMENTDETAILSTRANSACTION = 15;

  private static final int LAYOUT_FRAGMENTITEMCAROUSEL = 16;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 17;

  /**
   * The only layout whose binding comes from a static bind call instead of a constructor.
   */
  private static final int LAYOUT_FRAGMENTORDERSUMMARYNEW = 18;

  private static final int LAYOUT_FRAGMENTORDERZEPASS = 19;

  private static final int LAYOUT_FRAGMENTPASSESLIST = 20;

  private static final int LAYOUT_FRAGMENTPAYMENTFLOWADDRESSSTEP = 21;

  private static final int LAYOUT_FRAGMENTPAYMENTFLOWBILLINGADDRESSSTEP = 22;

  /**
   * Built as AddCreditCardBinding from fifteen mapped views.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTFLOWCHOOSECREDITCARDSTEP = 23;

  /**
   * Built as CardPaymentBinding, whose dirty-flag field is named pendingFlags rather than
   * mDirtyFlags.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTFLOWNAMINGSTEP = 24;

  private static final int LAYOUT_FRAGMENTRENAMEZEPASS = 25;

  private static final int LAYOUT_FRAGMENTRENAMEZEPASSNEW = 26;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 27;

  private static final int LAYOUT_FRAGMENTTAXEDIALOG = 28;

  private static final int LAYOUT_FRAGMENTTAXEDIALOGNEW = 29;

  private static final int LAYOUT_FRAGMENTZEPASSCARDMANAGEMENT = 30;

  /**
   * Built as ViewDataBindingImpl through its constructor.
   */
  private static final int LAYOUT_FRAGMENTZEPASSLOADING = 31;

  private static final int LAYOUT_ITEMASSOCIATEDCHECKBOX = 32;

  private static final int LAYOUT_ITEMCREDITCARD = 33;

  /**
   * The last value, 34, equals the capacity passed to both tables. Adding a layout means a new
   * constant, a put in each static block and a case in getDataBinder; missing any one leaves that
   * layout unreachable or answered with null.
   */
  private static final int LAYOUT_ZEPASSCARDITEM = 34;

  /**
   * Keyed by R.layout resource id, valued by the internal ids above. The initial capacity of 34
   * equals the number of puts below, so the array holds them all without growing. Within this
   * class, entries are added only in the static block that follows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the array. For
    // example, R.layout.item_credit_card is stored with value 33, so a later get with that
    // resource id yields 33 and selects the LAYOUT_ITEMCREDITCARD case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_cards, LAYOUT_ACTIVITYGIFTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ze_pass_nav_host, LAYOUT_ACTIVITYZEPASSNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_flow_security_check, LAYOUT_DIALOGPAYMENTFLOWSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edition_layout, LAYOUT_EDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fiscal_layout, LAYOUT_FISCALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_gift_card, LAYOUT_FRAGMENTACTIVATEGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_ze_pass_dialog, LAYOUT_FRAGMENTACTIVATEZEPASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_ze_pass_dialog_new, LAYOUT_FRAGMENTACTIVATEZEPASSDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ze_pass, LAYOUT_FRAGMENTADDZEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_associate_credit_card, LAYOUT_FRAGMENTASSOCIATECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_address, LAYOUT_FRAGMENTBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_activation, LAYOUT_FRAGMENTCONFIRMATIONACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation_ze_pass, LAYOUT_FRAGMENTCONGRATULATIONZEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation_ze_pass_new, LAYOUT_FRAGMENTCONGRATULATIONZEPASSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_transaction, LAYOUT_FRAGMENTDETAILSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_carousel, LAYOUT_FRAGMENTITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary_new, LAYOUT_FRAGMENTORDERSUMMARYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_ze_pass, LAYOUT_FRAGMENTORDERZEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passes_list, LAYOUT_FRAGMENTPASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_flow_address_step, LAYOUT_FRAGMENTPAYMENTFLOWADDRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_flow_billing_address_step, LAYOUT_FRAGMENTPAYMENTFLOWBILLINGADDRESSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_flow_choose_credit_card_step, LAYOUT_FRAGMENTPAYMENTFLOWCHOOSECREDITCARDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_flow_naming_step, LAYOUT_FRAGMENTPAYMENTFLOWNAMINGSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename_zepass, LAYOUT_FRAGMENTRENAMEZEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rename_zepass_new, LAYOUT_FRAGMENTRENAMEZEPASSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxe_dialog, LAYOUT_FRAGMENTTAXEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taxe_dialog_new, LAYOUT_FRAGMENTTAXEDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ze_pass_card_management, LAYOUT_FRAGMENTZEPASSCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ze_pass_loading, LAYOUT_FRAGMENTZEPASSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_associated_checkbox, LAYOUT_ITEMASSOCIATEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ze_pass_card_item, LAYOUT_ZEPASSCARDITEM);
  }

  /**
   * Returns a new list on every call, holding one new instance of each of the 18 mappers below in
   * a fixed order. The initial capacity of 18 matches that count, so the list never resizes while
   * it is filled. The list is not stored in any field, so a caller that changes it affects nothing
   * held by this mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<>(18);
    // The first entry is the data binding library's base adapters mapper; the remaining seventeen
    // are same-named DataBinderMapperImpl classes from other packages, each created with its
    // no-argument constructor.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    mappers.add(new com.bradeza.googleservices.DataBinderMapperImpl());
    mappers.add(new com.pelderio.analytics.DataBinderMapperImpl());
    mappers.add(new com.pelderio.authentication.DataBinderMapperImpl());
    mappers.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    mappers.add(new com.pelderio.common.features.DataBinderMapperImpl());
    mappers.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    mappers.add(new com.pelderio.core.DataBinderMapperImpl());
    mappers.add(new com.pelderio.help.DataBinderMapperImpl());
    mappers.add(new com.pelderio.bradeza.ocr.DataBinderMapperImpl());
    mappers.add(new com.pelderio.bradeza.pairing.DataBinderMapperImpl());
    mappers.add(new com.pelderio.bradeza.textrecognizer.DataBinderMapperImpl());
    mappers.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    mappers.add(new com.pelderio.myrui.DataBinderMapperImpl());
    mappers.add(new com.pelderio.network.DataBinderMapperImpl());
    mappers.add(new com.pelderio.paymentcard.DataBinderMapperImpl());
    mappers.add(new com.pelderio.shared.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Builds the binding for a single inflated root view. The path runs resource id, then internal
   * id, then tag check, then binding. It returns null when the resource id is not in the table,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag does not name the expected layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, SparseIntArray.get returns 0, which the test below
    // treats as not handled here. Such a call returns null at the end without reading the view's
    // tag, so views of other layouts need no tag for this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only on this path, so a null view causes a NullPointerException
      // only for a known layout id. This plain tag is separate from the keyed tag that each case
      // later sets under R.id.dataBinding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/<layout name>_0", the same string stored for that
      // layout in InnerLayoutIdLookup. For example, R.layout.fiscal_layout gives internal id 5; a
      // view tagged "layout/fiscal_layout_0" produces a FiscalLayoutBinding, and any other
      // non-null tag throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGIFTCARDS: {
          // Because equals is called on the string literal, a tag of any type can be compared; a
          // non-String tag is simply unequal and falls through to the exception.
          if ("layout/activity_gift_cards_0".equals(tag)) {
            // Cases written on one line like this pass view and component straight to the
            // binding's own constructor, and nothing else is done to the view here.
            return new NavHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gift_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZEPASSNAVHOST: {
          if ("layout/activity_ze_pass_nav_host_0".equals(tag)) {
            return new ActivityZePassNavHostBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ze_pass_nav_host is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTFLOWSECURITYCHECK: {
          if ("layout/dialog_payment_flow_security_check_0".equals(tag)) {
            // The count 8 is the size of the returned array; the reads below use indexes 0 to 7,
            // with the root ConstraintLayout at 0. Each cast throws ClassCastException if the
            // object in that slot has another type, so these indexes and types depend on the
            // layout and on the view map passed in.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, DialogPaymentFlowSecurityCheckBinding.sViewsWithIds);
            OneTextView oneTextView = (OneTextView) bindings[7];
            OneButton button = (OneButton) bindings[2];
            ImageView imageView = (ImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            // Arguments follow the constructor's parameter order, not the array indexes, so a
            // change on either side has to be checked against the other.
            DialogPaymentFlowSecurityCheckBinding binding = new DialogPaymentFlowSecurityCheckBinding(component, view, oneTextView, button, rootLayout, progressBar, textView6, textView1, textView5);
            // Mark every binding as dirty so the first rebind sets all values
            binding.mDirtyFlags = -1L;
            // The tag string has already been matched above, so clearing the plain tags of these
            // four views does not affect the check. The binding stays reachable from the root
            // through the separate R.id.dataBinding key.
            binding.okButton.setTag(null);
            binding.contentContainer.setTag(null);
            binding.progressBar.setTag(null);
            binding.titleText.setTag(null);
            // Attach the binding to its root view
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll runs only after the dirty flags are set, the tags cleared and the
            // binding attached, so by then the binding is fully connected to its views.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_payment_flow_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITIONLAYOUT: {
          if ("layout/edition_layout_0".equals(tag)) {
            // Built by constructor from view and component, like the other single-line cases.
            return new ProfileFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for edition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FISCALLAYOUT: {
          if ("layout/fiscal_layout_0".equals(tag)) {
            // FiscalLayoutBinding takes an array of root views; this single-view path wraps the
            // one view in a one-element array, the same shape the multi-view method passes on.
            return new FiscalLayoutBinding(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for fiscal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEGIFTCARD: {
          if ("layout/fragment_activate_gift_card_0".equals(tag)) {
            return new FragmentActivateGiftCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEZEPASSDIALOG: {
          if ("layout/fragment_activate_ze_pass_dialog_0".equals(tag)) {
            // Count 5, so indexes 0 to 4 are read, with the root ConstraintLayout at 0.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, FragmentActivateZePassDialogBinding.sViewsWithIds);
            OneTextView oneTextView = (OneTextView) bindings[3];
            OneButton button = (OneButton) bindings[2];
            ImageView imageView = (ImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            FragmentActivateZePassDialogBinding binding = new FragmentActivateZePassDialogBinding(component, view, oneTextView, button, rootLayout, textView1);
            // -1L has all 64 bits set, so every bit in mDirtyFlags reads as pending, however many
            // bits the binding actually uses.
            binding.mDirtyFlags = -1L;
            binding.titleView.setTag(null);
            binding.actionButton.setTag(null);
            binding.container.setTag(null);
            binding.subtitleView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_activate_ze_pass_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATEZEPASSDIALOGNEW: {
          if ("layout/fragment_activate_ze_pass_dialog_new_0".equals(tag)) {
            // Same five-view shape and indexes as the case for id 7, but this case reads
            // OrderNoCreditCardBinding.viewIdMap and stores into dirtyFlags. The field names
            // differ from one binding class to another, so copying a case body between layouts
            // means renaming them.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, OrderNoCreditCardBinding.viewIdMap);
            OneTextView oneTextView = (OneTextView) bindings[3];
            OneButton button = (OneButton) bindings[2];
            ImageView imageView = (ImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            OrderNoCreditCardBinding binding = new OrderNoCreditCardBinding(component, view, oneTextView, button, rootLayout, textView1);
            binding.dirtyFlags = -1L;
            binding.titleView.setTag(null);
            binding.actionButton.setTag(null);
            binding.container.setTag(null);
            binding.subtitleView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_activate_ze_pass_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDZEPASS: {
          if ("layout/fragment_add_ze_pass_0".equals(tag)) {
            // Count 8, indexes 0 to 7. Only rootLayout has its tag cleared in this case, unlike
            // the dialog cases, which clear four views.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, FragmentAddZePassBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            OneButton button = (OneButton) bindings[5];
            OneTextView oneTextView = (OneTextView) bindings[6];
            PoweredEdit poweredEdit = (PoweredEdit) bindings[4];
            TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
            ProgressBar progressBar = (ProgressBar) bindings[7];
            ViewPager2 viewPager = (ViewPager2) bindings[1];
            ViewPagerPageIndicator pageIndicator = (ViewPagerPageIndicator) bindings[2];
            FragmentAddZePassBinding binding = new FragmentAddZePassBinding(component, view, rootLayout, button, oneTextView, poweredEdit, textInputLayout, viewPager, pageIndicator);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_add_ze_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSOCIATECREDITCARD: {
          if ("layout/fragment_associate_credit_card_0".equals(tag)) {
            // Count 17, indexes 0 to 16, with a CoordinatorLayout at 0 as the root. Slots 2, 6 and
            // 8 are read as plain View, so no narrower cast can fail for them.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 17, null, PaymentCardBinding.sViewsWithIds);
            TextView textView7 = (TextView) bindings[7];
            LinearLayout linearLayout = (LinearLayout) bindings[10];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            IviBreadCrumb breadCrumb = (IviBreadCrumb) bindings[1];
            OneButton button = (OneButton) bindings[16];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView = (ImageView) bindings[12];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            View view8 = (View) bindings[8];
            View view2 = (View) bindings[2];
            TextView textView13 = (TextView) bindings[13];
            TextView textView15 = (TextView) bindings[15];
            TextView textView14 = (TextView) bindings[14];
            TextView textView11 = (TextView) bindings[11];
            View view6 = (View) bindings[6];
            PaymentCardBinding binding = new PaymentCardBinding(component, view, textView7, linearLayout, rootLayout, breadCrumb, button, recyclerView9, textView3, textView4, recyclerView5,
                view8, view2, textView13, textView15, textView14, textView11);
            // Marks all 64 dirty bits so that every value counts as pending, as in the other
            // constructed cases.
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_associate_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGADDRESS: {
          if ("layout/fragment_billing_address_0".equals(tag)) {
            return new FragmentBillingAddressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONACTIVATION: {
          if ("layout/fragment_confirmation_activation_0".equals(tag)) {
            // The binding class here is GiftCardSuccessBindingImpl, built from view and component.
            return new GiftCardSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONZEPASS: {
          if ("layout/fragment_congratulation_ze_pass_0".equals(tag)) {
            return new FragmentCongratulationZePassBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_ze_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONGRATULATIONZEPASSNEW: {
          if ("layout/fragment_congratulation_ze_pass_new_0".equals(tag)) {
            return new FragmentCongratulationZePassNewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_ze_pass_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSTRANSACTION: {
          if ("layout/fragment_details_transaction_0".equals(tag)) {
            return new TransactionDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_details_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMCAROUSEL: {
          if ("layout/fragment_item_carousel_0".equals(tag)) {
            return new CarouselItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new FragmentOrderSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARYNEW: {
          if ("layout/fragment_order_summary_new_0".equals(tag)) {
            // This case calls a static bind with only the view; the component argument is not
            // handed on for this layout.
            return FragmentOrderSummaryNewBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERZEPASS: {
          if ("layout/fragment_order_ze_pass_0".equals(tag)) {
            return new ZepassBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_order_ze_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSESLIST: {
          if ("layout/fragment_passes_list_0".equals(tag)) {
            // Count 8, indexes 0 to 7. Slot 1 holds the root view of the included error area, and
            // slot 7 holds a CoordinatorLayout that is separate from the root at 0.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, FragmentPassesListBinding.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[4];
            OneButton button = (OneButton) bindings[5];
            OneTextView oneTextView = (OneTextView) bindings[6];
            Object errorAreaView = bindings[1];
            // The error area is wrapped only when slot 1 is non-null. Otherwise null reaches the
            // constructor as errorArea, so that field of the binding may be null.
            ErrorAreaBinding errorArea = errorAreaView != null ? ErrorAreaBinding.bind((View) errorAreaView) : null;
            TextView textView2 = (TextView) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[7];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            FragmentPassesListBinding binding = new FragmentPassesListBinding(component, view, linearLayout, button, oneTextView, errorArea, textView2, coordinatorLayout, rootLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_passes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFLOWADDRESSSTEP: {
          if ("layout/fragment_payment_flow_address_step_0".equals(tag)) {
            return new FragmentPaymentFlowAddressStepBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_flow_address_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFLOWBILLINGADDRESSSTEP: {
          if ("layout/fragment_payment_flow_billing_address_step_0".equals(tag)) {
            return new FragmentPaymentFlowBillingAddressStepBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_flow_billing_address_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFLOWCHOOSECREDITCARDSTEP: {
          if ("layout/fragment_payment_flow_choose_credit_card_step_0".equals(tag)) {
            // Count 15, indexes 0 to 14. The root is a CoordinatorLayout at 0, and the tag cleared
            // afterwards belongs to the binding's coordinatorLayout field.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 15, null, AddCreditCardBinding.sViewsWithIds);
            OneTextView oneTextView = (OneTextView) bindings[5];
            LinearLayout linearLayout = (LinearLayout) bindings[8];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            OneButton button = (OneButton) bindings[14];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView = (ImageView) bindings[10];
            RecyclerView recyclerView3 = (RecyclerView) bindings[3];
            View view6 = (View) bindings[6];
            TextView textView11 = (TextView) bindings[11];
            TextView textView13 = (TextView) bindings[13];
            TextView textView12 = (TextView) bindings[12];
            TextView textView9 = (TextView) bindings[9];
            View view4 = (View) bindings[4];
            AddCreditCardBinding binding = new AddCreditCardBinding(component, view, oneTextView, linearLayout, rootLayout, button, recyclerView7, textView1, textView2, recyclerView3, view6,
                textView11, textView13, textView12, textView9);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_payment_flow_choose_credit_card_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFLOWNAMINGSTEP: {
          if ("layout/fragment_payment_flow_naming_step_0".equals(tag)) {
            // Count 9, indexes 0 to 8. This binding keeps its dirty bits in pendingFlags, which is
            // set to -1L below in place of mDirtyFlags.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 9, null, CardPaymentBinding.VIEW_INDEX_MAP);
            OneButton button = (OneButton) bindings[8];
            TextInputEditText editText = (TextInputEditText) bindings[6];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView7 = (TextView) bindings[7];
            TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
            View view1 = (View) bindings[1];
            View view4 = (View) bindings[4];
            CardPaymentBinding binding = new CardPaymentBinding(component, view, button, editText, rootLayout, textView7);
            binding.pendingFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_payment_flow_naming_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENAMEZEPASS: {
          if ("layout/fragment_rename_zepass_0".equals(tag)) {
            // Count 8, read with ZePassRenameBinding.ID_VIEWS. The case for id 26 uses the same
            // indexes, casts and cleared views, differing only in the binding class
            // ZePassRenameBinding2, its sViewsWithIds map and its mDirtyFlags field.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, ZePassRenameBinding.ID_VIEWS);
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            OneButton button = (OneButton) bindings[3];
            ImageView imageView6 = (ImageView) bindings[6];
            EditText editText = (EditText) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            ZePassRenameBinding binding = new ZePassRenameBinding(component, view, textView5, textView2, rootLayout, button, editText, textView1);
            // This class names its dirty field dirtyFlags; setting it to -1L marks all 64 bits as
            // pending.
            binding.dirtyFlags = -1L;
            binding.mandatoryLabel.setTag(null);
            binding.rootLayout.setTag(null);
            binding.validateButton.setTag(null);
            binding.renameHolder.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rename_zepass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENAMEZEPASSNEW: {
          if ("layout/fragment_rename_zepass_new_0".equals(tag)) {
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null, ZePassRenameBinding2.sViewsWithIds);
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            OneButton button = (OneButton) bindings[3];
            ImageView imageView6 = (ImageView) bindings[6];
            EditText editText = (EditText) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            ZePassRenameBinding2 binding = new ZePassRenameBinding2(component, view, textView5, textView2, rootLayout, button, editText, textView1);
            binding.mDirtyFlags = -1L;
            binding.mandatoryLabel.setTag(null);
            binding.rootLayout.setTag(null);
            binding.validateButton.setTag(null);
            binding.renameHolder.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rename_zepass_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
          if ("layout/fragment_shipping_address_0".equals(tag)) {
            return new FragmentShippingAddressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXEDIALOG: {
          if ("layout/fragment_taxe_dialog_0".equals(tag)) {
            // Count 5, indexes 0 to 4, with an AppCompatImageView at 4. The case for id 29 repeats
            // this body apart from the binding class and the first cleared view, which is
            // tvDismiss there instead of closeButton.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, FragmentTaxeDialogBinding.sViewsWithIds);
            OneButton button = (OneButton) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            FragmentTaxeDialogBinding binding = new FragmentTaxeDialogBinding(component, view, button, rootLayout, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.closeButton.setTag(null);
            binding.rootLayout.setTag(null);
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_taxe_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXEDIALOGNEW: {
          if ("layout/fragment_taxe_dialog_new_0".equals(tag)) {
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 5, null, FragmentTaxeDialogNewBinding.sViewsWithIds);
            OneButton button = (OneButton) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            FragmentTaxeDialogNewBinding binding = new FragmentTaxeDialogNewBinding(component, view, button, rootLayout, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.tvDismiss.setTag(null);
            binding.rootLayout.setTag(null);
            binding.messageText.setTag(null);
            binding.titleText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_taxe_dialog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZEPASSCARDMANAGEMENT: {
          if ("layout/fragment_ze_pass_card_management_0".equals(tag)) {
            // Count 9, indexes 0 to 8. The error-area handling matches the passes list case, but
            // slot 2 holds a constraint Group here, and every other non-root view sits one index
            // later than in that case: for example, the RecyclerView is at 4 instead of 3.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 9, null, FragmentZePassCardManagementBinding.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[5];
            OneButton button = (OneButton) bindings[6];
            OneTextView oneTextView = (OneTextView) bindings[7];
            Object errorAreaView = bindings[1];
            // As in the passes list case, a null slot 1 leaves errorArea null in the binding.
            ErrorAreaBinding errorArea = errorAreaView != null ? ErrorAreaBinding.bind((View) errorAreaView) : null;
            TextView textView3 = (TextView) bindings[3];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[8];
            Group group = (Group) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            FragmentZePassCardManagementBinding binding = new FragmentZePassCardManagementBinding(component, view, linearLayout, button, oneTextView, errorArea, textView3, coordinatorLayout, group, rootLayout, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_ze_pass_card_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZEPASSLOADING: {
          if ("layout/fragment_ze_pass_loading_0".equals(tag)) {
            // Built by constructor like the other single-line cases.
            return new ViewDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ze_pass_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSOCIATEDCHECKBOX: {
          if ("layout/item_associated_checkbox_0".equals(tag)) {
            return new ItemAssociatedCheckboxBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_associated_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            // Count 4: root at 0, image at 1, text at 2 and radio button at 3. Only cardItem has
            // its tag cleared before the binding is attached.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, ItemCreditCardBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            RadioButton radioButton = (RadioButton) bindings[3];
            TextView textView = (TextView) bindings[2];
            ItemCreditCardBinding binding = new ItemCreditCardBinding(component, view, imageView, rootLayout, radioButton, textView);
            binding.mDirtyFlags = -1L;
            binding.cardItem.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ZEPASSCARDITEM: {
          if ("layout/ze_pass_card_item_0".equals(tag)) {
            return new ZePassItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ze_pass_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, and only fiscal_layout has a case. Any
   * other known id still requires views[0] to carry a tag, and then returns null because no case
   * matches. An unknown id returns null without reading any tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on an empty array keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on views[1] onward are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FISCALLAYOUT: {
          if ("layout/fiscal_layout_0".equals(tag)) {
            // The whole array, not just views[0], is passed to the binding.
            return new FiscalLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for fiscal_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check by mapping a root tag string to its R.layout id, or to 0
   * when the tag is null or is not one of the 34 keys. For example, "layout/item_credit_card_0"
   * gives R.layout.item_credit_card, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 33.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this check only reaches the same 0
    // result sooner.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-layout table in a nested class, which Java initializes on its first use in
   * getLayoutId, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings compared in getDataBinder, and values are R.layout ids. A
     * key added here without the matching put in INTERNAL_LAYOUT_ID_LOOKUP would let getLayoutId
     * return an id that getDataBinder then turns into 0 and answers with null.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Put order does not matter in a HashMap. A repeated key would replace the earlier value, so
      // the earlier layout id could no longer be found by tag.
      sKeys.put("layout/activity_gift_cards_0", R.layout.activity_gift_cards);
      sKeys.put("layout/activity_ze_pass_nav_host_0", R.layout.activity_ze_pass_nav_host);
      sKeys.put("layout/dialog_payment_flow_security_check_0", R.layout.dialog_payment_flow_security_check);
      sKeys.put("layout/edition_layout_0", R.layout.edition_layout);
      sKeys.put("layout/fiscal_layout_0", R.layout.fiscal_layout);
      sKeys.put("layout/fragment_activate_gift_card_0", R.layout.fragment_activate_gift_card);
      sKeys.put("layout/fragment_activate_ze_pass_dialog_0", R.layout.fragment_activate_ze_pass_dialog);
      sKeys.put("layout/fragment_activate_ze_pass_dialog_new_0", R.layout.fragment_activate_ze_pass_dialog_new);
      sKeys.put("layout/fragment_add_ze_pass_0", R.layout.fragment_add_ze_pass);
      sKeys.put("layout/fragment_associate_credit_card_0", R.layout.fragment_associate_credit_card);
      sKeys.put("layout/fragment_billing_address_0", R.layout.fragment_billing_address);
      sKeys.put("layout/fragment_confirmation_activation_0", R.layout.fragment_confirmation_activation);
      sKeys.put("layout/fragment_congratulation_ze_pass_0", R.layout.fragment_congratulation_ze_pass);
      sKeys.put("layout/fragment_congratulation_ze_pass_new_0", R.layout.fragment_congratulation_ze_pass_new);
      sKeys.put("layout/fragment_details_transaction_0", R.layout.fragment_details_transaction);
      sKeys.put("layout/fragment_item_carousel_0", R.layout.fragment_item_carousel);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_order_summary_new_0", R.layout.fragment_order_summary_new);
      sKeys.put("layout/fragment_order_ze_pass_0", R.layout.fragment_order_ze_pass);
      sKeys.put("layout/fragment_passes_list_0", R.layout.fragment_passes_list);
      sKeys.put("layout/fragment_payment_flow_address_step_0", R.layout.fragment_payment_flow_address_step);
      sKeys.put("layout/fragment_payment_flow_billing_address_step_0", R.layout.fragment_payment_flow_billing_address_step);
      sKeys.put("layout/fragment_payment_flow_choose_credit_card_step_0", R.layout.fragment_payment_flow_choose_credit_card_step);
      sKeys.put("layout/fragment_payment_flow_naming_step_0", R.layout.fragment_payment_flow_naming_step);
      sKeys.put("layout/fragment_rename_zepass_0", R.layout.fragment_rename_zepass);
      sKeys.put("layout/fragment_rename_zepass_new_0", R.layout.fragment_rename_zepass_new);
      sKeys.put("layout/fragment_shipping_address_0", R.layout.fragment_shipping_address);
      sKeys.put("layout/fragment_taxe_dialog_0", R.layout.fragment_taxe_dialog);
      sKeys.put("layout/fragment_taxe_dialog_new_0", R.layout.fragment_taxe_dialog_new);
      sKeys.put("layout/fragment_ze_pass_card_management_0", R.layout.fragment_ze_pass_card_management);
      sKeys.put("layout/fragment_ze_pass_loading_0", R.layout.fragment_ze_pass_loading);
      sKeys.put("layout/item_associated_checkbox_0", R.layout.item_associated_checkbox);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/ze_pass_card_item_0", R.layout.ze_pass_card_item);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including 0 and negative values, yields null.
    return null;
  }
}
