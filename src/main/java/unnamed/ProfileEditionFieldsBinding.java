/*
 * Finds the three inputs under the included root. When a person is set, it fills the inputs from
 * that person and installs watchers that copy each edit back into it. A single changed flag tracks
 * pending work: setBindings sets it, the next pass of c() that has a person clears it, and g()
 * reports it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

/**
 * Binding of profile_edition_fields, the fields block of the profile edition form (included in activity_profile_edition): the first
 * name, last name and phone inputs AraProfileEditionActivity reads, and the person it shows (bindings).
 */
public class ProfileEditionFieldsBinding extends BaseDataBinding {

    public final LinearLayout rootLayout;
    public final ClearableTextInputEditText firstNameInput;
    public final ClearableTextInputEditText lastNameInput;
    public final ClearableTextInputEditText phoneInput;
    public PersonBoundView bindings;

    /** The mapper's constructor: the views of profile_edition_fields found under its root. */
    public ProfileEditionFieldsBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // Casts the root, so a root of another type throws ClassCastException.
        this.rootLayout = (LinearLayout) root;
        this.firstNameInput = root.findViewById(R.id.first_name_input);
        this.lastNameInput = root.findViewById(R.id.last_name_input);
        this.phoneInput = root.findViewById(R.id.phone_input);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean bindingsChanged;

    /** The person the fields show; each field's edits go back into it (two-way binding). */
    public void setBindings(PersonBoundView bindings) {
        this.bindings = bindings;
        bindingsChanged = true;
        requestRebind();
    }

    @Override
    public void c() {
        PersonBoundView person = bindings;
        // A null person returns before the flag is cleared, so g() keeps reporting a pending pass
        // until a person is set.
        if (!bindingsChanged || person == null) {
            return;
        }
        bindingsChanged = false;
        // Text is set before the new watchers go on, so filling the fields writes nothing back
        // into this person.
        TextViewBindingAdapter.setText(firstNameInput, person.firstName);
        TextViewBindingAdapter.setText(lastNameInput, person.lastName);
        TextViewBindingAdapter.setText(phoneInput, person.mobilePhone);
        // Each watcher captures the local person, not the field, so edits go to the person of this
        // pass.
        TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, () -> person.firstName = text(firstNameInput));
        TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, () -> person.lastName = text(lastNameInput));
        TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, () -> person.mobilePhone = text(phoneInput));
    }

    @Override
    public boolean g() {
        return bindingsChanged;
    }

    private static String text(TextView view) {
        // An empty field yields an empty string, never null.
        return view.getText().toString();
    }

    public static ProfileEditionFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.profile_edition_fields, parent, attachToParent, null);
    }

    public static ProfileEditionFieldsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
