/*
 * Data-binding class for the fragment_pbo_process_page layout. It maps the inflated views into a
 * five-slot array via viewIdIndex and passes the image, title, message and button views to
 * BaseButtonHolder. It then tags the root view with itself. A single dirty value is set by i,
 * cleared by c and reported by g. m returns false and s returns true for any input.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public final class PboProcessBinding extends BaseButtonHolder {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the LinearLayout
     * read in the constructor and has no entry here.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * -1 sets every bit, so a new binding reads as dirty until c clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.img_pbo_process, 1);
        viewIdIndex.put(R.id.tv_pbo_title, 2);
        viewIdIndex.put(R.id.tv_pbo_message, 3);
        viewIdIndex.put(R.id.bt_pbo_ok, 4);
    }

    /** Inflates layout fragment_pbo_process_page without the module mapper and binds it. */
    public static PboProcessBinding inflate(LayoutInflater inflater) {
        return new PboProcessBinding(inflater.inflate(R.layout.fragment_pbo_process_page, null, false), null);
    }

    public PboProcessBinding(View view, DataBindingComponent bc) {
        // 5 is the slot count: four mapped ids plus the LinearLayout at index 0.
        this(view, bc, mapBindings(bc, view, 5, null, viewIdIndex));
    }

    private PboProcessBinding(View view, DataBindingComponent bc, Object[] bindings) {
        super(view, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], (OneButton) bindings[4], bc);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding ties the view back to its binding object.
        view.setTag(R.id.dataBinding, this);
        // Calling i here sets dirtyFlags to 1 and calls o before the constructor returns.
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }


    @Override
    public final boolean g() {
        synchronized (this) {
            // Reports pending work while any bit is set. After c it returns false until i runs
            // again.
            return this.dirtyFlags != 0;
        }
    }
}
