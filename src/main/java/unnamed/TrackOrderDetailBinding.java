package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout track_order_detail (TrackOrderDetailFragment): the order's timeline list. */
public final class TrackOrderDetailBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    private TrackOrderDetailBinding(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TrackOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TrackOrderDetailBinding((RecyclerView) root);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return recyclerView;
    }
}
