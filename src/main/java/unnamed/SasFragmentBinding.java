/*
 * Data binding for a fragment layout that has no bound variables: it only maps nine view ids and
 * tracks one dirty flag. Requesting a rebind sets the flag and calls o(), while clearing resets
 * the flag to zero. The variable setter accepts any id and the field-change hook always returns
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.accenture.bradeza.features.signup.widget.HeaderSasLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.widget.OneTextView;

public final class SasFragmentBinding extends BaseSasFragmentBinding {
    /**
     * Maps each view id to its binding index, 1 through 9, mixing app and library resource ids.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * 0 means nothing is pending and 1 means a rebind was requested; every access is guarded by
     * this object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.header_sas, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.tvDescription, 4);
        sparseIntArray.put(com.instabug.all.R.id.separator, 5);
        sparseIntArray.put(R.id.tvEmailNotReceived, 6);
        sparseIntArray.put(R.id.tvEmailNotReceivedDesc, 7);
        sparseIntArray.put(R.id.sendEmail, 8);
        sparseIntArray.put(com.instabug.all.R.id.progressBar, 9);
        VIEW_ID_MAP = sparseIntArray;
    }

    public SasFragmentBinding(Object obj, View view, CustomAppBar customAppBar, HeaderSasLayout headerSasLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, OneTextView oneTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, customAppBar, headerSasLayout, constraintLayout, progressBar, oneTextView, textView, textView2, textView3, textView4);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            // Reads the flags under the lock, then returns outside it; any nonzero value gives
            // true.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The flag is set under the lock, and o() is called only after the lock is released.
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean s(int i, Object obj) {
        // Returns true for every variable id and value, without storing anything.
        return true;
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }
}
