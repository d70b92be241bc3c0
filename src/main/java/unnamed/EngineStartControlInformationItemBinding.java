/*
 * Data binding for one line of the engine start information: two pictures, the text and the layout
 * around them, all stored by the parent class. With no variables to bind, its state is the single
 * mDirtyFlags word, guarded by the instance lock. c clears the word, g tests it, and i sets it and
 * asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout engine_start_control_information_item (engine start module, one line of
 * the engine start information): two pictures and the text.
 */
public class EngineStartControlInformationItemBinding extends InformationItemBinding {

    /**
     * Indexes the five id-bearing views from 1 to 5; no method of this class reads the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.second_image_view, 1);
        sViewsWithIds.put(R.id.first_image_view, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.information_text, 5);
    }

    /**
     * Starting at -1 makes g report pending work until c first runs.
     */
    public long mDirtyFlags = -1L;

    public EngineStartControlInformationItemBinding(Object bindingComponent, View root, LinearLayout rootLayout,
                                                    ImageView firstImageView, ImageView secondImageView,
                                                    TextView textView) {
        super(bindingComponent, root, rootLayout, firstImageView, secondImageView, textView);
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, with the flag already set to 1.
        requestRebind();
    }
}
