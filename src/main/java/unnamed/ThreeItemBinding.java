/*
 * Data binding for a layout with several root views, holding two images and a label and no
 * variables. The constructor maps three views into slots, clears their tags, links the binding to
 * every root and marks it dirty. executeBindings only clears that mark.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ThreeItemBinding extends IconLabelBinding {

    public long mDirtyFlags = -1;

    public ThreeItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, l(bindingComponent, roots, 3, null));
    }

    private ThreeItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is passed as the first image, slot 1 as the second image and slot 0 as the label.
        super(bindingComponent, roots[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[0]);

        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.label.setTag(null);

        // setRootTag tags each root with this binding, because there is no single root view to
        // tag.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int i1, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
