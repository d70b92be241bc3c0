/*
 * A data binding without variables for the data plan card, built on TagCardBinding's views. Its
 * only state is a dirty-flag word. The word starts with every bit set, invalidateAll sets it to 1
 * and asks for a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.TagView;

/**
 * The binding of data_plan_layout (DataPlanLayout, the infotainment data plan card of the contracts
 * page) that the mapper builds: no variables.
 */
public final class DataPlanLayoutBinding extends TagCardBinding {

    /**
     * Maps each view id to its slot number, from 1 to 12. It is filled once, when the class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.action_layout, 1);
        VIEW_IDS.put(R.id.subtitle_view, 2);
        VIEW_IDS.put(R.id.tag_view, 3);
        VIEW_IDS.put(R.id.title_view, 4);
        VIEW_IDS.put(R.id.content_layout, 5);
        VIEW_IDS.put(R.id.detail_view, 6);
        VIEW_IDS.put(R.id.status_view, 7);
        VIEW_IDS.put(R.id.footer_view, 8);
        VIEW_IDS.put(R.id.badge_view, 9);
        VIEW_IDS.put(R.id.price_view, 10);
        VIEW_IDS.put(R.id.distance_view, 11);
        VIEW_IDS.put(R.id.icon_view, 12);
    }

    /**
     * -1 sets all 64 bits, so hasPendingBindings reports true until the first executeBindings
     * resets the word to 0.
     */
    public long mDirtyFlags = -1L;

    public DataPlanLayoutBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ConstraintLayout actionLayout, TextView titleView, TagView tagView, TextView subtitleView, AppCompatImageView iconView, TextView priceView, TextView distanceView, TextView detailView, TextView statusView, TextView footerView, TextView badgeView, CardView cardView) {
        super(bindingComponent, root, contentLayout, actionLayout, titleView, tagView, subtitleView, iconView, priceView, distanceView, detailView, statusView, footerView, badgeView, cardView);
    }

    @Override
    protected void executeBindings() {
        // Each access to mDirtyFlags is synchronized on the binding, so a rebind request on one
        // thread and the execution on another see the same value.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }
}
