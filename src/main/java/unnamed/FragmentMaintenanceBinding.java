/*
 * Data-binding holder for fragment_maintenance that receives its two container views from its
 * caller and finds the other screen views itself under the root with findViewById. Its only state
 * is dirtyFlags: it starts at -1, c() sets it to 0, g() reports whether it is non-zero, and i()
 * sets it to 1 before calling o(). Every read and write of the flags is synchronized on the
 * instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.buttons.RoundedOneButton;

/**
 * The binding of fragment_maintenance (DynamicMaintenanceFragment) that
 * com.pelderio.maintenance.DataBinderMapperImpl builds from its two containers; it binds no
 * expressions, and finds the screen's views under the root.
 */
public final class FragmentMaintenanceBinding extends BaseDataBinding {
    /**
     * Puts the main_container id at slot 1; it is the only entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.main_container, 1);
    }

    /**
     * Starts non-zero, so g() answers true until c() first runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout mainContainer;
    public final CoordinatorLayout rootContainer;
    public final ProgressBar progressbar;
    public final NestedScrollView maintenanceScrollviewContainer;
    public final RecyclerView futureMaintenanceList;
    public final RecyclerView pastMaintenanceList;
    public final RelativeLayout maintenanceErrorLayout;
    public final ImageView errorIcon;
    public final TextView errorText;
    public final OneButton buttonRefresh;
    public final OneButton buttonAssistance;
    public final RoundedOneButton buttonHistoryMaintenance;
    public final LayoutNoHistoryBinding noHistory;
    public final OneButton downloadHistoryBtn;

    public FragmentMaintenanceBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mainContainer,
                                      CoordinatorLayout rootContainer) {
        super(root, 0, bindingComponent);
        this.mainContainer = mainContainer;
        this.rootContainer = rootContainer;
        // findViewById returns null for an id absent from the tree, so any of these fields may be
        // null; nothing here checks them.
        progressbar = root.findViewById(R.id.progressbar);
        maintenanceScrollviewContainer = root.findViewById(R.id.maintenance_scrollview_container);
        futureMaintenanceList = root.findViewById(R.id.future_maintenance_list);
        pastMaintenanceList = root.findViewById(R.id.past_maintenance_list);
        maintenanceErrorLayout = root.findViewById(R.id.maintenance_error_layout);
        errorIcon = root.findViewById(R.id.error_icon);
        errorText = root.findViewById(R.id.error_text);
        buttonRefresh = root.findViewById(R.id.button_refresh);
        buttonAssistance = root.findViewById(R.id.button_assistance);
        buttonHistoryMaintenance = root.findViewById(R.id.button_history_maintenance);
        // The no_history view is handed to LayoutNoHistoryBinding.bind, so that part of the screen
        // is held as its own binding rather than as a raw view.
        noHistory = LayoutNoHistoryBinding.bind(root.findViewById(R.id.no_history));
        downloadHistoryBtn = root.findViewById(R.id.download_history_btn);
    }

    @Override
    public void c() {
        synchronized (this) {
            // Zero means nothing pending; g() then returns false until i() runs.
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
            // The flag is set inside the lock, but o() is called after leaving it, so o() does not
            // run while this instance's monitor is held.
            dirtyFlags = 1;
        }
        o();
    }
}
