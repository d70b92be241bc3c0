/*
 * Keeps the expired data plan row's views together with the data binding's dirty-flag bookkeeping;
 * the row has no variables to bind. inflate() delegates to BaseDataBinding.inflateBinding with the
 * row's layout and no binding component. The flags start with every bit set, an executeBindings()
 * pass clears them to 0, and invalidateAll() sets them to 1 before asking for a rebind. Every read
 * and write of the flags is made under the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.TagView;

/**
 * Binding of expired_data_plan_item, the expired infotainment data plan row of the contracts list:
 * title, "expired" tag and chevron; the whole row is the action.
 */
public class ExpiredDataPlanItemBinding extends BaseDataBinding {

    /**
     * Each id maps to its own index from 1 to 3; the chevron has an index here but no field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.tag_view, 2);
        VIEW_IDS.put(R.id.expired_data_plan_chevron, 3);
    }

    /**
     * -1L sets all 64 bits, so a new binding reports pending bindings until its first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout actionView;
    public final TagView tagView;
    public final TextView titleView;

    public ExpiredDataPlanItemBinding(Object bindingComponent, View root, ConstraintLayout actionView, TagView tagView, TextView titleView) {
        super(root, 0, bindingComponent);
        this.actionView = actionView;
        this.tagView = tagView;
        this.titleView = titleView;
    }

    public static ExpiredDataPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.expired_data_plan_item, parent, attachToParent, null);
    }

    /**
     * A null parent and false leave the row unattached, for its caller to place.
     */
    public static ExpiredDataPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With nothing to bind, a pass only resets the flags, after which hasPendingBindings() returns
     * false.
     */
    @Override
    protected void executeBindings() {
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

    /**
     * The flag is set under the lock before the rebind request, so hasPendingBindings() returns
     * true from here until the next executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
