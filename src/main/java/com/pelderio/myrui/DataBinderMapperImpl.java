/*
 * Turns layout resource ids and root-view tags into the matching ViewDataBinding objects for this
 * module's layouts, as the androidx DataBinderMapper contract asks. Two static tables drive the
 * lookups. layoutIds turns a resource id into a small positive case number, which selects a branch
 * in either getDataBinder overload. LayoutTagLookup.tagToLayoutId goes the other way, from a root
 * tag string back to the resource id, and getLayoutId uses it. Each binding branch first checks
 * that the root view's tag is the exact "layout/<name>_0" string, then builds the binding, and
 * collectDependencies lists the other modules' mappers.
 */
package com.pelderio.myrui;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SvtErrorBinding;
import unnamed.InformationPictoContentViewBinding;
import unnamed.DaysSelectionBinding;
import unnamed.WarningViewBinding;
import unnamed.ItemToggleBinding;
import unnamed.BlockInfoBinding;
import unnamed.ItemVehicleInfoSrcBinding;
import unnamed.CallDetailBinding;
import androidx.databinding.ViewDataBinding;
import unnamed.CustomDialogBinding;
import unnamed.GenericItemBinding;
import unnamed.HashMapBuilder;
import unnamed.ItemLayoutBinding;
import unnamed.ListPopupButtonItemBinding;
import unnamed.ThreeItemBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.BindingHolder;
import unnamed.ListPopupBinding;
import unnamed.AraCarStatusItemBisBinding;
import unnamed.RadioButtonBinding;
import unnamed.ListPopupTitleBinding;
import unnamed.PickerItem2Binding;
import unnamed.PickerItemBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.PasswordCheckLayoutBinding;
import unnamed.ItemBubbleViewBinding;
import unnamed.PickerItemLayoutBinding;
import unnamed.LayoutStatusItemBinding;
import unnamed.LayoutStatusPanelBinding;
import unnamed.ToolbarDialogFragmentBinding;
import unnamed.FragmentDataPrivacyDialogBinding;
import unnamed.ActivitySeeProcessBinding;
import unnamed.ToolbarLayoutBinding2;

/**
 * The three lookups depend on each layout being listed consistently: a put in layoutIds, a tag in
 * LayoutTagLookup, and a case with the same number in getDataBinder. If one of these is left out,
 * a layout either resolves to null or throws for a tag that is correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 29 used in both switches.
     * SparseIntArray.get returns 0 for a missing key, so every case number must stay positive.
     * Otherwise the "<= 0" checks would treat a real layout as unknown. The constructor argument
     * only sizes the array at the start, and the array grows as more puts arrive.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(28);

    static {
        // Each number here must match the case label that builds that layout's binding. For
        // example, 1 is handled by case 1, which expects the tag "layout/activity_see_process_0".
        layoutIds.put(R.layout.activity_see_process, 1);
        layoutIds.put(R.layout.ara_car_status_item_bis, 2);
        layoutIds.put(R.layout.block_info, 3);
        layoutIds.put(R.layout.day_selector, 4);
        layoutIds.put(R.layout.fragment_custom_dialog, 5);
        layoutIds.put(R.layout.fragment_data_privacy_dialog, 6);
        layoutIds.put(R.layout.fragment_svt_kamereon_dialog, 7);
        layoutIds.put(R.layout.generic_item_line, 8);
        layoutIds.put(R.layout.include_toggle_expanded, 9);
        layoutIds.put(R.layout.information_picto_content_view, 10);
        layoutIds.put(R.layout.item_bubble_view, 11);
        layoutIds.put(R.layout.item_day_selector_toggle, 12);
        layoutIds.put(R.layout.item_generic_line, 13);
        layoutIds.put(R.layout.item_vehicle_info_src, 14);
        layoutIds.put(R.layout.layout_one_radio_button, 15);
        layoutIds.put(R.layout.layout_status_item, 16);
        layoutIds.put(R.layout.layout_status_panel, 17);
        layoutIds.put(R.layout.list_popup_button_item, 18);
        layoutIds.put(R.layout.list_popup_button_view, 19);
        layoutIds.put(R.layout.list_popup_menu, 20);
        layoutIds.put(R.layout.list_popup_title, 21);
        layoutIds.put(R.layout.password_check_layout, 22);
        layoutIds.put(R.layout.picker_item2, 23);
        layoutIds.put(R.layout.picker_item_layout, 24);
        layoutIds.put(R.layout.toolbar_dialog_fragment, 25);
        layoutIds.put(R.layout.toolbar_dialog_fragment_with_close_button, 26);
        layoutIds.put(R.layout.view_contact_us_collapsible_widget, 27);
        // Numbers 1 to 28 follow the layout names alphabetically; picker_item is appended below as
        // 29 and not slotted into that order.
        layoutIds.put(R.layout.warning_view, 28);
        // ScrollablePickerView's item (PickerAdapter inflates it through DataBindingUtil)
        layoutIds.put(R.layout.picker_item, 29);
    }

    /**
     * Returns the mappers of the other modules whose layouts this module can meet, so lookups can
     * go beyond the layouts listed in layoutIds. It builds a new list on every call, and each
     * entry is a fresh instance.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of add calls below, so the list never has to resize
        // while it is filled.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.googleservices.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.analytics.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.carrepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.maintenancerepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.shared.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * A static nested holder class runs its initializer only on first use. The tag map is
     * therefore built when getLayoutId first reads it, not when DataBinderMapperImpl loads.
     */
    public static final class LayoutTagLookup {
        /**
         * Keys are root-view tag strings such as "layout/block_info_0", and values are R.layout
         * ids. It holds the reverse of the pairing that getDataBinder checks in each case.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(28);

        static {
            // Each putTwo call takes a layout id, the target map, that layout's tag, a second
            // layout id and its tag, so one call carries two id/tag pairs. The pairs follow the
            // same order as the layoutIds puts.
            HashMapBuilder.putTwo(R.layout.activity_see_process, tagToLayoutId, "layout/activity_see_process_0", R.layout.ara_car_status_item_bis, "layout/ara_car_status_item_bis_0");
            HashMapBuilder.putTwo(R.layout.block_info, tagToLayoutId, "layout/block_info_0", R.layout.day_selector, "layout/day_selector_0");
            HashMapBuilder.putTwo(R.layout.fragment_custom_dialog, tagToLayoutId, "layout/fragment_custom_dialog_0", R.layout.fragment_data_privacy_dialog, "layout/fragment_data_privacy_dialog_0");
            HashMapBuilder.putTwo(R.layout.fragment_svt_kamereon_dialog, tagToLayoutId, "layout/fragment_svt_kamereon_dialog_0", R.layout.generic_item_line, "layout/generic_item_line_0");
            HashMapBuilder.putTwo(R.layout.include_toggle_expanded, tagToLayoutId, "layout/include_toggle_expanded_0", R.layout.information_picto_content_view, "layout/information_picto_content_view_0");
            HashMapBuilder.putTwo(R.layout.item_bubble_view, tagToLayoutId, "layout/item_bubble_view_0", R.layout.item_day_selector_toggle, "layout/item_day_selector_toggle_0");
            HashMapBuilder.putTwo(R.layout.item_generic_line, tagToLayoutId, "layout/item_generic_line_0", R.layout.item_vehicle_info_src, "layout/item_vehicle_info_src_0");
            HashMapBuilder.putTwo(R.layout.layout_one_radio_button, tagToLayoutId, "layout/layout_one_radio_button_0", R.layout.layout_status_item, "layout/layout_status_item_0");
            HashMapBuilder.putTwo(R.layout.layout_status_panel, tagToLayoutId, "layout/layout_status_panel_0", R.layout.list_popup_button_item, "layout/list_popup_button_item_0");
            HashMapBuilder.putTwo(R.layout.list_popup_button_view, tagToLayoutId, "layout/list_popup_button_view_0", R.layout.list_popup_menu, "layout/list_popup_menu_0");
            HashMapBuilder.putTwo(R.layout.list_popup_title, tagToLayoutId, "layout/list_popup_title_0", R.layout.password_check_layout, "layout/password_check_layout_0");
            HashMapBuilder.putTwo(R.layout.picker_item2, tagToLayoutId, "layout/picker_item2_0", R.layout.picker_item_layout, "layout/picker_item_layout_0");
            HashMapBuilder.putTwo(R.layout.toolbar_dialog_fragment, tagToLayoutId, "layout/toolbar_dialog_fragment_0", R.layout.toolbar_dialog_fragment_with_close_button, "layout/toolbar_dialog_fragment_with_close_button_0");
            HashMapBuilder.putTwo(R.layout.view_contact_us_collapsible_widget, tagToLayoutId, "layout/view_contact_us_collapsible_widget_0", R.layout.warning_view, "layout/warning_view_0");
            // picker_item is added directly with the tag as key, since it has no partner to pair
            // with in a putTwo call.
            tagToLayoutId.put("layout/picker_item_0", R.layout.picker_item);
        }
    }

    /**
     * Resolves a single-root layout. The resource id is looked up in layoutIds, the root tag is
     * checked, and then the branch for that case number builds the binding. It returns null only
     * when the layout is not in layoutIds or has no branch. A known layout with a missing tag or a
     * tag that does not match throws instead of returning null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.block_info maps to 3, while an id from another module is absent
        // and yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A zero result means "not this module's layout". It is rejected before the tag is read,
        // so a foreign view without a tag does not trigger the exception below.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is the plain view tag, which is separate from the keyed tag stored under
        // R.id.dataBinding later in each branch.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the "_0" tag for its layout. For example, a block_info root
        // tagged "layout/block_info_1" falls to the IllegalArgumentException, which includes the
        // received tag in its message.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_see_process_0".equals(tag)) {
                    // Six slots are requested, and indices 0 to 5 are cast below to the types this
                    // layout's views have at those positions. If the layout's views or the
                    // viewsWithIds array change, these indices and casts must change with them, or
                    // a ClassCastException follows.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 6, null, ActivitySeeProcessBinding.viewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                    OneButton button = (OneButton) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ViewPager pager = (ViewPager) bindings[3];
                    ViewPagerPageIndicator indicator = (ViewPagerPageIndicator) bindings[4];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    // The constructor receives button, rootLayout, pager, indicator and toolbar,
                    // in the order its parameters expect.
                    ActivitySeeProcessBinding binding = new ActivitySeeProcessBinding(bindingComponent, view, button, rootLayout, pager, indicator, toolbar);
                    // -1L sets every bit of the 64-bit flags field before i() is first called.
                    binding.dirtyFlags = -1L;
                    // Clears the tag left on this view by the layout, after the root tag has
                    // already been checked above.
                    binding.rootLayout.setTag(null);
                    // Stores the binding under the R.id.dataBinding key so it can be found from
                    // the root view later. This happens before i() is called.
                    view.setTag(R.id.dataBinding, binding);
                    // Every branch that builds its binding here ends in the same order: set the
                    // flags, clear the tags, store the keyed tag, then call i().
                    binding.i();
                    return binding;
                }
                // Reached when the layout id matched case 1 but the view carries another layout's
                // tag or a different suffix.
                throw new IllegalArgumentException("The tag for activity_see_process is invalid. Received: " + tag);
            case 2:
                if ("layout/ara_car_status_item_bis_0".equals(tag)) {
                    // Eight slots, indices 0 to 7. Only five of these views go to the constructor,
                    // and the tags of those five are then cleared through the binding's own
                    // fields.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 8, null, AraCarStatusItemBisBinding.viewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) bindings[0];
                    Guideline guideline = (Guideline) bindings[5];
                    ImageView endImage = (ImageView) bindings[6];
                    ImageView statusImage = (ImageView) bindings[4];
                    ImageView iconImage = (ImageView) bindings[1];
                    TextView extraText = (TextView) bindings[7];
                    TextView labelText = (TextView) bindings[2];
                    TextView valueText = (TextView) bindings[3];
                    // The argument order is root, status image, icon image, label text, value
                    // text. The fields cleared below (rootLayout, labelView, valueView,
                    // statusIcon, itemIcon) are read back from the binding, not from these locals.
                    AraCarStatusItemBisBinding binding = new AraCarStatusItemBisBinding(bindingComponent, view, rootLayout, statusImage, iconImage, labelText, valueText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.labelView.setTag(null);
                    binding.valueView.setTag(null);
                    binding.statusIcon.setTag(null);
                    binding.itemIcon.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ara_car_status_item_bis is invalid. Received: " + tag);
            case 3:
                if ("layout/block_info_0".equals(tag)) {
                    // No viewsWithIds array is passed here. All three slots are cast and handed to
                    // the constructor, and all three have their tags cleared.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                    LinearLayout infoLayout = (LinearLayout) bindings[0];
                    ImageView infoIcon = (ImageView) bindings[1];
                    TextView infoText = (TextView) bindings[2];
                    BlockInfoBinding binding = new BlockInfoBinding(bindingComponent, view, infoLayout, infoIcon, infoText);
                    binding.dirtyFlags = -1L;
                    binding.infoLayout.setTag(null);
                    binding.infoIcon.setTag(null);
                    binding.infoText.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for block_info is invalid. Received: " + tag);
            case 4:
                if ("layout/day_selector_0".equals(tag)) {
                    // This binding is built by its constructor alone. This method does not set
                    // flags, clear tags or store the keyed tag for it, unlike the branches above.
                    return new DaysSelectionBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for day_selector is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_custom_dialog_0".equals(tag)) {
                    return new CustomDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_dialog is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_data_privacy_dialog_0".equals(tag)) {
                    return new FragmentDataPrivacyDialogBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_data_privacy_dialog is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_svt_kamereon_dialog_0".equals(tag)) {
                    return new SvtErrorBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_svt_kamereon_dialog is invalid. Received: " + tag);
            case 8:
                if ("layout/generic_item_line_0".equals(tag)) {
                    // Seven slots, read through GenericItemBinding.VIEW_IDS. The constructor
                    // receives the layout, icon, action image and title. Only itemLayout and
                    // titleView have their tags cleared.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 7, null, GenericItemBinding.VIEW_IDS);
                    LinearLayout itemLayout = (LinearLayout) bindings[0];
                    ImageView iconImage = (ImageView) bindings[2];
                    ImageView secondaryImage = (ImageView) bindings[5];
                    ImageView endImage = (ImageView) bindings[6];
                    ImageView actionImage = (ImageView) bindings[4];
                    TextView subtitleText = (TextView) bindings[3];
                    TextView titleText = (TextView) bindings[1];
                    GenericItemBinding binding = new GenericItemBinding(bindingComponent, view, itemLayout, iconImage, actionImage, titleText);
                    binding.dirtyFlags = -1L;
                    binding.itemLayout.setTag(null);
                    binding.titleView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for generic_item_line is invalid. Received: " + tag);
            case 9:
                if ("layout/include_toggle_expanded_0".equals(tag)) {
                    // The layout has a single slot, so index 0 is read straight from the returned
                    // array and cast to FrameLayout.
                    FrameLayout frameLayout = (FrameLayout) BaseDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    BindingHolder binding = new BindingHolder(bindingComponent, view, frameLayout);
                    // This binding class keeps its flags in a field named state instead of
                    // dirtyFlags. It is still set to -1L before i() is called.
                    binding.state = -1L;
                    binding.frameLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for include_toggle_expanded is invalid. Received: " + tag);
            case 10:
                if ("layout/information_picto_content_view_0".equals(tag)) {
                    // Three slots. Only the CardView's tag is cleared, although the image and text
                    // are also passed to the constructor.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 3, null, InformationPictoContentViewBinding.viewsWithIds);
                    CardView cardView = (CardView) bindings[0];
                    AppCompatImageView pictoImage = (AppCompatImageView) bindings[1];
                    TextView contentText = (TextView) bindings[2];
                    InformationPictoContentViewBinding binding = new InformationPictoContentViewBinding(bindingComponent, view, cardView, pictoImage, contentText);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for information_picto_content_view is invalid. Received: " + tag);
            case 11:
                if ("layout/item_bubble_view_0".equals(tag)) {
                    return new ItemBubbleViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_bubble_view is invalid. Received: " + tag);
            case 12:
                if ("layout/item_day_selector_toggle_0".equals(tag)) {
                    return new ItemToggleBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_day_selector_toggle is invalid. Received: " + tag);
            case 13:
                if ("layout/item_generic_line_0".equals(tag)) {
                    // Eight slots, with a ProgressBar at index 6. The constructor receives the
                    // layout, icon and title. The tags are then cleared through the binding's
                    // container and titleView fields.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 8, null, ItemLayoutBinding.viewsWithIds);
                    LinearLayout itemLayout = (LinearLayout) bindings[0];
                    ImageView iconImage = (ImageView) bindings[2];
                    ImageView secondaryImage = (ImageView) bindings[5];
                    ImageView endImage = (ImageView) bindings[7];
                    ImageView actionImage = (ImageView) bindings[4];
                    TextView subtitleText = (TextView) bindings[3];
                    ProgressBar progressBar = (ProgressBar) bindings[6];
                    TextView titleText = (TextView) bindings[1];
                    ItemLayoutBinding binding = new ItemLayoutBinding(bindingComponent, view, itemLayout, iconImage, titleText);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.titleView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_generic_line is invalid. Received: " + tag);
            case 14:
                if ("layout/item_vehicle_info_src_0".equals(tag)) {
                    // Six slots, but only the MaterialCardView at index 0 goes to the constructor,
                    // and only its tag is cleared.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 6, null, ItemVehicleInfoSrcBinding.viewsWithIds);
                    MaterialCardView cardView = (MaterialCardView) bindings[0];
                    AppCompatImageView sourceImage = (AppCompatImageView) bindings[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                    TextView titleText = (TextView) bindings[3];
                    TextView detailText = (TextView) bindings[5];
                    TextView subtitleText = (TextView) bindings[4];
                    ItemVehicleInfoSrcBinding binding = new ItemVehicleInfoSrcBinding(bindingComponent, view, cardView);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_vehicle_info_src is invalid. Received: " + tag);
            case 15:
                if ("layout/layout_one_radio_button_0".equals(tag)) {
                    // The single root is wrapped in a one-element array so the same View[]
                    // constructor serves this overload and the multi-root one.
                    return new RadioButtonBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_one_radio_button is invalid. Received: " + tag);
            case 16:
                if ("layout/layout_status_item_0".equals(tag)) {
                    return new LayoutStatusItemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_status_item is invalid. Received: " + tag);
            case 17:
                if ("layout/layout_status_panel_0".equals(tag)) {
                    return new LayoutStatusPanelBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_status_panel is invalid. Received: " + tag);
            case 18:
                if ("layout/list_popup_button_item_0".equals(tag)) {
                    return new ListPopupButtonItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for list_popup_button_item is invalid. Received: " + tag);
            case 19:
                if ("layout/list_popup_button_view_0".equals(tag)) {
                    return new ThreeItemBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for list_popup_button_view is invalid. Received: " + tag);
            case 20:
                if ("layout/list_popup_menu_0".equals(tag)) {
                    return new ListPopupBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for list_popup_menu is invalid. Received: " + tag);
            case 21:
                if ("layout/list_popup_title_0".equals(tag)) {
                    // One slot, read at index 0 directly. The TextView is both the constructor
                    // argument and the only view whose tag is cleared.
                    TextView titleText = (TextView) BaseDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
                    ListPopupTitleBinding binding = new ListPopupTitleBinding(bindingComponent, view, titleText);
                    binding.dirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for list_popup_title is invalid. Received: " + tag);
            case 22:
                if ("layout/password_check_layout_0".equals(tag)) {
                    return new PasswordCheckLayoutBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for password_check_layout is invalid. Received: " + tag);
            case 23:
                if ("layout/picker_item2_0".equals(tag)) {
                    return new PickerItem2Binding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for picker_item2 is invalid. Received: " + tag);
            case 24:
                if ("layout/picker_item_layout_0".equals(tag)) {
                    return new PickerItemLayoutBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for picker_item_layout is invalid. Received: " + tag);
            case 25:
                if ("layout/toolbar_dialog_fragment_0".equals(tag)) {
                    // Two slots: the AppBarLayout at 0 and the MaterialToolbar at 1. Both go to
                    // the constructor, and only the app bar's tag is cleared.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 2, null, ToolbarDialogFragmentBinding.viewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                    ToolbarDialogFragmentBinding binding = new ToolbarDialogFragmentBinding(bindingComponent, view, appBarLayout, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for toolbar_dialog_fragment is invalid. Received: " + tag);
            case 26:
                if ("layout/toolbar_dialog_fragment_with_close_button_0".equals(tag)) {
                    // Four slots, read through ToolbarLayoutBinding2.sViewsWithIds. The
                    // constructor receives the app bar, toolbar and close button. Only the app
                    // bar's tag is cleared.
                    Object[] bindings = BaseDataBinding.mapBindings(bindingComponent, view, 4, null, ToolbarLayoutBinding2.sViewsWithIds);
                    ConstraintLayout toolbarContent = (ConstraintLayout) bindings[1];
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                    ImageButton closeButton = (ImageButton) bindings[3];
                    ToolbarLayoutBinding2 binding = new ToolbarLayoutBinding2(bindingComponent, view, appBarLayout, toolbar, closeButton);
                    binding.dirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for toolbar_dialog_fragment_with_close_button is invalid. Received: " + tag);
            case 27:
                if ("layout/view_contact_us_collapsible_widget_0".equals(tag)) {
                    // Like cases 15 to 17, 19 and 24, this layout is wrapped in a one-element
                    // array and uses the same constructor as the View[] overload below.
                    return new CallDetailBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_contact_us_collapsible_widget is invalid. Received: " + tag);
            case 28:
                if ("layout/warning_view_0".equals(tag)) {
                    return new WarningViewBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for warning_view is invalid. Received: " + tag);
            case 29:
                if ("layout/picker_item_0".equals(tag)) {
                    // picker_item uses the (view, component) constructor form, and its tag check
                    // works the same way as the earlier cases.
                    return new PickerItemBinding(view, bindingComponent);
                }
                throw new IllegalArgumentException("The tag for picker_item is invalid. Received: " + tag);
            // Every number stored in layoutIds (1 to 29) has a case above, so this branch only
            // handles a positive value that has no case.
            default:
                return null;
        }
    }

    /**
     * Resolves a layout whose root is made of several views. It accepts only the layouts listed in
     * the cases below. Every other layout, including ones the single-view overload handles,
     * returns null here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        // As in the single-view overload, a 0 from SparseIntArray means a layout not in this
        // module's table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the whole array is then passed to the
            // constructor.
            Object tag = views[0].getTag();
            if (tag != null) {
                switch (localizedLayoutId) {
                    case 15:
                        if ("layout/layout_one_radio_button_0".equals(tag)) {
                            return new RadioButtonBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_one_radio_button is invalid. Received: " + tag);
                    case 16:
                        if ("layout/layout_status_item_0".equals(tag)) {
                            return new LayoutStatusItemBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_status_item is invalid. Received: " + tag);
                    case 17:
                        if ("layout/layout_status_panel_0".equals(tag)) {
                            return new LayoutStatusPanelBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for layout_status_panel is invalid. Received: " + tag);
                    // These numbers fall through to default. So does any number between 1 and 14,
                    // 28 or 29, since none of them has a case here. For these layouts a View[]
                    // call returns null even when the tag is correct.
                    case 18:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 25:
                    case 26:
                    default:
                        return null;
                    case 19:
                        if ("layout/list_popup_button_view_0".equals(tag)) {
                            return new ThreeItemBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for list_popup_button_view is invalid. Received: " + tag);
                    case 24:
                        if ("layout/picker_item_layout_0".equals(tag)) {
                            return new PickerItemLayoutBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for picker_item_layout is invalid. Received: " + tag);
                    case 27:
                        if ("layout/view_contact_us_collapsible_widget_0".equals(tag)) {
                            return new CallDetailBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for view_contact_us_collapsible_widget is invalid. Received: " + tag);
                }
            } else {
                // A known layout whose first view has no tag is rejected. An unknown layout never
                // reaches this check.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            // Unknown layout ids return null before the views' tags are read.
            return null;
        }
    }

    /**
     * Returns the R.layout id for a root tag string, or 0 for a null or unlisted tag. For example,
     * "layout/warning_view_0" gives R.layout.warning_view, while "layout/warning_view_1" gives 0.
     * The 0 matches what layoutIds.get returns for a layout it does not know.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // The null check comes first because the lookup is done on a HashMap.
        if (tag == null || (num = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The names of the binding variables are not kept in this mapper.
        return null;
    }
}
