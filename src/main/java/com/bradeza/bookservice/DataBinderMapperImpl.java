/*
 * Finds the data binding object for the book service layouts. A layout resource id is turned into
 * a case number through layoutIds, and the root view's tag is checked against the expected
 * "layout/<name>_0" string. The matching binding class is then built around that view.
 * LayoutIdLookup holds the reverse table, from tag string to layout id, for the same seventeen
 * layouts. Both tables are filled in static initializers and are only read afterwards. Layouts not
 * listed here get null or 0, and collectDependencies supplies the mappers of the other modules,
 * which can be asked instead.
 */
package com.bradeza.bookservice;

import unnamed.BaseDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBookServiceBinding;
import unnamed.AvailabilityBinding;
import unnamed.AvailabilityItemBinding;
import unnamed.ConfirmationBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.DtdDtkBinding;
import unnamed.FragmentBookServiceAppointmentBinding;
import unnamed.FragmentBookServiceConfirmationBinding;
import unnamed.FragmentBookServiceDaySelectionBinding;
import unnamed.FragmentBookServiceFirstStepBinding;
import unnamed.FragmentPersonalDetailsBinding;
import unnamed.HashMapBuilder;
import unnamed.ItemEncartTopBinding;
import unnamed.LayoutServiceOptionSelectedBinding;
import unnamed.MaintenanceOperationBinding;
import unnamed.OperationItemBinding;
import unnamed.OperationItemBinding2;
import unnamed.SelectDayBindingImpl;
import unnamed.PickADealerBinding;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a case number from 1 to 17, used by the switch in getDataBinder.
     * SparseIntArray.get returns 0 for an id that was never put, and that 0 is how an unknown
     * layout is detected.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Keeps the reverse table in a nested class, so Java runs its static block only when
     * getLayoutId first touches it, not when the outer class loads.
     */
    public static final class LayoutIdLookup {
        /**
         * Ends up holding seventeen entries. The initial capacity of 16 is only a sizing hint, and
         * HashMap grows past it.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(16);

        static {
            // Each putPair call passes two layout ids, each followed by its tag string, with the
            // target map between them. Eight calls cover sixteen layouts.
            HashMapBuilder.putPair(R.layout.activity_book_service, layoutTags, "layout/activity_book_service_0", R.layout.fragment_book_service_appointment, "layout/fragment_book_service_appointment_0");
            HashMapBuilder.putPair(R.layout.fragment_book_service_confirmation, layoutTags, "layout/fragment_book_service_confirmation_0", R.layout.fragment_book_service_date_hour_range, "layout/fragment_book_service_date_hour_range_0");
            HashMapBuilder.putPair(R.layout.fragment_book_service_day_selection, layoutTags, "layout/fragment_book_service_day_selection_0", R.layout.fragment_book_service_first_step, "layout/fragment_book_service_first_step_0");
            HashMapBuilder.putPair(R.layout.fragment_dialog_congratulation, layoutTags, "layout/fragment_dialog_congratulation_0", R.layout.fragment_operations_step, "layout/fragment_operations_step_0");
            HashMapBuilder.putPair(R.layout.fragment_personal_details, layoutTags, "layout/fragment_personal_details_0", R.layout.fragment_service_choice, "layout/fragment_service_choice_0");
            HashMapBuilder.putPair(R.layout.item_encart_top, layoutTags, "layout/item_encart_top_0", R.layout.item_operation_confirmation_page, "layout/item_operation_confirmation_page_0");
            HashMapBuilder.putPair(R.layout.layout_service_option_selected, layoutTags, "layout/layout_service_option_selected_0", R.layout.operation_item, "layout/operation_item_0");
            HashMapBuilder.putPair(R.layout.soon_as_possible_area, layoutTags, "layout/soon_as_possible_area_0", R.layout.specific_day_and_weekdays_area, "layout/specific_day_and_weekdays_area_0");
            // The seventeenth layout has no partner, so it is added with a plain put. Its tag
            // string must match case 17 in getDataBinder and its entry in layoutIds.
            layoutTags.put("layout/fragment_pick_a_dealer_0", R.layout.fragment_pick_a_dealer);
        }
    }

    static {
        // The numbers 1 to 17 put here must match the case labels in getDataBinder. 0 must stay
        // unused, because it is the not-found value of SparseIntArray.get.
        SparseIntArray sparseIntArray = new SparseIntArray(16);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_book_service, 1);
        layoutIds.put(R.layout.fragment_book_service_appointment, 2);
        layoutIds.put(R.layout.fragment_book_service_confirmation, 3);
        layoutIds.put(R.layout.fragment_book_service_date_hour_range, 4);
        layoutIds.put(R.layout.fragment_book_service_day_selection, 5);
        layoutIds.put(R.layout.fragment_book_service_first_step, 6);
        layoutIds.put(R.layout.fragment_dialog_congratulation, 7);
        layoutIds.put(R.layout.fragment_operations_step, 8);
        layoutIds.put(R.layout.fragment_personal_details, 9);
        layoutIds.put(R.layout.fragment_service_choice, 10);
        layoutIds.put(R.layout.item_encart_top, 11);
        layoutIds.put(R.layout.item_operation_confirmation_page, 12);
        layoutIds.put(R.layout.layout_service_option_selected, 13);
        layoutIds.put(R.layout.operation_item, 14);
        layoutIds.put(R.layout.soon_as_possible_area, 15);
        layoutIds.put(R.layout.specific_day_and_weekdays_area, 16);
        // Adding a layout needs three edits kept in step: a new number here, a tag entry in
        // LayoutIdLookup and a case in the switch.
        layoutIds.put(R.layout.fragment_pick_a_dealer, 17);
    }

    /**
     * Builds the binding for a single root view inflated from layout i. Example: for
     * R.layout.operation_item, layoutIds gives 14, the tag must equal "layout/operation_item_0",
     * and an OperationItemBinding is returned. For a layout id not in the table, get yields 0 and
     * null comes back before the view is looked at.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to belong here, so views of other
        // modules' layouts are never rejected for a missing tag.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose view has no tag cannot be matched against its expected string,
            // so this fails hard instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        switch (i2) {
            case 1:
                // The tag must equal the layout name plus "_0". Any other value, even for the
                // right layout id, ends in an IllegalArgumentException that names the layout and
                // the received tag.
                if ("layout/activity_book_service_0".equals(tag)) {
                    return new ActivityBookServiceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for activity_book_service is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_book_service_appointment_0".equals(tag)) {
                    return new FragmentBookServiceAppointmentBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_service_appointment is invalid. Received: " + tag);
            case 3:
                if ("layout/fragment_book_service_confirmation_0".equals(tag)) {
                    return new FragmentBookServiceConfirmationBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_service_confirmation is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_book_service_date_hour_range_0".equals(tag)) {
                    // The binding class name here does not follow the layout name, but the tag
                    // check still uses the layout's own name.
                    return new SelectDayBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_service_date_hour_range is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_book_service_day_selection_0".equals(tag)) {
                    return new FragmentBookServiceDaySelectionBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_service_day_selection is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_book_service_first_step_0".equals(tag)) {
                    return new FragmentBookServiceFirstStepBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_book_service_first_step is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_dialog_congratulation_0".equals(tag)) {
                    // mapBindings is asked for 4 entries. The casts below read indexes 0 to 3,
                    // with the root ConstraintLayout at 0, and they rely on each position holding
                    // the cast type. If the layout's views change, these indexes must change with
                    // them, or a cast throws ClassCastException.
                    Object[] k = BaseDataBinding.mapBindings(dataBindingComponent, view, 4, null, ConfirmationBinding.VIEW_IDS);
                    OneButton oneButton = (OneButton) k[3];
                    ImageView imageView = (ImageView) k[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) k[0];
                    TextView textView = (TextView) k[2];
                    ConfirmationBinding confirmationBinding = new ConfirmationBinding(view, textView, constraintLayout, oneButton, dataBindingComponent);
                    // -1 has every bit set, so every bound field counts as changed and the first
                    // bind writes all of them.
                    confirmationBinding.dirtyFlags = -1;
                    // The plain tag of this view is cleared. The binding is then stored on the
                    // root view under R.id.dataBinding, so later lookups for this view find the
                    // same object.
                    confirmationBinding.button.setTag(null);
                    view.setTag(R.id.dataBinding, confirmationBinding);
                    // invalidateAll runs only after the flags are set and the binding is attached
                    // to the view, so the pending bind sees a fully built object.
                    confirmationBinding.invalidateAll();
                    return confirmationBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_congratulation is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_operations_step_0".equals(tag)) {
                    return new MaintenanceOperationBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_operations_step is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_personal_details_0".equals(tag)) {
                    // Thirteen entries, indexes 0 to 12. The root CoordinatorLayout is at 0 and a
                    // ConstraintLayout at 1. Each TextInputLayout sits one index before its edit
                    // text (2/3, 4/5, 6/7, 8/9, 10/11), and the button is at 12.
                    Object[] k2 = BaseDataBinding.mapBindings(dataBindingComponent, view, 13, null, FragmentPersonalDetailsBinding.VIEW_IDS);
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) k2[0];
                    ClearableTextInputEditText clearableTextInputEditText = (ClearableTextInputEditText) k2[7];
                    TextInputLayout textInputLayout = (TextInputLayout) k2[6];
                    ClearableTextInputEditText clearableTextInputEditText2 = (ClearableTextInputEditText) k2[3];
                    TextInputLayout textInputLayout2 = (TextInputLayout) k2[2];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) k2[1];
                    ClearableTextInputEditText clearableTextInputEditText3 = (ClearableTextInputEditText) k2[5];
                    TextInputLayout textInputLayout3 = (TextInputLayout) k2[4];
                    TextInputEditText textInputEditText = (TextInputEditText) k2[11];
                    TextInputLayout textInputLayout4 = (TextInputLayout) k2[10];
                    ClearableTextInputEditText clearableTextInputEditText4 = (ClearableTextInputEditText) k2[9];
                    TextInputLayout textInputLayout5 = (TextInputLayout) k2[8];
                    OneButton oneButton2 = (OneButton) k2[12];
                    // The constructor takes each edit text before its layout, in an order
                    // unrelated to the indexes: 7 and 6 first, then 3 and 2, 5 and 4, 11 and 10, 9
                    // and 8. Match arguments by variable when editing.
                    FragmentPersonalDetailsBinding fragmentPersonalDetailsBinding = new FragmentPersonalDetailsBinding(dataBindingComponent, view, coordinatorLayout, clearableTextInputEditText, textInputLayout, clearableTextInputEditText2, textInputLayout2, clearableTextInputEditText3, textInputLayout3, textInputEditText, textInputLayout4, clearableTextInputEditText4, textInputLayout5, oneButton2);
                    fragmentPersonalDetailsBinding.dirtyFlags = -1;
                    // As in case 7, the plain tag is cleared and the binding is stored on the view
                    // under R.id.dataBinding before the first bind is asked for.
                    fragmentPersonalDetailsBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, fragmentPersonalDetailsBinding);
                    // This binding asks for its first bind through requestRebind instead of
                    // invalidateAll. dirtyFlags was already set to -1 just above, so every field
                    // is still marked.
                    fragmentPersonalDetailsBinding.requestRebind();
                    return fragmentPersonalDetailsBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_service_choice_0".equals(tag)) {
                    // Seventeen entries, indexes 0 to 16, with the root ConstraintLayout at 0 and
                    // the button at 16. The constructor receives the button, the CardViews at 2
                    // and 7, and the root.
                    Object[] k3 = BaseDataBinding.mapBindings(dataBindingComponent, view, 17, null, DtdDtkBinding.VIEW_IDS);
                    OneButton oneButton3 = (OneButton) k3[16];
                    CardView cardView = (CardView) k3[2];
                    CardView cardView2 = (CardView) k3[7];
                    CardView cardView3 = (CardView) k3[12];
                    CardView cardView4 = (CardView) k3[15];
                    CheckBox checkBox = (CheckBox) k3[6];
                    CheckBox checkBox2 = (CheckBox) k3[11];
                    CheckBox checkBox3 = (CheckBox) k3[14];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) k3[0];
                    LinearLayout linearLayout = (LinearLayout) k3[1];
                    View view2 = (View) k3[4];
                    View view3 = (View) k3[9];
                    AppCompatTextView appCompatTextView = (AppCompatTextView) k3[5];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) k3[3];
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) k3[10];
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) k3[8];
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) k3[13];
                    DtdDtkBinding dtdDtkBinding = new DtdDtkBinding(dataBindingComponent, view, oneButton3, cardView, cardView2, constraintLayout3);
                    // This class names its flag field mDirtyFlags. -1 again marks every bit as
                    // dirty.
                    dtdDtkBinding.mDirtyFlags = -1;
                    dtdDtkBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, dtdDtkBinding);
                    dtdDtkBinding.invalidateAll();
                    return dtdDtkBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_service_choice is invalid. Received: " + tag);
            case 11:
                if ("layout/item_encart_top_0".equals(tag)) {
                    return new ItemEncartTopBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_encart_top is invalid. Received: " + tag);
            case 12:
                if ("layout/item_operation_confirmation_page_0".equals(tag)) {
                    return new OperationItemBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_operation_confirmation_page is invalid. Received: " + tag);
            case 13:
                if ("layout/layout_service_option_selected_0".equals(tag)) {
                    return new LayoutServiceOptionSelectedBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for layout_service_option_selected is invalid. Received: " + tag);
            case 14:
                if ("layout/operation_item_0".equals(tag)) {
                    // Three entries: the MaterialCardView at 0, the ImageView at 1 and the
                    // TextView at 2. The constructor takes them in the order 0, 2, 1.
                    Object[] k4 = BaseDataBinding.mapBindings(dataBindingComponent, view, 3, null, OperationItemBinding.VIEW_IDS);
                    MaterialCardView materialCardView = (MaterialCardView) k4[0];
                    TextView textView2 = (TextView) k4[2];
                    ImageView imageView2 = (ImageView) k4[1];
                    OperationItemBinding operationItemBinding = new OperationItemBinding(dataBindingComponent, view, materialCardView, textView2, imageView2);
                    operationItemBinding.dirtyFlags = -1;
                    operationItemBinding.button.setTag(null);
                    view.setTag(R.id.dataBinding, operationItemBinding);
                    operationItemBinding.requestRebind();
                    return operationItemBinding;
                }
                throw new IllegalArgumentException("The tag for operation_item is invalid. Received: " + tag);
            case 15:
                if ("layout/soon_as_possible_area_0".equals(tag)) {
                    return new AvailabilityBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for soon_as_possible_area is invalid. Received: " + tag);
            case 16:
                if ("layout/specific_day_and_weekdays_area_0".equals(tag)) {
                    return new AvailabilityItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for specific_day_and_weekdays_area is invalid. Received: " + tag);
            case 17:
                // Same tag rule as the other cases. This is the layout added outside the putPair
                // pairs in LayoutIdLookup.
                if ("layout/fragment_pick_a_dealer_0".equals(tag)) {
                    return new PickADealerBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for fragment_pick_a_dealer is invalid. Received: " + tag);
            // layoutIds only holds the values 1 to 17, so this is reached only for values outside
            // that range, and gives null.
            default:
                return null;
        }
    }

    /**
     * Handles a binding that spans several root views. It returns null for an empty array, for a
     * layout not in layoutIds, and whenever the first view has a tag. It throws only when a known
     * layout's first view is untagged. Views after the first are never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root tag string to its layout id. Example: "layout/operation_item_0"
     * gives R.layout.operation_item. Null, an unknown string, or a name without the "_0" suffix
     * gives 0, the same not-found value that layoutIds uses.
     */
    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The first use of LayoutIdLookup here triggers its static block, so the table is full
        // before this get runs.
        if (str == null || (num = LayoutIdLookup.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Lists the mappers of the modules this one depends on: the data binding library's base
     * adapters mapper and twelve module mappers, thirteen in all, which matches the list's initial
     * capacity. Each call builds a new list of new mapper objects.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(13);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.configurator.central.DataBinderMapperImpl());
        arrayList.add(new com.bradeza.googleservices.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.analytics.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.authentication.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.carrepo.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.common.features.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.commons.features.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.core.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrstyle.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.myrui.DataBinderMapperImpl());
        arrayList.add(new com.pelderio.shared.DataBinderMapperImpl());
        arrayList.add(new renault.glue.kamareon.DataBinderMapperImpl());
        return arrayList;
    }

    /** The names of the binding variables are not kept in this mapper. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
