/*
 * View binding for a days-selection layout. The constructor gathers views into a five-slot array,
 * slot 0 being the root ConstraintLayout and slots 1 to 4 the views whose ids are listed in
 * ID_TO_INDEX, hands the title text view from slot 1 to the base class and tags the root with this
 * binding. One dirtyFlags long, read and written under the instance lock, records whether a rebind
 * is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

public final class DaysSelectionBinding extends BaseDaysSelectionBinding
{
    public static final SparseIntArray ID_TO_INDEX;
    /**
     * Starts at -1, with all bits set, so bindings count as pending before the first rebind.
     */
    public long dirtyFlags = -1L;
    
    static {
        (ID_TO_INDEX = new SparseIntArray()).put(R.id.tv_days_title, 1);
        DaysSelectionBinding.ID_TO_INDEX.put(R.id.tv_all_days_label, 2);
        DaysSelectionBinding.ID_TO_INDEX.put(R.id.all_days_switch, 3);
        DaysSelectionBinding.ID_TO_INDEX.put(R.id.toggle_buttons, 4);
    }
    
    public DaysSelectionBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Array size 5 covers the root at slot 0 plus the four mapped ids.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 5, null, DaysSelectionBinding.ID_TO_INDEX));
    }
    
    private DaysSelectionBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[1]);
        final SwitchCompat switchCompat = (SwitchCompat)mapBindings[3];
        final RecyclerView recyclerView = (RecyclerView)mapBindings[4];
        final TextView daysTitle = (TextView)mapBindings[2];
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.postBindingUpdate();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
