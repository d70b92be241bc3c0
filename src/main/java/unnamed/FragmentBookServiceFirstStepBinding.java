/*
 * Maps the first booking step's layout into 14 slots with no includes. mapBindings locates
 * thirteen views by id, and the private constructor casts each one to its field type in slot
 * order. Then the root's tag is cleared and the root is tagged with this binding. The three Group
 * fields let the screen show or hide the car selector, mileage and add-car sets of views with
 * single visibility changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_book_service_first_step (BookServiceFirstStepFragment: the car and its
 * mileage, or the add-car prompt) that com.bradeza.bookservice.DataBinderMapperImpl builds; slot 0 is
 * the root, it binds no expressions.
 */
public final class FragmentBookServiceFirstStepBinding extends BaseDataBinding {
    /**
     * The ids take slots 1 to 13 and the root takes slot 0, so the size passed to mapBindings is
     * 14; adding an id means raising that size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.car_selector_text, 1);
        sViewsWithIds.put(R.id.car_recycler_view, 2);
        sViewsWithIds.put(R.id.mileage_title, 3);
        sViewsWithIds.put(R.id.mileage_input_layout, 4);
        sViewsWithIds.put(R.id.mileage_text_input, 5);
        sViewsWithIds.put(R.id.add_car_text, 6);
        sViewsWithIds.put(R.id.add_car_button, 7);
        sViewsWithIds.put(R.id.footer_text, 8);
        sViewsWithIds.put(R.id.bt_validate, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
        sViewsWithIds.put(R.id.widget_group_car_selector_container, 11);
        sViewsWithIds.put(R.id.widget_group_mileage, 12);
        sViewsWithIds.put(R.id.widget_group_add_car, 13);
    }

    public final TextView carSelectorText;
    public final RecyclerView carRecyclerView;
    public final TextView mileageTitle;
    public final TextInputLayout mileageInputLayout;
    /**
     * The input layout and its text field are separate slots, 4 and 5.
     */
    public final TextInputEditText mileageTextInput;
    public final TextView addCarText;
    public final OneButton addCarButton;
    public final TextView footerText;
    /**
     * btValidate and addCarButton are both OneButton, so swapping their slot indexes would not
     * fail at runtime.
     */
    public final OneButton btValidate;
    public final ProgressBar progressbar;
    public final Group widgetGroupCarSelectorContainer;
    public final Group widgetGroupMileage;
    public final Group widgetGroupAddCar;

    public FragmentBookServiceFirstStepBinding(View root, DataBindingComponent bindingComponent) {
        // The include table is null because nothing is included.
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentBookServiceFirstStepBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        carSelectorText = (TextView) bindings[1];
        carRecyclerView = (RecyclerView) bindings[2];
        mileageTitle = (TextView) bindings[3];
        mileageInputLayout = (TextInputLayout) bindings[4];
        mileageTextInput = (TextInputEditText) bindings[5];
        addCarText = (TextView) bindings[6];
        addCarButton = (OneButton) bindings[7];
        footerText = (TextView) bindings[8];
        btValidate = (OneButton) bindings[9];
        progressbar = (ProgressBar) bindings[10];
        // These are ConstraintLayout Groups: changing one's visibility changes all the views it
        // references.
        widgetGroupCarSelectorContainer = (Group) bindings[11];
        widgetGroupMileage = (Group) bindings[12];
        widgetGroupAddCar = (Group) bindings[13];
        // The root's layout tag is dropped before this binding is stored on it under
        // R.id.dataBinding, where DataBindingUtil.getBinding looks.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FragmentBookServiceFirstStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_book_service_first_step, parent, attachToParent, null);
    }
}
