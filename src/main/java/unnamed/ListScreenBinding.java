/*
 * Data-binding class for a screen with a button, a text view, an image view and a recycler view.
 * The abstract base holds the view references, and inflate returns an anonymous subclass whose
 * binding methods do nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import androidx.databinding.ViewDataBinding;

import com.dacia.mydacia.one.fr.R;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    
    public final OneButton button;
    
    public final OneTextView textView;
    
    public final ImageView imageView;

    public final RecyclerView recyclerView;
    
    public ListScreenBinding(Object obj, View view, OneButton oneButton, OneTextView oneTextView, ImageView imageView, RecyclerView recyclerView) {
        // Passes 0 as the count of observed local fields, matching the subclass, which never
        // observes any.
        super(obj, view, 0);

        this.button = oneButton;
        this.textView = oneTextView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }


    /**
     * Inflates layout list_screen and binds its four views. The layout has no variables, so the
     * binding made here binds nothing: the fragment sets the views itself.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so root is always the
        // inflated layout; inflating with attach set to true would return the parent instead.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Views are looked up by id and passed in unchecked, so a missing id leaves a null field
        // instead of raising an error.
        return new ListScreenBinding(null, root, root.findViewById(R.id.button), root.findViewById(R.id.text_view),
                root.findViewById(R.id.image_view), root.findViewById(R.id.recycler_view)) {
            @Override
            public void invalidateAll() {
                // requestRebind schedules executeBindings, which does nothing in this subclass.
                requestRebind();
            }

            @Override
            public boolean hasPendingBindings() {
                return false;
            }

            @Override
            public boolean setVariable(int variableId, @Nullable Object variable) {
                // Returning false tells callers that this binding does not recognize the variable
                // id.
                return false;
            }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                return false;
            }

            @Override
            protected void executeBindings() {
            }
        };
    }
}
