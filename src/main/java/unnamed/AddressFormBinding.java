/*
 * Holds direct references to the views of the fragment_postcode layout: the address switch, the
 * street, city and address inputs, the country dropdown and the four text-input layouts. Callers
 * reach these views without searching the tree. All fields are final and set once, and bind() is
 * the entry point for a view that has already been inflated.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.common.features.postcode.InstantAutoCompleteTextView;
import com.pelderio.myrui.widget.ClearableTextInputEditText;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.PoweredEdit;

public abstract class AddressFormBinding extends BaseDataBinding {
    public final OneTextView addressSwitchButton;
    public final PoweredEdit inputAddress;
    public final ClearableTextInputEditText inputCity;
    public final TextInputLayout postcodeLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout countryLayout;
    public final ClearableTextInputEditText streetEdit;
    public final InstantAutoCompleteTextView countryDropdown;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Receives the root view and then the nine child views in the same order as the fields are
     * declared. Each field keeps the view it is given, and the root and binding component are
     * passed to BaseDataBinding.
     */
    public AddressFormBinding(Object bindingComponent, View root, OneTextView addressSwitchButton, PoweredEdit inputAddress,
            ClearableTextInputEditText inputCity, TextInputLayout postcodeLayout, TextInputLayout cityLayout,
            TextInputLayout streetLayout, TextInputLayout countryLayout, ClearableTextInputEditText streetEdit,
            InstantAutoCompleteTextView countryDropdown) {
        super(root, 0, bindingComponent);
        this.addressSwitchButton = addressSwitchButton;
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.postcodeLayout = postcodeLayout;
        this.cityLayout = cityLayout;
        this.streetLayout = streetLayout;
        this.countryLayout = countryLayout;
        this.streetEdit = streetEdit;
        this.countryDropdown = countryDropdown;
    }

    /** The fragment_postcode binding of an inflated view (PostCodeSearchFragment binds its view with it). */
    public static AddressFormBinding bind(View view) {
        // Uses the default binding component and the fragment_postcode layout id. The cast assumes
        // the base bind returns an AddressFormBinding for that layout.
        return (AddressFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_postcode);
    }
}
