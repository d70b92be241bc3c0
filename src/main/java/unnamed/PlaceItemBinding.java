/*
 * Binds a view holding an ImageView, a ConstraintLayout and a TextView. dirtyFlags records whether
 * a rebind is pending, and every read or write of it happens under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

public final class PlaceItemBinding extends DataBindingBase22 {

    public long dirtyFlags;

    /**
     * Maps the two view ids to indices 1 and 2. The static block fills it once, when the class
     * loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

    static {
        viewIds.put(R.id.placeIcon, 1);
        viewIds.put(R.id.primaryText, 2);
    }

    public PlaceItemBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, imageView, constraintLayout, textView);
    }
}
