/*
 * Binding for the taxes dialog's layout. The constructor receives the close button, root layout,
 * message and title, stores them, and passes the root to BaseDataBinding. The wording map is the
 * only variable. setWording stores the map and then calls invalidateAll, and getWording returns
 * null until a map has been set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

/**
 * The binding of fragment_taxe_dialog (TaxesDialogFragment) that com.pelderio.zepass.DataBinderMapperImpl
 * builds from 5 slots (root at 0): title (1), message (2), close button (3) and picture (4, not kept).
 * The wording variable holds the dialog's texts.
 */
public final class FragmentTaxeDialogBinding extends BaseDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the picture's id is listed; the other views reach the binding through the
        // constructor instead.
        sViewsWithIds.put(R.id.image, 4);
    }

    public final OneButton closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final TextView titleText;
    protected Map<String, String> wording;
    public long mDirtyFlags = -1;

    public FragmentTaxeDialogBinding(DataBindingComponent bindingComponent, View root, OneButton closeButton, ConstraintLayout rootLayout, TextView messageText, TextView titleText) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public void setWording(Map<String, String> wording) {
        this.wording = wording;
        // Called after the map is stored, so anything the invalidation triggers already reads the
        // new wording.
        invalidateAll();
    }
}
