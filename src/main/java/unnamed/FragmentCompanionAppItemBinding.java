/*
 * Data binding for one tile layout: a constraint layout holding an image and two text views. Its
 * single variable is a drawable. setIcon stores it and invalidates, and executeBindings later
 * copies it into the image view. No binding step writes the text views, so callers fill them
 * directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_companion_app_item (TrustedItemView), built by the trusted
 * device DataBinderMapperImpl from 6 slots (root at 0): the tile's icon, title and subtitle. The
 * variable icon is the drawable the icon shows.
 */
public final class FragmentCompanionAppItemBinding extends BaseDataBinding {
    /**
     * Maps view ids to slot indexes 1, 3 and 4. Slot 2 has no id entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.app_icon, 1);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.subtitle, 4);
    }

    public final ConstraintLayout itemLayout;
    public final AppCompatImageView appIcon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public Drawable icon;
    /**
     * Starts at -1, with every bit set. Because the constructor does not invalidate,
     * hasPendingBindings stays true from construction until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentCompanionAppItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout itemLayout,
            AppCompatImageView appIcon, AppCompatTextView subtitle, AppCompatTextView title) {
        super(root, 0, bindingComponent);
        this.itemLayout = itemLayout;
        this.appIcon = appIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        // Any call, even with the same drawable, marks the whole binding dirty and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = 0L;
            // The drawable is read under the same lock that clears the flag. A setIcon landing
            // after this read raises the flag again, which leads to another pass.
            drawable = icon;
        }
        // A null icon clears the image.
        appIcon.setImageDrawable(drawable);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
