package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout activity_lock_unlock (RemoteLockUnlockActivity): the lock and unlock buttons
 * with their labels, the page text and the car's lock status. The mapper hands over the included
 * toolbar binding and the root only; the other views are found by their ids.
 */
public abstract class ActivityLockUnlockBinding extends BaseDataBinding {
    public final LockUnlockIncludeBinding includedBinding;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusLabel;
    public final TextView pageBody;
    public final AppCompatImageButton lockButton;
    public final TextView lockLabel;
    public final AppCompatImageButton unlockButton;
    public final TextView unlockLabel;

    protected ActivityLockUnlockBinding(Object bindingComponent, View root, LockUnlockIncludeBinding includedBinding,
                                        ConstraintLayout rootLayout) {
        super(root, 1, bindingComponent);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.statusLabel = root.findViewById(R.id.status_label);
        this.pageBody = root.findViewById(R.id.page_body);
        this.lockButton = root.findViewById(R.id.lock_button);
        this.lockLabel = root.findViewById(R.id.lock_label);
        this.unlockButton = root.findViewById(R.id.unlock_button);
        this.unlockLabel = root.findViewById(R.id.unlock_label);
    }

    /** The view the activity shows its snackbars on: the root layout. */
    public ConstraintLayout getContainer() {
        return rootLayout;
    }
}
