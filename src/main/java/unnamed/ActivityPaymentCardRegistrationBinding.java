/*
 * Maps the inflated root and its two id'd views into three slots, passes the toolbar from slot 1
 * to its parent, clears the tag of the slot 0 view, stores itself on the root under
 * R.id.dataBinding and requests a first pass; the nav host is mapped but kept in no field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout activity_payment_card_registration (root tagged
 * "layout/activity_payment_card_registration_0"): the card registration screen's toolbar above its
 * nav host (PaymentCardRegistrationActivity). It has no variables.
 */
public final class ActivityPaymentCardRegistrationBinding extends ToolbarBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.navHost, 2);
    }

    public ActivityPaymentCardRegistrationBinding(View root, @Nullable DataBindingComponent component) {
        // The count 3 covers the root at slot 0 and the two ids numbered above.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityPaymentCardRegistrationBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (Toolbar) views[1]);
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
