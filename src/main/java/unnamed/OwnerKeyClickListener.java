/*
 * Dispatches a click by action: 0 runs SnackBarHelper.runAction, and any other value calls
 * ManageOwnerKeyFragment.onShareKeyViewClick, both with the stored ResultFunction0 and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyFragment;

public final class OwnerKeyClickListener implements View.OnClickListener {
    public final int action;
    public final ResultFunction0 fragment;

    /**
     * The target comes first and the action second, the reverse of the field order.
     */
    public OwnerKeyClickListener(ResultFunction0 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ResultFunction0 fragment = this.fragment;
        switch (action) {
            case 0:
                SnackBarHelper.runAction(fragment, v);
                break;
            default:
                ManageOwnerKeyFragment.onShareKeyViewClick(fragment, v);
                break;
        }
    }
}
