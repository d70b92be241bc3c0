/*
 * Maps fourteen slots from the filter layout and passes them all to the superclass, which owns the
 * view fields. Slots 10 to 13 come from VIEWS_WITH_IDS; slots 1 to 9 are views that have no entry
 * there. Two setters store isFullDisplay and the UI model, each setting its own dirty bit and
 * requesting a rebind, and i() sets only the full-invalidate bit. c() takes and clears the bits
 * under the lock, then updates the check box and the model-driven views for the bits that are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_dealer_activities_filter (DealerActivitiesFilterFragment; the maps module
 * mapper builds it): the select-all row, the activities list and its apply button (first group), the
 * loading animation (second group) and the error text with its retry button (third group), shown from
 * the screen's DealerActivitiesFilterUiModel; the check box follows isFullDisplay.
 */
public final class FragmentDealerActivitiesFilterBinding extends ViewBindingBase2 {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 10);
        VIEWS_WITH_IDS.put(R.id.select_all_layout, 11);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 12);
        VIEWS_WITH_IDS.put(R.id.animation, 13);
    }

    /**
     * Bit 1 is isFullDisplay, bit 2 is the view model and bit 4 is a full invalidate. The starting
     * value of -1 sets every bit, so the first c() updates everything.
     */
    private long dirtyFlags = -1L;

    public FragmentDealerActivitiesFilterBinding(View view, DataBindingComponent component) {
        // Fourteen slots: the root at 0, the views without ids at 1 to 9, and the four mapped ids
        // at 10 to 13.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, VIEWS_WITH_IDS));
    }

    private FragmentDealerActivitiesFilterBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order, so each
        // index must match the parameter it fills.
        super(component, view, (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[11], (Group) bindings[4],
                (Group) bindings[5], (Group) bindings[6], (LottieAnimationView) bindings[13], (OneButton) bindings[8],
                (OneButton) bindings[3], (RecyclerView) bindings[12], (MaterialToolbar) bindings[10],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 to 9 have no entry in VIEWS_WITH_IDS; their tags are cleared after mapping, just
        // as the root's is.
        for (int slot = 1; slot <= 9; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIsFullDisplay(Boolean isFullDisplay) {
        // The value is stored outside the lock; only the dirty bit is set under it.
        this.loading = isFullDisplay;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DealerActivitiesFilterUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void c() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the update sets a fresh bit that the next c() sees.
            dirtyFlags = 0L;
        }
        // 5 combines bits 1 and 4, so the check box updates after setIsFullDisplay or a full
        // invalidate. For example, after only setViewModel the word is 2, 2 & 5 is 0, and this
        // block is skipped.
        if ((dirty & 5L) != 0) {
            // Both null and false leave the box unchecked.
            checkBox.setChecked(Boolean.TRUE.equals(loading));
        }
        // 6 combines bits 2 and 4, so after setViewModel (2) or i() (4) every model-driven view is
        // refreshed together.
        if ((dirty & 6L) != 0) {
            // With no model set, a new DealerActivitiesFilterUiModel supplies its default values.
            DealerActivitiesFilterUiModel model = viewModel != null ? viewModel : new DealerActivitiesFilterUiModel();
            groupFirst.setVisibility(model.getDealerActivitiesVisibility());
            groupSecond.setVisibility(model.getLoadingVisibility());
            groupThird.setVisibility(model.getErrorDataVisibility());
            subtitleText.setVisibility(model.getNoDataVisibility());
            EditTextUtils.setTextIfChanged(subtitleText, model.getNoDataText());
            EditTextUtils.setTextIfChanged(titleText, model.getDisplayAllText());
            EditTextUtils.setTextIfChanged(buttonSecondary, model.getApplyFilterText());
            EditTextUtils.setTextIfChanged(bodyText, model.getErrorDataText());
            EditTextUtils.setTextIfChanged(buttonPrimary, model.getErrorDataButtonText());
            buttonPrimary.setEnabled(model.getErrorDataButtonEnabled());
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
            // Assigns 4 instead of OR-ing, since 4 alone already selects both update blocks in
            // c().
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
