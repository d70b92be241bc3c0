/*
 * Turns views inflated from five layouts into their binding classes and leaves every other layout
 * to the dependency mappers it lists. A layout resource id is first mapped through layoutIdMap to
 * a small local id. The root view's plain tag must then equal the expected string ending in "_0",
 * and a match builds the binding class. A mismatch throws IllegalArgumentException.
 * InnerLayoutTagSet holds the reverse path, from tag string to layout id, for getLayoutId, so the
 * two tables and the switch list the same five layouts.
 */
package com.pelderio.trackorder;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.HashMapBuilder;
import unnamed.OrderItemViewBinding;
import unnamed.OrdersListBinding;
import unnamed.FragmentProfileOrderDetailBinding;
import unnamed.TrackOrderBinding;
import unnamed.TrackOrderDetailBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTPROFILEORDERDETAIL = 1;

  private static final int LAYOUT_FRAGMENTTRACKORDERDETAIL = 2;

  private static final int LAYOUT_FRAGMENTTRACKORDERPROFILE = 3;

  private static final int LAYOUT_ORDERCARDITEM = 4;

  private static final int LAYOUT_TRACKORDERDETAILHEADER = 5;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.fragment_profile_order_detail, LAYOUT_FRAGMENTPROFILEORDERDETAIL);
    layoutIdMap.put(R.layout.fragment_trackorder_detail, LAYOUT_FRAGMENTTRACKORDERDETAIL);
    layoutIdMap.put(R.layout.fragment_trackorder_profile, LAYOUT_FRAGMENTTRACKORDERPROFILE);
    layoutIdMap.put(R.layout.order_card_item, LAYOUT_ORDERCARDITEM);
    layoutIdMap.put(R.layout.trackorder_detail_header, LAYOUT_TRACKORDERDETAILHEADER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, matching the capacity. They include the shared mapper, whose own
    // list names further mappers.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.common.features.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId R.layout.order_card_item gives 4, so the tag check and the switch run. A
    // layout id not in the map gives 0 and goes straight to the final null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout with no root tag fails here with RuntimeException. A tag that is present
      // but wrong fails inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROFILEORDERDETAIL: {
          if ("layout/fragment_profile_order_detail_0".equals(tag)) {
            return new FragmentProfileOrderDetailBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_profile_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRACKORDERDETAIL: {
          if ("layout/fragment_trackorder_detail_0".equals(tag)) {
            // Only this case assembles its binding here: element 0 of the array returned by
            // BaseDataBinding.mapBindings is cast to RecyclerView and passed to the constructor.
            TrackOrderDetailBinding binding = new TrackOrderDetailBinding(bindingComponent, view,
                (RecyclerView) BaseDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
            // mark every binding as dirty and attach the binding to its root view
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            // Stores the binding under the R.id.dataBinding key, a keyed tag kept apart from the
            // plain tag compared above, so the layout tag string is left unchanged.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_trackorder_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTRACKORDERPROFILE: {
          if ("layout/fragment_trackorder_profile_0".equals(tag)) {
            return new OrdersListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for fragment_trackorder_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ORDERCARDITEM: {
          if ("layout/order_card_item_0".equals(tag)) {
            // This binding takes an array of views, so the single root is wrapped in a one-element
            // array. The View[] overload below passes its array through as is.
            return new OrderItemViewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for order_card_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TRACKORDERDETAILHEADER: {
          if ("layout/trackorder_detail_header_0".equals(tag)) {
            return new TrackOrderBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for trackorder_detail_header is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for a layout id this mapper does not map, since each case returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only order_card_item is handled here. Another mapped layout, such as
      // fragment_trackorder_detail, falls out of this switch, which has no default, and returns
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERCARDITEM: {
          if ("layout/order_card_item_0".equals(tag)) {
            return new OrderItemViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException(HashMapBuilder.concat("The tag for order_card_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/order_card_item_0" yields R.layout.order_card_item, while a null or unknown
    // tag yields 0.
    Integer tmpVal = InnerLayoutTagSet.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutTagSet {
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(5);

    static {
      // Each putPair call receives this map and two layout ids with their tag strings, and the
      // fifth entry is put directly. A layout added to the switch also needs its tag here for
      // getLayoutId to find it.
      HashMapBuilder.putPair(R.layout.fragment_profile_order_detail, tagLayoutIds, "layout/fragment_profile_order_detail_0",
          R.layout.fragment_trackorder_detail, "layout/fragment_trackorder_detail_0");
      HashMapBuilder.putPair(R.layout.fragment_trackorder_profile, tagLayoutIds, "layout/fragment_trackorder_profile_0",
          R.layout.order_card_item, "layout/order_card_item_0");
      tagLayoutIds.put("layout/trackorder_detail_header_0", R.layout.trackorder_detail_header);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
