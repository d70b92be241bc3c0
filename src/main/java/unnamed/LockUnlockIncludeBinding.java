package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that activity_lock_unlock includes at binding slot 1 (lock_unlock_include:
 * the toolbar RemoteLockUnlockActivity finds by R.id.activity_toolbar). The app's mapper has no
 * entry for that layout, so the slot stays empty and the activity reads the toolbar by its id.
 */
public abstract class LockUnlockIncludeBinding extends ViewDataBinding {

    protected LockUnlockIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
