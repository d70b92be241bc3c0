/*
 * Holds the RecyclerView root of fragment_trackorder_detail and one dirty flag, read and written
 * under the instance lock. inflate() builds the binding through inflateBinding with the layout id
 * and no binding component. i() marks the binding dirty and requests a rebind, g() reports pending
 * work, and c() clears it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_trackorder_detail (TrackOrderDetailFragment; the trackorder
 * DataBinderMapperImpl builds it): the order's timeline list, which is also the root. It binds no
 * expressions.
 */
public final class TrackOrderDetailBinding extends BaseDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, so a new binding reports pending work until c() runs.
     */
    public long dirtyFlags = -1L;

    public TrackOrderDetailBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public static TrackOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_trackorder_detail, parent, attachToParent, null);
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
