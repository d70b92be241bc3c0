/*
 * Binds a carousel item layout holding an image and a description text to the inherited binding
 * fields. Construction maps the layout's views into an array of three slots and passes slots 1 and
 * 2 to the superclass. It then tags the root view with this binding and marks it dirty.
 * executeBindings only clears the dirty flag, because there are no variables to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class CarouselItemBinding extends IconTextBinding {
    /**
     * Gives the array slot that mapBindings fills for each view id; slot 0 holds the layout's
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll or executeBindings runs;
     * every access is synchronized on this.
     */
    public long dirtyFlags = -1L;

    static {
        CarouselItemBinding.viewIndexes.put(R.id.ic_carousel, 1);
        CarouselItemBinding.viewIndexes.put(R.id.carousel_item_description, 2);
    }

    public CarouselItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, CarouselItemBinding.viewIndexes));
    }

    // Receives the views found in the layout so they can be handed to the superclass constructor.
    private CarouselItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (TextView)bindings[2], (AppCompatImageView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so a later pass runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id by returning true without storing the value.
        return true;
    }
}
