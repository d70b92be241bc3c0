package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout calendar_collapse_view (kamereonui module): a calendar header with its
 * title and the two arrows; no screen in the build reads its views, so only the root is kept.
 */
public class CalendarCollapseViewBinding extends BaseDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.calendar_title, 1);
        viewsWithIds.put(R.id.calendar_previous, 2);
        viewsWithIds.put(R.id.calendar_next, 3);
    }

    public final ConstraintLayout rootView;
    public long dirtyFlags = -1L;

    public CalendarCollapseViewBinding(Object bindingComponent, View root, ConstraintLayout rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
