/*
 * Resolves this module's seven layouts to binding objects for the data binding library. A resource
 * id is turned into a local code from 1 to 7 through layoutIds, and getDataBinder checks the root
 * view's exact tag. For most layouts it then calls a binding constructor taking the view and
 * component. For calendar_collapse_view, monthly_header_overview and toolbar_activity it instead
 * gathers the tagged views with mapBindings, builds the binding from them, marks it fully dirty,
 * attaches it to the root view and invalidates it. getLayoutId maps a tag back to its resource id
 * through LayoutTagMap, and collectDependencies supplies the mappers of nine other modules.
 */
package com.pelderio.kamereonui;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelderio.kamereonui.widget.CustomConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CalendarCollapseViewBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentChargeHistoryBinding;
import unnamed.FragmentToolbarBinding;
import unnamed.HashMapBuilder;
import unnamed.MonthlyHeaderOverviewBinding;
import unnamed.NotificationBinding;
import unnamed.OtpSwitchBinding;
import unnamed.ToolbarActivityBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because SparseIntArray.get yields 0 for an id never put, and getDataBinder
   * reads 0 as not handled here.
   */
  private static final int LAYOUT_CALENDARCOLLAPSEVIEW = 1;

  private static final int LAYOUT_FRAGMENTCHARGEHISTORY = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONOTP = 3;

  private static final int LAYOUT_ITEMOTPNOTIF = 4;

  private static final int LAYOUT_MONTHLYHEADEROVERVIEW = 5;

  private static final int LAYOUT_TOOLBARACTIVITY = 6;

  private static final int LAYOUT_TOOLBARFRAGMENTACTIVITY = 7;

  /**
   * Seven entries for seven layouts; each resource id below maps to the code constant of the same
   * name.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.calendar_collapse_view, LAYOUT_CALENDARCOLLAPSEVIEW);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_charge_history, LAYOUT_FRAGMENTCHARGEHISTORY);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.fragment_notification_otp, LAYOUT_FRAGMENTNOTIFICATIONOTP);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.item_otp_notif, LAYOUT_ITEMOTPNOTIF);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.monthly_header_overview, LAYOUT_MONTHLYHEADEROVERVIEW);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.toolbar_activity, LAYOUT_TOOLBARACTIVITY);
    layoutIds.put(com.dacia.mydacia.one.fr.R.layout.toolbar_fragment_activity, LAYOUT_TOOLBARFRAGMENTACTIVITY);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
    result.add(new com.pelderio.analytics.DataBinderMapperImpl());
    result.add(new com.pelderio.carrepo.DataBinderMapperImpl());
    result.add(new com.pelderio.core.DataBinderMapperImpl());
    result.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
    result.add(new com.pelderio.myrui.DataBinderMapperImpl());
    result.add(new com.pelderio.shared.DataBinderMapperImpl());
    result.add(new renault.glue.kamareon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id not in layoutIds gives 0, so the tag is never read and null is
    // returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARCOLLAPSEVIEW: {
          if ("layout/calendar_collapse_view_0".equals(tag)) {
            Object viewsWithIds = CalendarCollapseViewBinding.viewsWithIds;
            // The count 4 gives indexes 0 to 3, the highest read below; null is passed for
            // includes.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 4, null, CalendarCollapseViewBinding.viewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            CalendarCollapseViewBinding binding = new CalendarCollapseViewBinding(component, view, rootLayout);
            // -1L sets all bits of dirtyFlags, so the first pass rebinds every expression.
            binding.dirtyFlags = -1L;
            // The plain tag on rootView is cleared and the binding is stored under the
            // R.id.dataBinding key instead, before invalidateAll starts the first pass.
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for calendar_collapse_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHARGEHISTORY: {
          if ("layout/fragment_charge_history_0".equals(tag)) {
            // This layout gets its binding straight from a constructor taking the view and
            // component; no mapBindings call is made here.
            return new FragmentChargeHistoryBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_charge_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONOTP: {
          if ("layout/fragment_notification_otp_0".equals(tag)) {
            return new NotificationBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for fragment_notification_otp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOTPNOTIF: {
          if ("layout/item_otp_notif_0".equals(tag)) {
            return new OtpSwitchBinding(view, component);
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for item_otp_notif is invalid. Received: ", tag));
        }
        case  LAYOUT_MONTHLYHEADEROVERVIEW: {
          if ("layout/monthly_header_overview_0".equals(tag)) {
            Object viewsWithIds = MonthlyHeaderOverviewBinding.viewsWithIds;
            // 12 slots cover indexes 0 to 11; the count must stay at least one above the highest
            // index read, or the casts below fail with an out-of-range index.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 12, null, MonthlyHeaderOverviewBinding.viewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            Guideline guideline = (Guideline) bindings[4];
            CustomConstraintLayout rootLayout = (CustomConstraintLayout) bindings[0];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            TextView textView11 = (TextView) bindings[11];
            View childView5 = (View) bindings[5];
            // The constructor takes eleven arguments in an order unlike the index order:
            // imageView7 and imageView10 come before imageView2 and imageView1, and childView5 is
            // last, so any change to the layout must update both.
            MonthlyHeaderOverviewBinding binding = new MonthlyHeaderOverviewBinding(component, view, imageView7, imageView10, imageView2, imageView1, rootLayout, textView6, textView8, textView9, childView5);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for monthly_header_overview is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARACTIVITY: {
          if ("layout/toolbar_activity_0".equals(tag)) {
            Object viewsWithIds = ToolbarActivityBinding.viewsWithIds;
            // Two slots: the AppBarLayout at index 0 and the MaterialToolbar at index 1.
            Object[] bindings = BaseDataBinding.mapBindings(component, view, 2, null, ToolbarActivityBinding.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
            ToolbarActivityBinding binding = new ToolbarActivityBinding(component, view, appBarLayout, toolbar);
            binding.dirtyFlags = -1L;
            // Here the tag cleared is the one on appBarLayout, the view read from index 0.
            binding.appBarLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for toolbar_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARFRAGMENTACTIVITY: {
          if ("layout/toolbar_fragment_activity_0".equals(tag)) {
            return new FragmentToolbarBinding(view, component);
          }
          // Every mismatched tag in these cases throws IllegalArgumentException with a message
          // formed through HashMapBuilder.concat, so a registered layout never reaches the final
          // null.
          throw new IllegalArgumentException(unnamed.HashMapBuilder.concat("The tag for toolbar_fragment_activity is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null first, which keeps views[0] in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and no layout code here leads anywhere but null.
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
    // Example: "layout/item_otp_notif_0" gives R.layout.item_otp_notif; a null or unknown tag
    // gives 0.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // Each putPair call gets this map and two tag/layout pairs, six pairs across the three
      // calls; the seventh pair is put directly below.
      HashMapBuilder.putPair(com.dacia.mydacia.one.fr.R.layout.calendar_collapse_view, tagToLayoutId, "layout/calendar_collapse_view_0", com.dacia.mydacia.one.fr.R.layout.fragment_charge_history, "layout/fragment_charge_history_0");
      HashMapBuilder.putPair(com.dacia.mydacia.one.fr.R.layout.fragment_notification_otp, tagToLayoutId, "layout/fragment_notification_otp_0", com.dacia.mydacia.one.fr.R.layout.item_otp_notif, "layout/item_otp_notif_0");
      HashMapBuilder.putPair(com.dacia.mydacia.one.fr.R.layout.monthly_header_overview, tagToLayoutId, "layout/monthly_header_overview_0", com.dacia.mydacia.one.fr.R.layout.toolbar_activity, "layout/toolbar_activity_0");
      tagToLayoutId.put("layout/toolbar_fragment_activity_0", com.dacia.mydacia.one.fr.R.layout.toolbar_fragment_activity);
    }
  }

  /** The names of the binding variables are not kept in this mapper. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
