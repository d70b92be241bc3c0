/*
 * Binds the delete-key row's layout to its one text child. bind finds the text view by id and
 * reuses the passed root for both rootView and container. The root must therefore be a
 * ConstraintLayout. No inflate method is declared, so callers pass an inflated root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout delete_key_block: the delete-key row of the virtual key screens; the row itself is its container. */
public final class DeleteKeyBlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView text;

    private DeleteKeyBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteKeyBlockBinding bind(@NonNull View rootView) {
        int id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            // A layout without R.id.text fails here with the missing id's resource name, instead
            // of producing a binding with a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The same cast view fills two fields; a root of any other type throws ClassCastException
        // at this cast.
        return new DeleteKeyBlockBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, text);
    }
}
