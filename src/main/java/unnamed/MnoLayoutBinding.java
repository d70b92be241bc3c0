/*
 * Binds mno_layout with no variables or observable fields, so the work is in the dirty flags. They
 * start at -1 (all pending), executeBindings clears them to 0, hasPendingBindings reports any
 * non-zero value, and invalidateAll sets them again and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;

/**
 * The binding of mno_layout (MnoLayout, the mobile operator data plan card of the contracts page) that
 * the mapper builds: card, content, title, subtitle and icon; no variables.
 */
public final class MnoLayoutBinding extends BaseViewHolder {

    /**
     * Indexes 1 to 4 for the four named views, filled once in the static block before any instance
     * exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.mno_icon, 4);
    }

    public long mDirtyFlags = -1L;

    public MnoLayoutBinding(Object bindingComponent, View root, ConstraintLayout containerLayout, TextView titleView, TextView subtitleView, CardView cardView) {
        super(bindingComponent, root, containerLayout, titleView, subtitleView, cardView);
    }

    @Override
    protected void executeBindings() {
        // Flag reads and writes all take this instance's lock, so a rebind request and a binding
        // pass do not interleave on the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes nothing, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }
}
