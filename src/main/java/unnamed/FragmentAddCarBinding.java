/*
 * Holds the add-car screen's views for the data binding base class. The constructor receives them
 * one by one instead of mapping them here. The id table lists seven ids with slots from 2 to 9,
 * skipping 0, 1 and 6, and layoutAddCar has no entry in it. The class adds no rebinding logic of
 * its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

/** Binding of fragment_add_car (AddCarFragment): VIN/registration tabs and field, help texts, validate button. */
public final class FragmentAddCarBinding extends BaseDataBinding {

    /**
     * Only fills the table; nothing in this class reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.registration_input, 4);
        sViewsWithIds.put(R.id.edt_add_car, 5);
        sViewsWithIds.put(R.id.help_text, 7);
        sViewsWithIds.put(R.id.where_find_vin, 8);
        sViewsWithIds.put(R.id.add_car_button_validate, 9);
    }

    /**
     * Public and starting at zero; nothing in this class sets it.
     */
    public long mDirtyFlags;

    public final OneButton addCarButtonValidate;
    public final OneTextView whereFindVin;
    public final TextView helpText;
    public final PoweredEdit edtAddCar;
    public final TextInputLayout registrationInput;
    public final AppCompatImageView ivBackground;
    public final ConstraintLayout layoutAddCar;
    public final TabLayout tabLayout;

    public FragmentAddCarBinding(Object bindingComponent, View root, OneButton addCarButtonValidate, OneTextView whereFindVin,
            TextView helpText, PoweredEdit edtAddCar, TextInputLayout registrationInput, AppCompatImageView ivBackground,
            ConstraintLayout layoutAddCar, TabLayout tabLayout) {
        // The root and the component go to the base class, with the component typed as a plain
        // Object.
        super(root, 0, bindingComponent);
        // Each view parameter is stored as given, with no cast or lookup.
        this.addCarButtonValidate = addCarButtonValidate;
        this.whereFindVin = whereFindVin;
        this.helpText = helpText;
        this.edtAddCar = edtAddCar;
        this.registrationInput = registrationInput;
        this.ivBackground = ivBackground;
        this.layoutAddCar = layoutAddCar;
        this.tabLayout = tabLayout;
    }
}
