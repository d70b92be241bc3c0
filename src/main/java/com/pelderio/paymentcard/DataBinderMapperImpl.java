/*
 * Resolves this module's seven data-bound layouts to binding objects. The static layoutIds table
 * turns a layout resource id into a local constant from 1 to 7. The switch in getDataBinder picks
 * its case from that constant, checks the root view's tag against the expected layout tag and then
 * builds the binding. getLayoutId runs the other way, from tag string to resource id through
 * LayoutTagMap. collectDependencies lists the mappers of other modules so their layouts can be
 * resolved too.
 */
package com.pelderio.paymentcard;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPaymentCardRegistrationBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.ErrorDialogBinding;
import unnamed.FormPaymentCardBinding;
import unnamed.FragmentPaymentCardManagementBinding;
import unnamed.FragmentRenamePaymentCardBinding;
import unnamed.HashMapBuilder;
import unnamed.UpdatePaymentCardBinding;
import unnamed.ToolbarBinding3;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because 0 is what layoutIds returns for a layout this module does not
   * list.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTCARDREGISTRATION = 1;

  private static final int LAYOUT_ACTIVITYPAYMENTCARDTUTORIAL = 2;

  private static final int LAYOUT_FORMPAYMENTCARD = 3;

  private static final int LAYOUT_FRAGMENTDEBITPAYMENTCARDDIALOG = 4;

  private static final int LAYOUT_FRAGMENTPAYMENTCARDMANAGEMENT = 5;

  private static final int LAYOUT_FRAGMENTRENAMEPAYMENTCARD = 6;

  private static final int LAYOUT_LAYOUTUPDATEPAYMENTCARD = 7;

  /**
   * Filled once in the static block below; the capacity of 7 matches the seven layouts put there.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_payment_card_registration, LAYOUT_ACTIVITYPAYMENTCARDREGISTRATION);
    layoutIds.put(R.layout.activity_payment_card_tutorial, LAYOUT_ACTIVITYPAYMENTCARDTUTORIAL);
    layoutIds.put(R.layout.form_payment_card, LAYOUT_FORMPAYMENTCARD);
    layoutIds.put(R.layout.fragment_debit_payment_card_dialog, LAYOUT_FRAGMENTDEBITPAYMENTCARDDIALOG);
    layoutIds.put(R.layout.fragment_payment_card_management, LAYOUT_FRAGMENTPAYMENTCARDMANAGEMENT);
    layoutIds.put(R.layout.fragment_rename_payment_card, LAYOUT_FRAGMENTRENAMEPAYMENTCARD);
    layoutIds.put(R.layout.layout_update_payment_card, LAYOUT_LAYOUTUPDATEPAYMENTCARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Thirteen dependency mappers are created afresh on each call; the capacity of 13 equals the
    // count added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.network.DataBinderMapperImpl());
    result.add(new com.pelderio.security.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Layouts not listed in layoutIds give 0 here and skip straight to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be checked, so this fails instead of
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTCARDREGISTRATION: {
          // The tag must equal this exact layout string ending in _0; any other value, such as the
          // tag of a different layout, raises IllegalArgumentException below.
          if ("layout/activity_payment_card_registration_0".equals(tag)) {
            return new ActivityPaymentCardRegistrationBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_payment_card_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTCARDTUTORIAL: {
          if ("layout/activity_payment_card_tutorial_0".equals(tag)) {
            Object viewsWithIds = ToolbarBinding3.sViewsWithIds;
            // mapBindings fills three slots from the view tree: index 0 is the root
            // ConstraintLayout, 1 the Toolbar and 2 the FrameLayout, as the casts below read them.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null, ToolbarBinding3.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            Toolbar toolbar = (Toolbar) bindings[1];
            ToolbarBinding3 binding = new ToolbarBinding3(component, view, rootLayout);
            // -1L has all 64 bits set, so every flag the binding tracks starts out marked dirty
            // before invalidateAll runs.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) binding.layoutRoot).setTag(null);
            // With the root's layout tag cleared just above, storing the binding under
            // R.id.dataBinding ties it to the view so it can be found from the view later.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_payment_card_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMPAYMENTCARD: {
          if ("layout/form_payment_card_0".equals(tag)) {
            // The single view is wrapped in an array so the same constructor serves this path and
            // the View[] overload.
            Object viewsWithIds = FormPaymentCardBinding.viewsWithIds;
            View[] views = {view};
            return new FormPaymentCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for form_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBITPAYMENTCARDDIALOG: {
          if ("layout/fragment_debit_payment_card_dialog_0".equals(tag)) {
            Object viewsWithIds = ErrorDialogBinding.viewIdToIndex;
            // Seven slots: 0 is the root ConstraintLayout, 1 the ImageView, 2 and 3 the TextViews,
            // 4 the OneButton, 5 the OneTextView and 6 the ProgressBar, matching the casts below.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 7, null, ErrorDialogBinding.viewIdToIndex);
            OneTextView oneTextView = (OneTextView) bindings[5];
            OneButton button = (OneButton) bindings[4];
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[6];
            TextView firstTextView = (TextView) bindings[2];
            TextView secondTextView = (TextView) bindings[3];
            ErrorDialogBinding binding = new ErrorDialogBinding(component, view, oneTextView, button, rootLayout,
                progressBar, firstTextView, secondTextView);
            // Same setup order as the tutorial case: all dirty bits are set, the panelContainer
            // tag is cleared, the binding is stored on the view, then invalidateAll runs.
            binding.dirtyFlags = -1L;
            binding.panelContainer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_debit_payment_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCARDMANAGEMENT: {
          if ("layout/fragment_payment_card_management_0".equals(tag)) {
            return new FragmentPaymentCardManagementBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_card_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENAMEPAYMENTCARD: {
          if ("layout/fragment_rename_payment_card_0".equals(tag)) {
            Object viewsWithIds = FragmentRenamePaymentCardBinding.viewsWithIds;
            // Nine slots; the constructor below receives the OneButton at 8, the TextInputEditText
            // at 6, the root at 0 and the TextView at 7.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 9, null, FragmentRenamePaymentCardBinding.viewsWithIds);
            OneButton button = (OneButton) bindings[8];
            TextInputEditText editText = (TextInputEditText) bindings[6];
            ImageView firstImageView = (ImageView) bindings[2];
            ImageView secondImageView = (ImageView) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[7];
            TextInputLayout inputLayout = (TextInputLayout) bindings[5];
            View firstView = (View) bindings[1];
            View secondView = (View) bindings[4];
            FragmentRenamePaymentCardBinding binding = new FragmentRenamePaymentCardBinding(component, view, button,
                editText, rootLayout, textView);
            // Ends like the other mapped cases, with renamePaymentLayout's tag cleared before the
            // binding is stored on the view and invalidated.
            binding.dirtyFlags = -1L;
            binding.renamePaymentLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rename_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEPAYMENTCARD: {
          if ("layout/layout_update_payment_card_0".equals(tag)) {
            return new UpdatePaymentCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_update_payment_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIds; every listed layout either returns or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only form_payment_card has a case here, so any
      // other listed layout falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORMPAYMENTCARD: {
          if ("layout/form_payment_card_0".equals(tag)) {
            return new FormPaymentCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for form_payment_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example "layout/layout_update_payment_card_0" gives
    // R.layout.layout_update_payment_card, which is put at the end of LayoutTagMap's static block.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTagMap {

    /**
     * Keys are tag strings and values are layout resource ids, the reverse direction of layoutIds;
     * the map is filled once in the static block.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // Three putPair calls pass six layout id and tag pairs; the seventh pair is put directly
      // with HashMap.put.
      HashMapBuilder.putPair(R.layout.activity_payment_card_registration, tagToLayoutId, "layout/activity_payment_card_registration_0",
          R.layout.activity_payment_card_tutorial, "layout/activity_payment_card_tutorial_0");
      HashMapBuilder.putPair(R.layout.form_payment_card, tagToLayoutId, "layout/form_payment_card_0",
          R.layout.fragment_debit_payment_card_dialog, "layout/fragment_debit_payment_card_dialog_0");
      HashMapBuilder.putPair(R.layout.fragment_payment_card_management, tagToLayoutId, "layout/fragment_payment_card_management_0",
          R.layout.fragment_rename_payment_card, "layout/fragment_rename_payment_card_0");
      tagToLayoutId.put("layout/layout_update_payment_card_0", R.layout.layout_update_payment_card);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
