/*
 * Adds to FormFragmentBinding the static slot table the mapper reads, a typed root field and a
 * dirty flag. With nothing bound, c only clears the flag and g reports whether it is still set.
 * The flag goes from -1 to 0 at the first c, and nothing in this class sets it again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ClearableTextInputEditText;

/**
 * The binding of fragment_personal_details that com.bradeza.bookservice.DataBinderMapperImpl builds
 * from VIEW_IDS (13 slots, root at 0): PersonalDetailsFragment's FormFragmentBinding (first = e-mail,
 * second = first name, third = last name, fourth = message, fifth = phone); slot 1 is the form's
 * ConstraintLayout. It binds no expressions; the mapper calls the root rootLayout.
 */
public final class FragmentPersonalDetailsBinding extends FormFragmentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each input has an area slot followed by its field slot, for example first_name_area at 2
        // and first_name at 3; send_button takes the last slot, 12.
        VIEW_IDS.put(R.id.personal_details_form, 1);
        VIEW_IDS.put(R.id.first_name_area, 2);
        VIEW_IDS.put(R.id.first_name, 3);
        VIEW_IDS.put(R.id.last_name_area, 4);
        VIEW_IDS.put(R.id.last_name, 5);
        VIEW_IDS.put(R.id.email_area, 6);
        VIEW_IDS.put(R.id.email, 7);
        VIEW_IDS.put(R.id.phone_area, 8);
        VIEW_IDS.put(R.id.phone, 9);
        VIEW_IDS.put(R.id.message_area, 10);
        VIEW_IDS.put(R.id.message, 11);
        VIEW_IDS.put(R.id.send_button, 12);
    }

    public final CoordinatorLayout rootLayout;
    /**
     * -1 has all 64 bits set, so g reports true until c first runs.
     */
    public long dirtyFlags = -1;

    public FragmentPersonalDetailsBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout rootLayout,
            ClearableTextInputEditText firstInputEditText, TextInputLayout firstInputLayout,
            ClearableTextInputEditText secondInputEditText, TextInputLayout secondInputLayout,
            ClearableTextInputEditText thirdInputEditText,
            TextInputLayout thirdInputLayout, TextInputEditText fourthInputEditText, TextInputLayout fourthInputLayout,
            ClearableTextInputEditText fifthInputEditText, TextInputLayout fifthInputLayout, OneButton submitButton) {
        // The arguments go up in the order received; the superclass also receives rootLayout,
        // which this class keeps in its own field as well.
        super(bindingComponent, root, rootLayout, firstInputEditText, firstInputLayout, secondInputEditText,
                secondInputLayout, thirdInputEditText, thirdInputLayout, fourthInputEditText, fourthInputLayout,
                fifthInputEditText, fifthInputLayout, submitButton);
        this.rootLayout = rootLayout;
    }

    @Override
    public void c() {
        synchronized (this) {
            // No bindings are evaluated; clearing the flag is all c does, under the binding's own
            // lock as in g.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /** Public for the module mapper, which asks for the first rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
