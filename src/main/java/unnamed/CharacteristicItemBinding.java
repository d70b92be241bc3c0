/*
 * View binding of one name and value row of the characteristics list. inflate creates the row,
 * optionally attaches it to parent, and finds the two text views under the root. If either view is
 * missing, it throws at once and names the missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The view binding of layout characteristic_item: one name and value row of CharacteristicsAdapter. */
public final class CharacteristicItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView characteristicName;

    @NonNull
    public final TextView characteristicValue;

    private CharacteristicItemBinding(@NonNull LinearLayout rootView, @NonNull TextView characteristicName, @NonNull TextView characteristicValue) {
        this.rootView = rootView;
        this.characteristicName = characteristicName;
        this.characteristicValue = characteristicValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharacteristicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that its own root is returned. It is added to parent
        // only on request, which then must not be null.
        View root = inflater.inflate(R.layout.characteristic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is updated before each lookup. If a view is missing, the exception names that view;
        // when both are missing, it names characteristic_name, which is checked first.
        int id = R.id.characteristic_name;
        TextView characteristicName = ViewBindings.findChildViewById(root, id);
        if (characteristicName != null) {
            id = R.id.characteristic_value;
            TextView characteristicValue = ViewBindings.findChildViewById(root, id);
            if (characteristicValue != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                return new CharacteristicItemBinding((LinearLayout) root, characteristicName, characteristicValue);
            }
        }
        // Reached only when a lookup returned null. id then holds the first id that was not found.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
