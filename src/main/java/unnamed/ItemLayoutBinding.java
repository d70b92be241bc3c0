/*
 * Data-binding class that records pending changes as bit flags in dirtyFlags and applies the bound
 * text as the container view's tag. Setting variable 65 stores the text, marks it dirty and
 * requests a rebind through o(). i() forces a full rebind, and c() later consumes the flags and
 * writes the tag. Flags are only touched under the instance lock.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

public final class ItemLayoutBinding
extends ContainerItemBinding {
    /**
     * Maps layout view ids to binding indices 2 through 7; it is filled once in the static block.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ItemLayoutBinding(Object object, View view, LinearLayout layout, ImageView imageView, TextView textView) {
        super(object, view, layout, imageView, textView);
    }

    @Override
    public final void c() {
        long flags;
        // The flags are read and zeroed in one locked step. A mark set after this point survives
        // for the next pass instead of being erased.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemTag = this.text;
        // Bit 2 marks a changed tag, bit 4 a full rebind.
        if ((flags & 6L) != 0L) {
            this.container.setTag(itemTag);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.o();
    }

    @Override
    public final boolean m(int fieldId, int changeId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object object) {
        // Only ids 47 and 65 are claimed. Any other id returns false, so the caller knows this
        // binding does not own that variable.
        if (47 == variableId) {
            Drawable drawable = (Drawable)object;
        } else if (65 == variableId) {
            this.text = (String)object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(65);
            this.o();
        } else {
            return false;
        }
        return true;
    }

    static {
        viewsWithIds.put(R.id.ic_generic_item_line, 2);
        viewsWithIds.put(R.id.pdf_size, 3);
        viewsWithIds.put(R.id.ic_generic_warning, 4);
        viewsWithIds.put(R.id.ic_generic_item_line_chevron, 5);
        viewsWithIds.put(R.id.progressBar, 6);
        viewsWithIds.put(R.id.ic_generic_item_line_download_icon, 7);
    }
}
