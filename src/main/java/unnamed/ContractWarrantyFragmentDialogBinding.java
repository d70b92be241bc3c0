package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of contract_warranty_fragment_dialog, the contracts and warranties information dialog:
 * picture, title, text and its button.
 */
public class ContractWarrantyFragmentDialogBinding extends BaseDataBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.contract_warranty_image, 1);
        VIEW_IDS.put(R.id.contract_warranty_title, 2);
        VIEW_IDS.put(R.id.contract_warranty_subtitle, 3);
        VIEW_IDS.put(R.id.contract_warranty_button, 4);
    }

    public long mDirtyFlags = -1L;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final OneButton actionButton;

    public ContractWarrantyFragmentDialogBinding(View root, ImageView image, TextView subtitleText, TextView titleText, ConstraintLayout rootLayout, OneButton actionButton, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    public static ContractWarrantyFragmentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.contract_warranty_fragment_dialog, parent, attachToParent, null);
    }

    public static ContractWarrantyFragmentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
