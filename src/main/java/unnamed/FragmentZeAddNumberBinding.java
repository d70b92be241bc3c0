/*
 * Binds the number-entry layout. Both inflate overloads create the layout and finish in bind,
 * which looks up the body text, country picker, number field, call-to-action button and banner
 * container in a fixed order. The first view that is missing stops the lookup, and its resource
 * name goes into a NullPointerException. When all five are found, they are stored together with
 * the LinearLayout root.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.hbb20.CountryCodePicker;
import com.pelderio.myrui.buttons.RoundedButtonView;
/**
 * View binding of layout fragment_ze_add_number: the legacy ZE pairing phone number step (ze.AddNumberFragment).
 */
public final class FragmentZeAddNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView pairingZePhoneBody;

    @NonNull
    public final CountryCodePicker countrySelector;

    @NonNull
    public final EditText numberTel;

    @NonNull
    public final RoundedButtonView pairingZePhoneCta;

    @NonNull
    public final CoordinatorLayout banner;

    private FragmentZeAddNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView pairingZePhoneBody, @NonNull CountryCodePicker countrySelector, @NonNull EditText numberTel, @NonNull RoundedButtonView pairingZePhoneCta, @NonNull CoordinatorLayout banner) {
        this.rootView = rootView;
        this.pairingZePhoneBody = pairingZePhoneBody;
        this.countrySelector = countrySelector;
        this.numberTel = numberTel;
        this.pairingZePhoneCta = pairingZePhoneCta;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZeAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters and the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZeAddNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; when attachToParent is true the root is then
        // added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ze_add_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZeAddNumberBinding bind(@NonNull View rootView) {
        // The id of the view that is looked up; reported when it is missing.
        int id;
        // A break out of this labelled block skips the return and falls through to the throw, with
        // id still set to the lookup that failed. For example, a layout without number_tel reports
        // that id even though the body and picker were found.
        missingId: {
            id = R.id.pairing_ze_phone_body;
            TextView pairingZePhoneBody = ViewBindings.findChildViewById(rootView, id);
            if (pairingZePhoneBody == null) {
                break missingId;
            }
            id = R.id.country_selector;
            CountryCodePicker countrySelector = ViewBindings.findChildViewById(rootView, id);
            if (countrySelector == null) {
                break missingId;
            }
            id = R.id.number_tel;
            EditText numberTel = ViewBindings.findChildViewById(rootView, id);
            if (numberTel == null) {
                break missingId;
            }
            id = R.id.pairing_ze_phone_cta;
            RoundedButtonView pairingZePhoneCta = ViewBindings.findChildViewById(rootView, id);
            if (pairingZePhoneCta == null) {
                break missingId;
            }
            id = R.id.banner;
            CoordinatorLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new FragmentZeAddNumberBinding((LinearLayout) rootView, pairingZePhoneBody, countrySelector, numberTel, pairingZePhoneCta, banner);
        }
        // getResourceName turns the id left by the failed lookup into its full resource name,
        // which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
