/*
 * Maps four layouts of the offers module to their binding classes for androidx data binding.
 * getDataBinder turns a global layout resource id into a local case number through layoutIds,
 * checks that the root view's tag is the exact string expected for that layout, and then builds
 * the binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. The multi-root getDataBinder checks tags but builds nothing, and layouts
 * this mapper does not own are left to the eleven dependency mappers.
 */
package com.bradeza.offers;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.bradeza.offers.ui.features.myoffers.DiscreteScrollWrapper;
import com.pelderio.myrui.buttons.OneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AbstractHeaderBinding;
import unnamed.OffersFragmentBinding;
import unnamed.ExpandableToggleBinding;
import unnamed.OfferLayoutBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.OfferDetailsBinding2;
import unnamed.HashMapBuilder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewBindingAccess;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays
   * free to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 1;

  private static final int LAYOUT_FRAGMENTOFFERS = 2;

  private static final int LAYOUT_OFFERLAYOUT = 3;

  private static final int LAYOUT_TOGGLEBUTTONLAYOUT = 4;

  public static final SparseIntArray layoutIds;

  static {
    // Each layout resource id is keyed to its case number; an id missing here makes getDataBinder
    // return null.
    layoutIds = new SparseIntArray(4);
    layoutIds.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    layoutIds.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    layoutIds.put(R.layout.offer_layout, LAYOUT_OFFERLAYOUT);
    layoutIds.put(R.layout.toggle_button_layout, LAYOUT_TOGGLEBUTTONLAYOUT);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.security.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_offers gives 2 and reaches the LAYOUT_FRAGMENTOFFERS
    // case; an id from another module gives 0 and falls through to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string; any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOFFERDETAILS: {
          if ("layout/activity_offer_details_0".equals(tag)) {
            // The array has 16 slots, and the indices read below must match the positions this
            // call fills; slots 2 and 3 are cast to AbstractHeaderBinding, not to views.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 16, OfferDetailsBinding2.CHILD_LAYOUTS,
                OfferDetailsBinding2.VIEW_IDS);
            OneButton button6 = (OneButton) bindings[6];
            AbstractHeaderBinding header3 = (AbstractHeaderBinding) bindings[3];
            TextView text12 = (TextView) bindings[12];
            AbstractHeaderBinding header2 = (AbstractHeaderBinding) bindings[2];
            TextView text13 = (TextView) bindings[13];
            TextView text14 = (TextView) bindings[14];
            ImageView image11 = (ImageView) bindings[11];
            ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
            ImageView image8 = (ImageView) bindings[8];
            TextView text9 = (TextView) bindings[9];
            NestedScrollView scroll10 = (NestedScrollView) bindings[10];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
            View view15 = (View) bindings[15];
            Toolbar toolbar = (Toolbar) bindings[5];
            AppBarLayout appBar = (AppBarLayout) bindings[4];
            // Arguments go in the constructor's parameter order, which differs from the order of
            // the indices read above.
            OfferDetailsBinding2 binding = new OfferDetailsBinding2(component, view, button6, header3, text12,
                header2, text13, text14, image11, layout7, text9, scroll10, layout0, layout1, view15, toolbar);
            // -1L sets all 64 bits of dirtyFlags before the first invalidateAll.
            binding.dirtyFlags = -1L;
            // Attach the included bindings to their parent binding
            // An included binding can be null, so each one is checked before its parent link is
            // set.
            ViewBindingAccess.setContainingBinding(binding.legalHeader, binding);
            ViewBindingAccess.setContainingBinding(binding.conditionsHeader, binding);
            // These two fields are read back from the new binding, so their tags can only be
            // cleared after construction.
            binding.rootLayout.setTag(null);
            binding.offerConditionsArea.setTag(null);
            // The binding is stored on the root view under R.id.dataBinding after its fields are
            // set, and invalidateAll runs last, once the binding is complete.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(
              "The tag for activity_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            // fragment_offers has no included layouts, so null is passed for them and the array
            // has 11 plain slots, indices 0 to 10.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 11, null,
                OffersFragmentBinding.sViewsWithIds);
            TextView text6 = (TextView) bindings[6];
            TextView text8 = (TextView) bindings[8];
            ImageView image2 = (ImageView) bindings[2];
            TextView text3 = (TextView) bindings[3];
            ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
            DiscreteScrollWrapper wrapper7 = (DiscreteScrollWrapper) bindings[7];
            DiscreteScrollWrapper wrapper9 = (DiscreteScrollWrapper) bindings[9];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            ProgressBar progress10 = (ProgressBar) bindings[10];
            NestedScrollView scroll4 = (NestedScrollView) bindings[4];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            // Arguments follow the constructor's parameter order, not the index order above.
            OffersFragmentBinding binding = new OffersFragmentBinding(component, view, text6, text8, text3,
                layout1, wrapper7, wrapper9, layout0, progress10, scroll4);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(
              "The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERLAYOUT: {
          if ("layout/offer_layout_0".equals(tag)) {
            // offer_layout and toggle_button_layout get no view array here; their bindings take
            // only the view and component.
            return new OfferLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(
              "The tag for offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEBUTTONLAYOUT: {
          if ("layout/toggle_button_layout_0".equals(tag)) {
            return new ExpandableToggleBinding(view, component);
          }
          throw new IllegalArgumentException(
              "The tag for toggle_button_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not one of the four keys in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // For multiple root views only view[0]'s tag is checked, and even an owned layout ends in
    // null.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/offer_layout_0" gives R.layout.offer_layout; a tag missing from sKeys gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The tag strings put here must be the same strings getDataBinder compares against for each
      // layout.
      HashMapBuilder.putPair(R.layout.activity_offer_details, sKeys, "layout/activity_offer_details_0",
          R.layout.fragment_offers, "layout/fragment_offers_0");
      HashMapBuilder.putPair(R.layout.offer_layout, sKeys, "layout/offer_layout_0",
          R.layout.toggle_button_layout, "layout/toggle_button_layout_0");
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
