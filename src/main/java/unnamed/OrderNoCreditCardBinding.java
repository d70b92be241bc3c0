/*
 * Data binding that fills a dialog's title, action button and subtitle with wording looked up from
 * a string map. bindValues stores the map, sets flag value 1 and requests a rebind. i sets the
 * flags to 2 to force a full rebind. c takes and clears the flags under the object lock and, when
 * either value is present, resolves three keys and pushes them into the views. g reports whether
 * any flag is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.instabug.all.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

import java.util.Map;

public final class OrderNoCreditCardBinding extends PaymentTextBinding {
    /**
     * Static id table; R.id.image is the only entry, stored with value 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change flags; every read and write of them in this class happens inside a
     * synchronized block.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.image, 4);
    }

    /**
     * The flags are read and zeroed in one locked step, so a change that arrives while the views
     * are updating sets new flags for the next pass instead of being lost.
     */
    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> values = this.values;
        // Bit 0: wording values changed, bit 1: everything invalidated
        String orKey = null;
        // Mask 3 tests both flags: flags 1 after bindValues or 2 after i resolve all three keys,
        // while 0 leaves the views untouched. The title gets the cancel wording and the action
        // button the OK wording.
        String orKey2 = 0L != (3L & dirtyFlags) ? WordingUtils.getOrKey(values, "generic_cancel") : null;
        String orKey3 = 0L != (3L & dirtyFlags) ? WordingUtils.getOrKey(values, "ze_pass_order_no_credit_card") : null;
        if (0L != (3L & dirtyFlags)) {
            orKey = WordingUtils.getOrKey(values, "generic_ok");
        }
        if (0L != (dirtyFlags & 3L)) {
            EditTextUtils.setTextIfChanged(titleView, orKey2);
            EditTextUtils.setTextIfChanged(actionButton, orKey);
            EditTextUtils.setTextIfChanged(subtitleView, orKey3);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Assigns 2 instead of OR-ing it in, which replaces any pending value 1; because c masks with
     * 3, the next pass still rebinds everything.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    /**
     * Returns false for every field id, so no observed field triggers a rebind through this path.
     */
    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    public OrderNoCreditCardBinding(Object obj, View view, OneTextView textView, OneButton button, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, textView, button, constraintLayout, textView2);
    }

    /**
     * Accepts only variable id 107, the same id bindValues announces; other ids return false and
     * change nothing. The value is cast to Map, so a non-map value for 107 throws
     * ClassCastException.
     */
    @Override
    public final boolean s(int i, Object obj) {
        boolean z = true;
        if (107 != i) {
            return false;
        }
        bindValues((Map) obj);
        return z;
    }

    /**
     * The map is stored before the flag is raised under the lock, so a c pass that takes the lock
     * afterward sees the new map; observers of id 107 are then notified and a rebind is requested.
     */
    @Override
    public final void bindValues(Map<String, String> map) {
        this.values = map;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        o();
    }

    /**
     * Inflates fragment_activate_ze_pass_dialog_new, whose binding com.pelderio.zepass.DataBinderMapperImpl
     * builds with this class (ActivateZePassDialogFragmentNew reads it as FragmentActivateZePassDialogNewBinding).
     */
    public static OrderNoCreditCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, com.dacia.mydacia.one.fr.R.layout.fragment_activate_ze_pass_dialog_new, parent, attachToParent, null);
    }

    /**
     * The getter and setter share the same map field; setting goes through bindValues so the flag
     * and the notification still happen.
     */
    public Map<String, String> getWording() {
        return values;
    }

    public void setWording(Map<String, String> wording) {
        bindValues(wording);
    }
}
