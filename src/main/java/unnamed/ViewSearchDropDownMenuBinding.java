/*
 * Holds the search drop-down layout's root and two views in final fields set once by the
 * constructor. Callers pass views they have already found, and getRoot returns the TextInputLayout
 * root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of res/layout/search_drop_down_menu.xml (SearchExposedDropDownMenu): its root and the views the widget reads. */
public final class ViewSearchDropDownMenuBinding implements ViewBinding {

    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final AutoCompleteTextView autoCompleteText;

    @NonNull
    public final TextInputLayout textLayout;

    /**
     * Does no lookup or check beyond the annotations, so each argument must already be a view of
     * the inflated layout.
     */
    public ViewSearchDropDownMenuBinding(@NonNull TextInputLayout rootView, @NonNull AutoCompleteTextView autoCompleteText, @NonNull TextInputLayout textLayout) {
        this.rootView = rootView;
        this.autoCompleteText = autoCompleteText;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }
}
