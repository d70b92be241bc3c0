/*
 * Declares the abstract holder for fragment_hvac_schedule_phase2. It holds six views, each fixed
 * at construction: the bottom area with its save button, the root layout, a progress bar, the
 * recycler view and the empty-schedule text. A subclass supplies the views and passes the root and
 * binding component up to BaseDataBinding. inflate returns whatever inflateBinding gives back for
 * this layout id, parent and attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of layout fragment_hvac_schedule_phase2 (HvacScheduleListFragment, the air
 * conditioning schedules): the views the fragment reads; HvacScheduleBinding maps them.
 */
public abstract class FragmentHvacScheduleBinding extends BaseDataBinding {
    public final LinearLayout bottomArea;
    public final OneButton saveButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar pbDataProcessingHvac;
    public final RecyclerView recyclerViewHvac;
    public final TextView tvEmptyScheduleHvac;

    /**
     * Only subclasses can call this, since the class is abstract and the constructor protected.
     * Each view reference is stored as given, with no null check.
     */
    protected FragmentHvacScheduleBinding(Object bindingComponent, View root, LinearLayout bottomArea, OneButton saveButton,
                                          ConstraintLayout rootLayout, ProgressBar pbDataProcessingHvac,
                                          RecyclerView recyclerViewHvac, TextView tvEmptyScheduleHvac) {
        super(root, 0, bindingComponent);
        this.bottomArea = bottomArea;
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.pbDataProcessingHvac = pbDataProcessingHvac;
        this.recyclerViewHvac = recyclerViewHvac;
        this.tvEmptyScheduleHvac = tvEmptyScheduleHvac;
    }

    /**
     * The attach flag is forwarded unchanged, and the last argument passes no binding component.
     */
    public static FragmentHvacScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_hvac_schedule_phase2, parent, attachToParent, null);
    }
}
