/*
 * Turns an inflated root view into the matching binding object for one of eighteen layouts, and
 * lists the other module mappers that work alongside this one. A layout resource id is first
 * reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch
 * case, the root view's tag is checked against the expected "layout/..._0" string, and then the
 * binding is built. Larger layouts are assembled here from an array returned by
 * BaseDataBinding.mapBindings, while the rest pass the view straight to a binding constructor.
 * getLayoutId works in the other direction, turning a tag string back into a resource id through
 * InnerLayoutIdLookup.
 */
package com.pelderio.common.features;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget;
import com.pelderio.common.features.search.MyrSearchView;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogFindVinGuideBinding;
import unnamed.SearchBinding;
import unnamed.AddressFormBindingImpl;
import unnamed.VideoPdfMultimediaBinding;
import unnamed.NewInnerPoiMarkerBinding;
import unnamed.ItemSearchLayoutBinding;
import unnamed.DealerListBinding;
import unnamed.MapBottomSheetBinding;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;
import unnamed.HashMapBuilder;
import unnamed.FragmentDynamicFaqBinding;
import unnamed.FragmentAddCarBinding;
import unnamed.PopinDownloadBinding;
import unnamed.SmartChargeFragmentBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBindingBase22;
import androidx.databinding.DataBindingComponent;
import unnamed.PlaceItemBinding;
import unnamed.ActivityWriteToDealerBinding;
import unnamed.DealerListItemBinding;
import unnamed.MyrSearchViewBinding;
import unnamed.FragmentPlaceAutocompleteCustomBinding;
import unnamed.ContactFormBinding;

/**
 * Follows the androidx DataBinderMapper contract. A null from either getDataBinder, or 0 from
 * getLayoutId, means this mapper does not own that layout or tag, and the androidx merged mapper
 * then asks the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 18 with no gaps. The value 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of
   * ours". A new layout needs a unique constant here, an entry in both lookup tables and a case in
   * each switch that should handle it.
   */
  private static final int LAYOUT_ACTIVITYMAPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYWRITETODEALER = 2;

  private static final int LAYOUT_DEALERLISTITEM = 3;

  private static final int LAYOUT_DIALOGFINDVINGUIDE = 4;

  private static final int LAYOUT_FRAGMENTADDCAR = 5;

  private static final int LAYOUT_FRAGMENTBASEPICKDEALER = 6;

  private static final int LAYOUT_FRAGMENTDEALERLIST = 7;

  private static final int LAYOUT_FRAGMENTDEALERMAP = 8;

  private static final int LAYOUT_FRAGMENTDYNAMICFAQ = 9;

  private static final int LAYOUT_FRAGMENTNOBRANDMATCHING = 10;

  private static final int LAYOUT_FRAGMENTPLACEAUTOCOMPLETECUSTOM = 11;

  private static final int LAYOUT_FRAGMENTPOSTCODE = 12;

  private static final int LAYOUT_FRAGMENTSMARTCHARGEDIALOG = 13;

  private static final int LAYOUT_FRAGMENTWRITETODEALER = 14;

  private static final int LAYOUT_ITEMEGUIDE = 15;

  private static final int LAYOUT_LAYOUTSEARCHMYPOSITION = 16;

  private static final int LAYOUT_MYRSEARCHVIEW = 17;

  private static final int LAYOUT_NEWINNERPOIMARKER = 18;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 18 matches the eighteen puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Every constant from 1 to 18 is registered exactly once, so each switch case below can be
    // reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_to_dealer, LAYOUT_ACTIVITYWRITETODEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dealer_list_item, LAYOUT_DEALERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_find_vin_guide, LAYOUT_DIALOGFINDVINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_car, LAYOUT_FRAGMENTADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pick_dealer, LAYOUT_FRAGMENTBASEPICKDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_list, LAYOUT_FRAGMENTDEALERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_map, LAYOUT_FRAGMENTDEALERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_faq, LAYOUT_FRAGMENTDYNAMICFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_brand_matching, LAYOUT_FRAGMENTNOBRANDMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_autocomplete_custom, LAYOUT_FRAGMENTPLACEAUTOCOMPLETECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postcode, LAYOUT_FRAGMENTPOSTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_charge_dialog, LAYOUT_FRAGMENTSMARTCHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_to_dealer, LAYOUT_FRAGMENTWRITETODEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eguide, LAYOUT_ITEMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_my_position, LAYOUT_LAYOUTSEARCHMYPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myr_search_view, LAYOUT_MYRSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_inner_poi_marker, LAYOUT_NEWINNERPOIMARKER);
  }

  /**
   * Builds the binding for one root view in four steps: translate layoutId, return null if it is
   * unknown, require a non-null tag, then match the tag exactly for that case. For example, the
   * dealer_list_item resource id maps to 3, so case LAYOUT_DEALERLISTITEM runs. A view tagged
   * "layout/dealer_list_item_0" then yields a DealerListItemBinding, and any other non-null tag
   * throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that are not in the table come back as 0 and skip straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every case compares against the same value.
      // For a known layout a null tag throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the expected literal with equals on the tag. A tag of another type, or
      // with different text, falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPSEARCH: {
          if ("layout/activity_map_search_0".equals(tag)) {
            // The returned array is read by fixed index, and slot 0 is the root ConstraintLayout.
            // The count of 15 covers indexes 0 through 14, the highest one read below. sIncludes
            // and sViewsWithIds are passed so the included layouts and the views with ids land in
            // their slots.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 15,
                ItemSearchLayoutBinding.sIncludes, ItemSearchLayoutBinding.sViewsWithIds);
            // Each cast fixes the view class expected at that index. If the layout changes so that
            // a slot holds another class, a ClassCastException is thrown here.
            Barrier firstBarrier = (Barrier) bindings[9];
            ImageButton firstImageButton = (ImageButton) bindings[7];
            Group group = (Group) bindings[11];
            // Slots 1 and 2 hold bindings of included layouts, typed as DataBindingBase22, rather
            // than plain views.
            DataBindingBase22 firstInclude = (DataBindingBase22) bindings[1];
            DataBindingBase22 secondInclude = (DataBindingBase22) bindings[2];
            View plainView = (View) bindings[10];
            RecyclerView recyclerView = (RecyclerView) bindings[12];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Barrier secondBarrier = (Barrier) bindings[8];
            ImageView imageView = (ImageView) bindings[14];
            ProgressBar progressBar = (ProgressBar) bindings[6];
            Barrier thirdBarrier = (Barrier) bindings[13];
            EditText editText = (EditText) bindings[5];
            ImageButton secondImageButton = (ImageButton) bindings[4];
            CardView cardView = (CardView) bindings[3];
            // The arguments are passed by position, so their order must match the constructor's
            // parameter list.
            ItemSearchLayoutBinding binding = new ItemSearchLayoutBinding(component, view, firstImageButton, group,
                firstInclude, secondInclude, recyclerView, rootLayout, progressBar, editText, secondImageButton);
            // -1L sets every bit of the 64-bit flag mask, so each tracked expression starts out
            // dirty.
            binding.mDirtyFlags = -1L;
            // Link the included layouts back to their containing binding
            ViewDataBinding firstIncludedBinding = binding.primaryList;
            // setContainingBinding gives the included binding a reference to this outer binding.
            // The null checks skip an include field that holds no binding.
            if (firstIncludedBinding != null) {
              ViewBindingAccess.setContainingBinding(firstIncludedBinding, binding);
            }
            ViewDataBinding secondIncludedBinding = binding.secondaryList;
            if (secondIncludedBinding != null) {
              ViewBindingAccess.setContainingBinding(secondIncludedBinding, binding);
            }
            // Clearing the root's tag removes the "layout/..._0" marker that was just matched.
            binding.container.setTag(null);
            // The binding is stored on the view under the R.id.dataBinding key, which is the key
            // androidx DataBindingUtil.getBinding reads to find a view's existing binding.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll runs last, after the flags are set and the binding is attached to the
            // view, so the first rebind it asks for sees a fully wired binding.
            binding.invalidateAll();
            return binding;
          }
          // Reached only when the tag is non-null but is not the expected string. The message
          // includes the tag that was received, to help trace a layout and binding mismatch.
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for activity_map_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWRITETODEALER: {
          if ("layout/activity_write_to_dealer_0".equals(tag)) {
            // This constructor takes the view and the component and does its own view mapping, so
            // this case needs no array.
            return new ActivityWriteToDealerBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for activity_write_to_dealer is invalid. Received: ", tag));
        }
        case  LAYOUT_DEALERLISTITEM: {
          if ("layout/dealer_list_item_0".equals(tag)) {
            // Fourteen slots cover indexes 0 to 13, with slot 0 the root CardView. null is passed
            // for the includes argument, unlike activity_map_search.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 14, null,
                DealerListItemBinding.sViewsWithIds);
            ImageView firstImageView = (ImageView) bindings[4];
            TextView firstTextView = (TextView) bindings[10];
            CardView rootCard = (CardView) bindings[0];
            ImageView secondImageView = (ImageView) bindings[9];
            ImageView thirdImageView = (ImageView) bindings[12];
            TextView secondTextView = (TextView) bindings[13];
            TextView thirdTextView = (TextView) bindings[1];
            Group group = (Group) bindings[11];
            TextView fourthTextView = (TextView) bindings[5];
            View plainView = (View) bindings[3];
            ImageView fourthImageView = (ImageView) bindings[2];
            ImageView fifthImageView = (ImageView) bindings[7];
            TextView fifthTextView = (TextView) bindings[8];
            RadioButton radioButton = (RadioButton) bindings[6];
            DealerListItemBinding binding = new DealerListItemBinding(component, view, firstTextView, rootCard,
                secondTextView, thirdTextView, group, fourthTextView, fourthImageView, fifthTextView, radioButton);
            // This uses the same order as activity_map_search: set the flags, clear the root tag,
            // store the binding on the view, then invalidate.
            binding.mDirtyFlags = -1L;
            binding.rootCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for dealer_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFINDVINGUIDE: {
          if ("layout/dialog_find_vin_guide_0".equals(tag)) {
            return new DialogFindVinGuideBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for dialog_find_vin_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDCAR: {
          if ("layout/fragment_add_car_0".equals(tag)) {
            // Ten slots cover indexes 0 to 9. Slot 0 is the root ConstraintLayout, whose tag is
            // later cleared through the binding's layoutAddCar field.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 10, null,
                FragmentAddCarBinding.sViewsWithIds);
            OneButton oneButton = (OneButton) bindings[9];
            TextView firstTextView = (TextView) bindings[6];
            OneTextView oneTextView = (OneTextView) bindings[8];
            TextView secondTextView = (TextView) bindings[7];
            PoweredEdit poweredEdit = (PoweredEdit) bindings[5];
            TextInputLayout textInputLayout = (TextInputLayout) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ScrollView scrollView = (ScrollView) bindings[1];
            TabLayout tabLayout = (TabLayout) bindings[3];
            FragmentAddCarBinding binding = new FragmentAddCarBinding(component, view, oneButton, oneTextView,
                secondTextView, poweredEdit, textInputLayout, imageView, rootLayout, tabLayout);
            binding.mDirtyFlags = -1L;
            binding.layoutAddCar.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_add_car is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBASEPICKDEALER: {
          if ("layout/fragment_base_pick_dealer_0".equals(tag)) {
            // Eight slots cover indexes 0 to 7. The ids come from SearchBinding.VIEW_IDS rather
            // than a field named sViewsWithIds.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 8, null,
                SearchBinding.VIEW_IDS);
            LottieAnimationView animationView = (LottieAnimationView) bindings[6];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            Group group = (Group) bindings[7];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MyrSearchView searchView = (MyrSearchView) bindings[1];
            TabLayout tabLayout = (TabLayout) bindings[2];
            FloatingActionButton actionButton = (FloatingActionButton) bindings[4];
            ViewPager2 viewPager = (ViewPager2) bindings[3];
            SearchBinding binding = new SearchBinding(component, view, group, rootLayout, searchView, tabLayout,
                actionButton, viewPager);
            // SearchBinding keeps its flag mask in a field named dirtyFlags, not mDirtyFlags, so
            // this step has to use the field name of each binding class.
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_base_pick_dealer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEALERLIST: {
          if ("layout/fragment_dealer_list_0".equals(tag)) {
            // The binding class is chosen by this switch, not by the layout's name:
            // fragment_dealer_list builds a DealerListBinding.
            return new DealerListBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_dealer_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEALERMAP: {
          if ("layout/fragment_dealer_map_0".equals(tag)) {
            // fragment_dealer_map builds a MapBottomSheetBinding.
            return new MapBottomSheetBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_dealer_map is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDYNAMICFAQ: {
          if ("layout/fragment_dynamic_faq_0".equals(tag)) {
            return new FragmentDynamicFaqBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_dynamic_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOBRANDMATCHING: {
          if ("layout/fragment_no_brand_matching_0".equals(tag)) {
            // fragment_no_brand_matching builds a PopinDownloadBinding.
            return new PopinDownloadBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_no_brand_matching is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPLACEAUTOCOMPLETECUSTOM: {
          if ("layout/fragment_place_autocomplete_custom_0".equals(tag)) {
            return new FragmentPlaceAutocompleteCustomBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_place_autocomplete_custom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPOSTCODE: {
          if ("layout/fragment_postcode_0".equals(tag)) {
            // fragment_postcode builds an AddressFormBindingImpl.
            return new AddressFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_postcode is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSMARTCHARGEDIALOG: {
          if ("layout/fragment_smart_charge_dialog_0".equals(tag)) {
            return new SmartChargeFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_smart_charge_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWRITETODEALER: {
          if ("layout/fragment_write_to_dealer_0".equals(tag)) {
            // Thirteen slots cover indexes 0 to 12, with slot 0 the root CoordinatorLayout. Each
            // input layout sits just before its edit text: 1 and 2, 3 and 4, 5 and 6, 7 and 8,
            // then 10 and 11. Slot 9 holds a TextView and slot 12 the button.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 13, null,
                ContactFormBinding.sViewsWithIds);
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            ClearableTextInputEditText firstEditText = (ClearableTextInputEditText) bindings[6];
            TextInputLayout firstInputLayout = (TextInputLayout) bindings[5];
            ClearableTextInputEditText secondEditText = (ClearableTextInputEditText) bindings[2];
            TextInputLayout secondInputLayout = (TextInputLayout) bindings[1];
            ClearableTextInputEditText thirdEditText = (ClearableTextInputEditText) bindings[4];
            TextInputLayout thirdInputLayout = (TextInputLayout) bindings[3];
            TextInputEditText fourthEditText = (TextInputEditText) bindings[11];
            TextInputLayout fourthInputLayout = (TextInputLayout) bindings[10];
            ClearableTextInputEditText fifthEditText = (ClearableTextInputEditText) bindings[8];
            TextInputLayout fifthInputLayout = (TextInputLayout) bindings[7];
            OneButton oneButton = (OneButton) bindings[12];
            TextView textView = (TextView) bindings[9];
            ContactFormBinding binding = new ContactFormBinding(component, view, rootLayout, firstEditText,
                firstInputLayout, secondEditText, secondInputLayout, thirdEditText, thirdInputLayout, fourthEditText,
                fourthInputLayout, fifthEditText, fifthInputLayout, oneButton, textView);
            binding.mDirtyFlags = -1L;
            // This binding's root field is baseWriteDealerLayout, so the tag is cleared through
            // that field rather than a rootLayout or container field.
            binding.baseWriteDealerLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_write_to_dealer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEGUIDE: {
          if ("layout/item_eguide_0".equals(tag)) {
            // The single view is wrapped in a one-element array, so the View[] constructor serves
            // both getDataBinder entry points.
            View[] views = {view};
            return new VideoPdfMultimediaBinding(component, views);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for item_eguide is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSEARCHMYPOSITION: {
          if ("layout/layout_search_my_position_0".equals(tag)) {
            // Three slots hold the root ConstraintLayout at 0, the ImageView at 1 and the TextView
            // at 2.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null,
                PlaceItemBinding.viewIds);
            ImageView imageView = (ImageView) bindings[1];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            PlaceItemBinding binding = new PlaceItemBinding(component, view, imageView, rootLayout, textView);
            // PlaceItemBinding, like SearchBinding, names its flag mask dirtyFlags.
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for layout_search_my_position is invalid. Received: ", tag));
        }
        case  LAYOUT_MYRSEARCHVIEW: {
          if ("layout/myr_search_view_0".equals(tag)) {
            // This is the same wrapping as item_eguide, so MyrSearchViewBinding is always built
            // from a View[].
            View[] views = {view};
            return new MyrSearchViewBinding(component, views);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for myr_search_view is invalid. Received: ", tag));
        }
        case  LAYOUT_NEWINNERPOIMARKER: {
          if ("layout/new_inner_poi_marker_0".equals(tag)) {
            // Three slots hold the root ConstraintLayout at 0, the TextView at 1 and the
            // OpeningTimesCollapsibleWidget at 2.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 3, null,
                NewInnerPoiMarkerBinding.sViewsWithIds);
            TextView textView = (TextView) bindings[1];
            OpeningTimesCollapsibleWidget openingTimesWidget = (OpeningTimesCollapsibleWidget) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            NewInnerPoiMarkerBinding binding = new NewInnerPoiMarkerBinding(component, view, textView,
                openingTimesWidget, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for new_inner_poi_marker is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. Only item_eguide and
   * myr_search_view have cases here, so any other known layout returns null from this method. Only
   * views[0] is checked for the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    // The same lookup table as the single-view method is used, so both methods give the same local
    // number for a given resource id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEGUIDE: {
          if ("layout/item_eguide_0".equals(tag)) {
            return new VideoPdfMultimediaBinding(component, views);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for item_eguide is invalid. Received: ", tag));
        }
        case  LAYOUT_MYRSEARCHVIEW: {
          if ("layout/myr_search_view_0".equals(tag)) {
            return new MyrSearchViewBinding(component, views);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for myr_search_view is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. For example, "layout/fragment_postcode_0"
   * gives R.layout.fragment_postcode. A null tag or an unknown string gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call that holds fourteen mappers, one per dependent module plus the
   * androidx base adapters. The initial capacity of 14 matches that count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.bradeza.googleservices.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.ocr.DataBinderMapperImpl());
    result.add(new com.pelderio.bradeza.textrecognizer.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.security.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because sKeys lives in this nested class, Java's class initialization fills it on first
   * access. In this file that is the first call to getLayoutId, not the loading of the outer
   * class.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap built with capacity 18 rounds its table up to 32 slots, with a resize threshold of
     * 24 at the default 0.75 load factor. Its eighteen entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each call passes the map together with two pairs of R.layout id and tag string. Nine calls
      // cover all eighteen layouts, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId
      // reads sKeys with a tag string as the key and expects an Integer value.
      HashMapBuilder.putTwo(R.layout.activity_map_search, sKeys, "layout/activity_map_search_0",
          R.layout.activity_write_to_dealer, "layout/activity_write_to_dealer_0");
      HashMapBuilder.putTwo(R.layout.dealer_list_item, sKeys, "layout/dealer_list_item_0",
          R.layout.dialog_find_vin_guide, "layout/dialog_find_vin_guide_0");
      HashMapBuilder.putTwo(R.layout.fragment_add_car, sKeys, "layout/fragment_add_car_0",
          R.layout.fragment_base_pick_dealer, "layout/fragment_base_pick_dealer_0");
      HashMapBuilder.putTwo(R.layout.fragment_dealer_list, sKeys, "layout/fragment_dealer_list_0",
          R.layout.fragment_dealer_map, "layout/fragment_dealer_map_0");
      HashMapBuilder.putTwo(R.layout.fragment_dynamic_faq, sKeys, "layout/fragment_dynamic_faq_0",
          R.layout.fragment_no_brand_matching, "layout/fragment_no_brand_matching_0");
      HashMapBuilder.putTwo(R.layout.fragment_place_autocomplete_custom, sKeys, "layout/fragment_place_autocomplete_custom_0",
          R.layout.fragment_postcode, "layout/fragment_postcode_0");
      HashMapBuilder.putTwo(R.layout.fragment_smart_charge_dialog, sKeys, "layout/fragment_smart_charge_dialog_0",
          R.layout.fragment_write_to_dealer, "layout/fragment_write_to_dealer_0");
      HashMapBuilder.putTwo(R.layout.item_eguide, sKeys, "layout/item_eguide_0",
          R.layout.layout_search_my_position, "layout/layout_search_my_position_0");
      HashMapBuilder.putTwo(R.layout.myr_search_view, sKeys, "layout/myr_search_view_0",
          R.layout.new_inner_poi_marker, "layout/new_inner_poi_marker_0");
    }
  }

  /** This module's layouts bind no variables of their own, so it names no BR ids. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
