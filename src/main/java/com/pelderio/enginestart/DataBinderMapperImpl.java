/*
 * Maps this module's six layouts to their generated binding classes, so that inflated views can be
 * bound. A layout resource id becomes a local id from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The single-view getDataBinder then checks the root view's tag against the expected layout tag
 * and builds the matching binding, while getLayoutId reads InnerLayoutIdLookup.sKeys by tag.
 * Static initializers fill both tables when the class loads, and collectDependencies lists the
 * mappers of the modules this one relies on.
 */
package com.pelderio.enginestart;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelderio.myrui.buttons.OneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.HashMapBuilder;
import unnamed.IncludedLayoutBinding;
import unnamed.ToolbarFragmentBinding;
import unnamed.FragmentEngineControlBinding;
import unnamed.EngineStartControlInformationItemBinding;
import unnamed.FragmentEngineControlInformationBinding;
import unnamed.FragmentInformationAirConSystemStyleBinding;
import unnamed.PagerDialogBinding;
import unnamed.InformationItemBinding;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids used by the switch in getDataBinder; they start at 1 because SparseIntArray.get
   * yields 0 for an unmapped layout, and 0 is treated as not belonging to this module.
   */
  private static final int LAYOUT_ENGINESTARTCONTROLINFORMATIONITEM = 1;

  private static final int LAYOUT_FRAGMENTENGINECONTROL = 2;

  private static final int LAYOUT_FRAGMENTENGINECONTROLINFORMATION = 3;

  private static final int LAYOUT_FRAGMENTINFORMATIONAIRCONSYSTEMSTYLE = 4;

  private static final int LAYOUT_FRAGMENTINFORMATIONLEGALREQUIREMENTSSTYLE = 5;

  private static final int LAYOUT_TOOLBARFRAGMENTACTIVITYENGINECONTROL = 6;

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Built anew on each call; nine mappers, matching the initial capacity.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.kamereonui.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_engine_control maps to 2 and selects the
    // LAYOUT_FRAGMENTENGINECONTROL case, while a layout id from another module maps to 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, because every case compares the tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENGINESTARTCONTROLINFORMATIONITEM: {
          // Only this exact tag, ending in _0, is accepted; any other tag under this layout id
          // reaches the IllegalArgumentException below.
          if ("layout/engine_start_control_information_item_0".equals(tag)) {
            Object viewsWithIds = EngineStartControlInformationItemBinding.sViewsWithIds;
            // The casts below read indexes 0 to 5, so the count of 6 bounds the array they index.
            Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 6, null,
                EngineStartControlInformationItemBinding.sViewsWithIds);
            // Views not handed to the binding are still cast to check the inflated layout
            Guideline guideline = (Guideline) bindings[3];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            ImageView firstImageView = (ImageView) bindings[2];
            ImageView secondImageView = (ImageView) bindings[1];
            LinearLayout contentLayout = (LinearLayout) bindings[4];
            TextView textView = (TextView) bindings[5];
            EngineStartControlInformationItemBinding binding =
                new EngineStartControlInformationItemBinding(bindingComponent, view, rootLayout,
                    firstImageView, secondImageView, textView);
            // -1L sets every bit of the dirty-flag mask, so all expressions count as changed.
            binding.mDirtyFlags = -1L;
            // Resets the tags of the views the binding keeps, now that mapBindings has collected
            // them.
            binding.rootLayout.setTag(null);
            binding.firstImageView.setTag(null);
            binding.secondImageView.setTag(null);
            // The binding is stored on the root under R.id.dataBinding before invalidateAll runs,
            // so the view can lead back to its binding.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for engine_start_control_information_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTENGINECONTROL: {
          if ("layout/fragment_engine_control_0".equals(tag)) {
            Object includes = FragmentEngineControlBinding.sIncludes;
            Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 39,
                FragmentEngineControlBinding.sIncludes, FragmentEngineControlBinding.sViewsWithIds);
            // Index 1 holds the included layout's binding rather than a plain view, because
            // sIncludes was passed to mapBindings.
            IncludedLayoutBinding includedLayout = (IncludedLayoutBinding) bindings[1];
            OneButton oneButton = (OneButton) bindings[8];
            ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
            ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
            ConstraintLayout constraintLayout26 = (ConstraintLayout) bindings[26];
            Group group = (Group) bindings[35];
            Guideline guideline = (Guideline) bindings[16];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageButton imageButton = (ImageButton) bindings[18];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView38 = (ImageView) bindings[38];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView24 = (ImageView) bindings[24];
            LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[27];
            ImageView imageView28 = (ImageView) bindings[28];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            // Index 0 is the root view itself.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[9];
            ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
            TextView textView14 = (TextView) bindings[14];
            TextView textView20 = (TextView) bindings[20];
            TextView textView22 = (TextView) bindings[22];
            TextView textView32 = (TextView) bindings[32];
            TextView textView36 = (TextView) bindings[36];
            TextView textView37 = (TextView) bindings[37];
            TextView textView31 = (TextView) bindings[31];
            TextView textView29 = (TextView) bindings[29];
            TextView textView30 = (TextView) bindings[30];
            TextView textView34 = (TextView) bindings[34];
            TextView textView13 = (TextView) bindings[13];
            TextView textView5 = (TextView) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView33 = (TextView) bindings[33];
            TextView textView25 = (TextView) bindings[25];
            TextView textView15 = (TextView) bindings[15];
            FragmentEngineControlBinding binding = new FragmentEngineControlBinding(bindingComponent,
                view, includedLayout, oneButton, constraintLayout19, constraintLayout11,
                constraintLayout2, constraintLayout23, constraintLayout26, imageButton, imageView38,
                lottieAnimationView, rootLayout, progressBar, constraintLayout10, textView14,
                textView20, textView22, textView32, textView36, textView37, textView31, textView29,
                textView30, textView34, textView13, textView5, textView7, textView6, textView33,
                textView25);
            binding.mDirtyFlags = -1L;
            // Links the included binding back to this parent; the null check skips the link when
            // no binding was found at that index.
            ViewDataBinding included = binding.includedLayout;
            if (included != null) {
              ViewBindingAccess.setContainingBinding(included, binding);
            }
            binding.rootLayout.setTag(null);
            // Same order as the other cases: tag the root with the binding, then request a full
            // rebind.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_engine_control is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTENGINECONTROLINFORMATION: {
          if ("layout/fragment_engine_control_information_0".equals(tag)) {
            Object includes = FragmentEngineControlInformationBinding.sIncludes;
            Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 5,
                FragmentEngineControlInformationBinding.sIncludes,
                FragmentEngineControlInformationBinding.sViewsWithIds);
            IncludedLayoutBinding includedLayout = (IncludedLayoutBinding) bindings[1];
            // The root sits at index 0 here too, and its layout tag is cleared below.
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            ImageView imageView = (ImageView) bindings[4];
            InformationItemBinding firstInformationItem = (InformationItemBinding) bindings[3];
            InformationItemBinding secondInformationItem = (InformationItemBinding) bindings[2];
            FragmentEngineControlInformationBinding binding =
                new FragmentEngineControlInformationBinding(bindingComponent, view, includedLayout,
                    rootLayout, firstInformationItem, secondInformationItem);
            binding.mDirtyFlags = -1L;
            ViewDataBinding included = binding.includedLayout;
            if (included != null) {
              ViewBindingAccess.setContainingBinding(included, binding);
            }
            binding.rootLayout.setTag(null);
            // Both information items are include bindings and get the same parent link as the
            // included layout.
            ViewDataBinding firstItem = binding.firstInformationItem;
            if (firstItem != null) {
              ViewBindingAccess.setContainingBinding(firstItem, binding);
            }
            ViewDataBinding secondItem = binding.secondInformationItem;
            if (secondItem != null) {
              ViewBindingAccess.setContainingBinding(secondItem, binding);
            }
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_engine_control_information is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINFORMATIONAIRCONSYSTEMSTYLE: {
          if ("layout/fragment_information_air_con_system_style_0".equals(tag)) {
            // This layout uses no bindings array here; its binding class is built directly from
            // the view and component.
            return new FragmentInformationAirConSystemStyleBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_information_air_con_system_style is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINFORMATIONLEGALREQUIREMENTSSTYLE: {
          if ("layout/fragment_information_legal_requirements_style_0".equals(tag)) {
            // The legal-requirements layout is bound with PagerDialogBinding, built in the same
            // direct way.
            return new PagerDialogBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_information_legal_requirements_style is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARFRAGMENTACTIVITYENGINECONTROL: {
          if ("layout/toolbar_fragment_activity_engine_control_0".equals(tag)) {
            Object viewsWithIds = ToolbarFragmentBinding.sViewsWithIds;
            // Toolbar layout: four entries and no includes, so null is passed in place of
            // sIncludes.
            Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 4, null,
                ToolbarFragmentBinding.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ImageButton imageButton = (ImageButton) bindings[3];
            ToolbarFragmentBinding binding = new ToolbarFragmentBinding(bindingComponent, view,
                appBarLayout, toolbar, imageButton);
            binding.mDirtyFlags = -1L;
            // appBarLayout is index 0, the root, so its layout tag is cleared as the other roots'
            // are.
            binding.appBarLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for toolbar_fragment_activity_engine_control is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every case from 1 to 6 either
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      final View[] views, int layoutId) {
    // For multiple roots, an empty array returns null at once; otherwise only the first view's tag
    // is checked.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is bound through this overload, so null is returned for mapped and unmapped ids
    // alike.
    return null;
  }

  /**
   * Capacity 6 for the six entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Keys are R.layout resource ids and values are the local ids declared at the top of the
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engine_start_control_information_item, LAYOUT_ENGINESTARTCONTROLINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engine_control, LAYOUT_FRAGMENTENGINECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_engine_control_information, LAYOUT_FRAGMENTENGINECONTROLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_air_con_system_style, LAYOUT_FRAGMENTINFORMATIONAIRCONSYSTEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_legal_requirements_style, LAYOUT_FRAGMENTINFORMATIONLEGALREQUIREMENTSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_fragment_activity_engine_control, LAYOUT_TOOLBARFRAGMENTACTIVITYENGINECONTROL);
  }


  @Override
  public final int getLayoutId(String tag) {
    // A null tag, like an unknown one, gives 0, the same value the int lookup uses for a missing
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each call passes sKeys as the target map, plus two layout ids, each followed by its root
      // tag; the three calls cover all six layouts.
      HashMapBuilder.putTwo(R.layout.engine_start_control_information_item, sKeys,
          "layout/engine_start_control_information_item_0",
          R.layout.fragment_engine_control, "layout/fragment_engine_control_0");
      HashMapBuilder.putTwo(R.layout.fragment_engine_control_information, sKeys,
          "layout/fragment_engine_control_information_0",
          R.layout.fragment_information_air_con_system_style,
          "layout/fragment_information_air_con_system_style_0");
      HashMapBuilder.putTwo(R.layout.fragment_information_legal_requirements_style, sKeys,
          "layout/fragment_information_legal_requirements_style_0",
          R.layout.toolbar_fragment_activity_engine_control,
          "layout/toolbar_fragment_activity_engine_control_0");
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
