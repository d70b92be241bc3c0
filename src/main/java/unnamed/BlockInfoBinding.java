/*
 * Binds an information block's text and icon. Each setter stores its value and sets a dirty bit,
 * and c() takes and clears the bits under the lock, then writes only the views they mark.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/block_info.xml: an information block, its icon and its text, bound from the
 * label and icon variables of LinearImageTextBinding (the type the including bindings cast it to).
 */
public class BlockInfoBinding extends LinearImageTextBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.block_info_icon, 1);
        viewsWithIds.put(R.id.block_info_text, 2);
    }

    public final LinearLayout infoLayout;
    public final ImageView infoIcon;
    public final TextView infoText;
    /**
     * Starts at -1, every bit set, so the first c() writes both views. Bit 1 is the label, bit 2
     * the icon and bit 4 both. setLabel alone leaves 1, so 1 & 5 writes the text while 1 & 6 skips
     * the icon.
     */
    public long dirtyFlags = -1;

    public BlockInfoBinding(DataBindingComponent bindingComponent, View root, LinearLayout infoLayout, ImageView infoIcon, TextView infoText) {
        super(bindingComponent, root, infoLayout, infoIcon, infoText);
        this.infoLayout = infoLayout;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        o();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        o();
    }

    @Override
    public void c() {
        long dirty;
        // Reading and clearing in one locked step means a setter running meanwhile either lands in
        // this pass or leaves its bit for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 5) != 0) {
            EditTextUtils.setTextIfChanged(infoText, label);
        }
        if ((dirty & 6) != 0) {
            infoIcon.setImageDrawable(icon);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Replaces the flags with 4, which passes both checks in c(), so the next pass
            // rewrites both text and icon.
            dirtyFlags = 4;
        }
        o();
    }
}
