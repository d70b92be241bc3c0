/*
 * Builds the appointment screen's binding in two steps. First, the public constructor has
 * mapBindings walk the inflated root and fill an array of 11 slots from the include table and the
 * id table. Then the private constructor casts each slot to its field type. It then clears the
 * root's tag and the slot 1 container's tag, and tags the root with this binding under
 * R.id.dataBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_book_service_appointment (BookServiceAppointmentFragment: as soon as
 * possible, or a day and time slot, or a date and hour range) that
 * com.bradeza.bookservice.DataBinderMapperImpl builds. Slot 0 is the root, slot 1 the container
 * (tag binding_1) of the two included layouts; it binds no expressions.
 */
public final class FragmentBookServiceAppointmentBinding extends BaseDataBinding {
    /**
     * Eleven slots: 0 is the root, 1 the include container, 2 and 3 the two included layouts, and
     * 4 to 10 the ids listed below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds both includes; the first goes to slot 2 and the second to slot 3.
        sIncludes.setIncludes(1, new String[]{"fragment_book_service_day_selection", "fragment_book_service_date_hour_range"},
                new int[]{2, 3}, new int[]{R.layout.fragment_book_service_day_selection, R.layout.fragment_book_service_date_hour_range});
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tvDescripation, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radioButtonFirst, 7);
        sViewsWithIds.put(R.id.radioButtonSecond, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
    }

    public final FragmentBookServiceDaySelectionBinding daySlotLayout;
    public final FragmentBookServiceDateHourRangeBinding dateRangeLayout;
    public final TextView textView;
    public final TextView tvDescripation;
    public final RadioGroup radioGroup;
    public final RadioButton radioButtonFirst;
    public final RadioButton radioButtonSecond;
    public final TextView textView2;
    public final OneButton tvConfirm;

    public FragmentBookServiceAppointmentBinding(View root, DataBindingComponent bindingComponent) {
        // The array is built before delegating, so the private constructor can assign every final
        // field from it.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBookServiceAppointmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Slots 2 and 3 hold the included layouts' bindings rather than views, hence the binding
        // casts.
        daySlotLayout = (FragmentBookServiceDaySelectionBinding) bindings[2];
        dateRangeLayout = (FragmentBookServiceDateHourRangeBinding) bindings[3];
        textView = (TextView) bindings[4];
        tvDescripation = (TextView) bindings[5];
        radioGroup = (RadioGroup) bindings[6];
        radioButtonFirst = (RadioButton) bindings[7];
        radioButtonSecond = (RadioButton) bindings[8];
        textView2 = (TextView) bindings[9];
        tvConfirm = (OneButton) bindings[10];
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        // This tag is what lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBookServiceAppointmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_book_service_appointment, parent, attachToParent, null);
    }
}
