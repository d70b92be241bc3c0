/*
 * Data binding for a generic list item that pushes one string variable onto the root view's tag.
 * Setting the string marks a dirty bit and requests a rebind. c consumes the dirty bits and
 * applies the tag, and g reports whether work is pending.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

public final class GenericItemBinding extends GenericItemLayoutBinding {

    /**
     * Maps each listed view id to a binding index, 2 through 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ic_generic_item_line, 2);
        VIEW_IDS.put(R.id.pdf_size, 3);
        VIEW_IDS.put(R.id.ic_generic_warning, 4);
        VIEW_IDS.put(R.id.ic_generic_item_line_chevron, 5);
        VIEW_IDS.put(R.id.ic_generic_item_line_download_icon, 6);
    }

    /**
     * Bit 0x2 marks a tag change and 0x4 marks a full rebind; every read and write happens while
     * synchronized on this.
     */
    public long dirtyFlags;

    public GenericItemBinding(Object bindingComponent, View root, LinearLayout icGenericItemLine, ImageView icGenericItemLineChevron, ImageView icGenericItemLineDownloadIcon, TextView icGenericWarning) {
        super(bindingComponent, root, icGenericItemLine, icGenericItemLineChevron, icGenericItemLineDownloadIcon, icGenericWarning);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so any change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tag = this.tagValue;
        // 0x6 covers both bits, so the tag is written after a tag change or after i sets 0x4; for
        // example, 0x4 & 0x6 = 0x4, which is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setTag(tag);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        boolean handled = true;
        if (47 == variableId) {
            Drawable drawable = (Drawable) variable;
        }
        else if (65 == variableId) {
            // Besides storing the value, this branch sets the dirty bit, notifies observers of
            // property 65, and requests a rebind.
            tagValue = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(65);
            o();
        } else {
            handled = false;
        }
        return handled;
    }

}
