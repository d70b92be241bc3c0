/*
 * Holds the two texts of the selected service option row, resolved once at construction. The
 * public constructor asks mapBindings for a three-slot array in which sViewsWithIds places
 * title_view at slot 1 and value_view at slot 2. The private constructor then casts those two
 * slots and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * The binding of layout_service_option_selected, the chosen service option on the book-service
 * confirmation page (FragmentBookServiceConfirmationBinding.includeServiceOption), that
 * com.bradeza.bookservice.DataBinderMapperImpl builds; slot 0 is the root, it binds no expressions.
 */
public final class LayoutServiceOptionSelectedBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.value_view, 2);
    }

    public final TextView titleView;
    public final TextView valueView;

    public LayoutServiceOptionSelectedBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, BaseDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutServiceOptionSelectedBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        titleView = (TextView) bindings[1];
        valueView = (TextView) bindings[2];
        // With no expressions to bind, this binding never calls invalidateAll. It only clears the
        // root's plain layout tag and registers itself under R.id.dataBinding, so the root leads
        // back to this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }
}
