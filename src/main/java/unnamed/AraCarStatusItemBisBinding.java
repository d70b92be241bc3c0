/*
 * Holds the views of a car status row and tracks whether a rebind is pending in dirtyFlags.
 * BaseDataBinding routes executeBindings, hasPendingBindings and invalidateAll to c, g and i here.
 * The constructor takes the root layout and four child views and stores each child under two field
 * names.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of res/layout/ara_car_status_item_bis.xml: a car status line: its icon, label, value and status icon. It has no variables.
 */
public class AraCarStatusItemBisBinding extends BaseDataBinding {

    /** Slots of the views DataBinderMapperImpl reads, by id; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ara_item_icon, 1);
        viewsWithIds.put(R.id.ara_item_label, 2);
        viewsWithIds.put(R.id.ara_item_value, 3);
        viewsWithIds.put(R.id.ara_status_icon, 4);
        viewsWithIds.put(R.id.ara_guideline, 5);
        viewsWithIds.put(R.id.ara_end_image, 6);
        viewsWithIds.put(R.id.ara_extra_text, 7);
    }

    public final LinearLayout rootLayout;
    public final ImageView statusImage;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView statusIcon;
    public final ImageView itemIcon;
    public final TextView labelView;
    public final TextView valueView;
    /**
     * All bits are set at -1, and the constructor does not reset them. So g reports pending
     * bindings until the first executeBindings reaches c.
     */
    public long dirtyFlags = -1;

    public AraCarStatusItemBisBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, ImageView statusImage, ImageView iconImage, TextView labelText, TextView valueText) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.statusImage = statusImage;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        // statusIcon, itemIcon, labelView and valueView hold the same four views as statusImage,
        // iconImage, labelText and valueText. A change made through either name reaches the same
        // view.
        this.statusIcon = statusImage;
        this.itemIcon = iconImage;
        this.labelView = labelText;
        this.valueView = valueText;
    }

    @Override
    public void c() {
        synchronized (this) {
            // The layout has no expressions, so clearing the flags is all a run does.
            dirtyFlags = 0;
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
            // The flag is set under the lock before o schedules the rebind, so g already returns
            // true when the frame is requested.
            dirtyFlags = 1;
        }
        o();
    }
}
