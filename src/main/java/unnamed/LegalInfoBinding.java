/*
 * Binding for the legal information screen, which has no variables. The static table numbers its
 * views, and dirtyFlags records whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

public final class LegalInfoBinding extends ActivityLegaleInfoBinding {

    /**
     * Maps ten view ids to the numbers 1 to 10: the app bar layout and the toolbar, then a
     * container and its text view for each of legal text, cgu, data privacy and cookie policy.
     */
    public static final SparseIntArray ID_TO_VIEW_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_TO_VIEW_MAP = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.layout_legal_text, 3);
        sparseIntArray.put(R.id.tv_legal_text, 4);
        sparseIntArray.put(R.id.layout_legal_cgu, 5);
        sparseIntArray.put(R.id.tv_cgu, 6);
        sparseIntArray.put(R.id.layout_legal_data_privacy, 7);
        sparseIntArray.put(R.id.tv_dataprivacy, 8);
        sparseIntArray.put(R.id.layout_cookie_policy, 9);
        sparseIntArray.put(R.id.tv_cookie_policy, 10);
    }

    public LegalInfoBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
                            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, Toolbar toolbar, TextView textView, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, constraintLayout, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, toolbar, textView, textView1, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // dirtyFlags is read and written under the object's lock, so hasPendingBindings agrees
            // with invalidateAll across threads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int v, Object object, int v1) {
        // Always false, because no observable field is watched and no change can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int v, Object object) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
