package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.common.features.postcode.InstantAutoCompleteTextView;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

/**
 * Binding that holds the views of an address form: title, postcode, city, street and country. Each
 * view is assigned once in the constructor and never reassigned.
 */
public abstract class AddressFormBinding extends BaseDataBinding {
    public final OneTextView titleView;
    public final PoweredEdit postcodeEdit;
    public final ClearableTextInputEditText cityEdit;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout countryLayout;
    public final ClearableTextInputEditText streetEdit;
    public final InstantAutoCompleteTextView countryDropdown;
    public static final int DEFAULT_FLAGS = 0;

    public AddressFormBinding(Object bindingComponent, View root, OneTextView titleView, PoweredEdit postcodeEdit,
            ClearableTextInputEditText cityEdit, TextInputLayout postcodeLayout, TextInputLayout cityLayout,
            TextInputLayout streetLayout, TextInputLayout countryLayout, ClearableTextInputEditText streetEdit,
            InstantAutoCompleteTextView countryDropdown) {
        // The root view and binding component are handed to the base class. The named child views
        // are kept as fields here.
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.postcodeEdit = postcodeEdit;
        this.cityEdit = cityEdit;
        this.postcodeLayout = postcodeLayout;
        this.cityLayout = cityLayout;
        this.streetLayout = streetLayout;
        this.countryLayout = countryLayout;
        this.streetEdit = streetEdit;
        this.countryDropdown = countryDropdown;
    }
}
