/*
 * Resolves six layouts of this module to their binding classes for the data binding library. A
 * resource id goes through layoutIds to a local code from 1 to 6. getDataBinder then demands the
 * root view's exact layout tag and does one of two things. Four layouts get a constructor that
 * takes the view and component. For fragment_assistance_plug_surfing and item_assistance_general
 * the binding is built in place: mapBindings collects the tagged views, the binding is created
 * from them, flagged fully dirty, stored on the root view and invalidated. getLayoutId answers the
 * reverse question through LayoutTagMap, and collectDependencies lists the mappers of other
 * modules.
 */
package com.pelderio.help;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.ActivityFormSrcBinding;
import unnamed.ContactUsBinding;
import unnamed.FragmentAssistancePlugSurfingBinding;
import unnamed.FragmentConfirmationFormSrcBinding;
import unnamed.FragmentContactAssistanceBinding;
import unnamed.GenericMessageBinding;
import unnamed.HashMapBuilder;
import unnamed.ToolbarDialogFragmentBinding;
import androidx.databinding.ViewBindingAccess;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 since layoutIds.get returns 0 for an id never put, which getDataBinder reads
   * as a miss.
   */
  private static final int LAYOUT_FRAGMENTASSISTANCEPLUGSURFING = 1;

  private static final int LAYOUT_FRAGMENTCONTACTASSISTANCE = 2;

  private static final int LAYOUT_ITEMASSISTANCEGENERAL = 3;

  private static final int LAYOUT_ACTIVITYFORMSRC = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONFORMSRC = 5;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 6;

  /**
   * The argument 3 is only an initial capacity; the array grows to hold the six entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_assistance_plug_surfing, LAYOUT_FRAGMENTASSISTANCEPLUGSURFING);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_contact_assistance, LAYOUT_FRAGMENTCONTACTASSISTANCE);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.item_assistance_general, LAYOUT_ITEMASSISTANCEGENERAL);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.activity_form_src, LAYOUT_ACTIVITYFORMSRC);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_confirmation_form_src, LAYOUT_FRAGMENTCONFIRMATIONFORMSRC);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.authentication.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.commons.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.personrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id was never put into layoutIds, so the method returns null without reading
    // the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSISTANCEPLUGSURFING: {
          if ("layout/fragment_assistance_plug_surfing_0".equals(tag)) {
            Object includes = FragmentAssistancePlugSurfingBinding.includes;
            // The count 4 sizes the returned array and must cover the highest index read below,
            // bindings[3]; the included app bar comes back at index 1 as its own binding object.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, FragmentAssistancePlugSurfingBinding.includes, FragmentAssistancePlugSurfingBinding.viewsWithIds);
            ToolbarDialogFragmentBinding appBar = (ToolbarDialogFragmentBinding) bindings[1];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            ProgressBar progressBar = (ProgressBar) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            FragmentAssistancePlugSurfingBinding binding = new FragmentAssistancePlugSurfingBinding(component, view, appBar, rootLayout, progressBar, recyclerView);
            // -1L sets every bit of dirtyFlags, so the first binding pass treats all bound
            // expressions as changed.
            binding.dirtyFlags = -1L;
            // Links the included app bar binding back to its containing binding
            ViewDataBinding containedBinding = binding.appBar;
            if (containedBinding != null) {
              ViewBindingAccess.setContainingBinding(containedBinding, binding);
            }
            binding.rootLayout.setTag(null);
            // The binding is kept as a keyed tag under R.id.dataBinding, separate from the plain
            // tag cleared just above.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll requests the first binding pass only after the binding is fully wired,
            // including the containing link set above.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_assistance_plug_surfing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACTASSISTANCE: {
          if ("layout/fragment_contact_assistance_0".equals(tag)) {
            return new FragmentContactAssistanceBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_contact_assistance is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMASSISTANCEGENERAL: {
          if ("layout/item_assistance_general_0".equals(tag)) {
            Object viewsWithIds = GenericMessageBinding.sViewsWithIds;
            // null is passed for includes since no included binding is read from this array, and 7
            // gives indexes 0 to 6, the highest of which is read below.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 7, null, GenericMessageBinding.sViewsWithIds);
            TextView textView4 = (TextView) bindings[4];
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            View childView1 = (View) bindings[1];
            ImageView imageView = (ImageView) bindings[5];
            OneButton button = (OneButton) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            // Constructor order differs from index order: textView4 (index 4) comes first and
            // textView2 (index 2) last, so any change to the layout must keep both in step.
            GenericMessageBinding binding = new GenericMessageBinding(component, view, textView4, contentLayout, rootLayout, imageView, button, textView2);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for item_assistance_general is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORMSRC: {
          if ("layout/activity_form_src_0".equals(tag)) {
            return new ActivityFormSrcBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for activity_form_src is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONFORMSRC: {
          if ("layout/fragment_confirmation_form_src_0".equals(tag)) {
            return new FragmentConfirmationFormSrcBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_confirmation_form_src is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is not in layoutIds; every mapped case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with no switch in this method, every path returns
      // null.
      final Object tag = views[0].getTag();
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
    // Example: "layout/fragment_contact_us_0" gives R.layout.fragment_contact_us; null and unknown
    // tags give 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      // putPair receives this map together with the tag and layout of
      // fragment_assistance_plug_surfing and fragment_contact_assistance; the remaining four pairs
      // are put directly.
      HashMapBuilder.putPair(com.dacia.mydacia.one.fr.R.layout.fragment_assistance_plug_surfing, tagToLayoutId, "layout/fragment_assistance_plug_surfing_0", com.dacia.mydacia.one.fr.R.layout.fragment_contact_assistance, "layout/fragment_contact_assistance_0");
      tagToLayoutId.put("layout/item_assistance_general_0", com.dacia.mydacia.one.fr.R.layout.item_assistance_general);
      tagToLayoutId.put("layout/activity_form_src_0", com.dacia.mydacia.one.fr.R.layout.activity_form_src);
      tagToLayoutId.put("layout/fragment_confirmation_form_src_0", com.dacia.mydacia.one.fr.R.layout.fragment_confirmation_form_src);
      tagToLayoutId.put("layout/fragment_contact_us_0", com.dacia.mydacia.one.fr.R.layout.fragment_contact_us);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
