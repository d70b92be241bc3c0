/*
 * A data-binding class whose static table maps view ids to slots in a 15-slot array. mapBindings
 * fills that array once, and the private constructor casts the slots into the base class's fields.
 * No variables are bound, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

public final class VideoPdfMultimediaBinding
extends ItemEguideBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public VideoPdfMultimediaBinding(DataBindingComponent b, View[] arrview) {
        // 15 is the slot count and must exceed 14, the highest index in sViewsWithIds.
        this(b, arrview, BaseDataBinding.mapBindings(b, arrview, 15, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private VideoPdfMultimediaBinding(DataBindingComponent b, View[] arrview, Object[] views) {
        super(b, arrview[0], (ConstraintLayout)views[1], (CardView)views[11], (Group)views[2], (CardView)views[7], (TextView)views[0], (TextView)views[13], (TextView)views[9], (TextView)views[5], (CardView)views[3]);
        this.layoutContentView.setTag(null);
        this.title.setTag(null);
        this.setRootTag(arrview);
        // Marks the binding dirty and schedules the first binding pass.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n2, Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int n2, int n3, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            // Only one flag bit is used, since executeBindings has nothing to bind.
            this.mDirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eguides_group, 2);
        sViewsWithIds.put(R.id.video_link_area, 3);
        sViewsWithIds.put(R.id.ic_nav_video, 4);
        sViewsWithIds.put(R.id.txt_title_video, 5);
        sViewsWithIds.put(R.id.ic_arrow_1, 6);
        sViewsWithIds.put(R.id.pdf_link_area, 7);
        sViewsWithIds.put(R.id.ic_nav_pdf, 8);
        sViewsWithIds.put(R.id.txt_title_pdf, 9);
        sViewsWithIds.put(R.id.ic_arrow_2, 10);
        sViewsWithIds.put(R.id.cv_multimedia_system, 11);
        sViewsWithIds.put(R.id.iv_nav_multimedia_system, 12);
        sViewsWithIds.put(R.id.tv_title_multimedia_system, 13);
        sViewsWithIds.put(R.id.iv_arrow_3, 14);
    }
}
