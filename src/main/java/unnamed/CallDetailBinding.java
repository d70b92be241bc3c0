package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import androidx.databinding.DataBindingComponent;

public final class CallDetailBinding extends CallDetailBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 makes the binding pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty and schedules a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    public CallDetailBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // 12 slots. Slots 0 and 1 come from tagged views; slots 2 to 11 are looked up by id
        // through viewIdMap.
        Object[] bindings = DataBindingBase.mapBindings(dataBindingComponent, views, 12, viewIdMap);
        View root = views[0];
        OneButton bookServiceButton = (OneButton) bindings[11];
        OneButton callButton = (OneButton) bindings[9];
        ImageView collapseImage = (ImageView) bindings[4];
        TextView contentDescription = (TextView) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView contentTitle = (TextView) bindings[6];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView iconHeader = (ImageView) bindings[2];
        ProgressBar progress = (ProgressBar) bindings[5];
        RecyclerView recyclerTime = (RecyclerView) bindings[8];
        TextView titleHeader = (TextView) bindings[3];
        OneButton writeButton = (OneButton) bindings[10];
        super(dataBindingComponent, root, contentLayout, rootLayout);
        // Clears the binding tags on the container views after mapping.
        this.contentContainer.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(views);
        // Forces the first bind pass.
        invalidateAll();
    }

    static {
        // The ids map to binding slots and must agree with the casts in the constructor.
        viewIdMap.put(R.id.icon_header, 2);
        viewIdMap.put(R.id.title_header, 3);
        viewIdMap.put(R.id.collapse_image, 4);
        viewIdMap.put(R.id.progress, 5);
        viewIdMap.put(R.id.content_title, 6);
        viewIdMap.put(R.id.content_description, 7);
        viewIdMap.put(R.id.recycler_time, 8);
        viewIdMap.put(R.id.call_button, 9);
        viewIdMap.put(R.id.write_button, 10);
        viewIdMap.put(R.id.book_service_button, 11);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
