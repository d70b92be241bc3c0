/*
 * One click listener class serving several unrelated screens: the action code chosen at
 * construction selects which handler onClick calls, passing the stored target, the stored payload
 * and the clicked view. Target and payload are untyped and are cast per case, so the caller must
 * pair each code with objects of the matching types or onClick throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.pelderio.ev.ui.features.noprogram.NoProgramFragment;
import com.pelderio.help.ui.model.AssistancePlugUiModel;
import com.pelderio.paymentcard.ui.features.registration.DebitPaymentCardDialogFragment;
import com.pelderio.zepass.ui.feature.passes.home.HomePassesFragment;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 pick specific handlers, and any other value falls
     * through to the invoices handler.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((CarSelectorAdapter.CarViewHolder) null).onCarClicked((CarSelectorAdapter) obj2, (TrackItems.TrackItemInfo) obj, view);
                return;
            case 1:
                BaseTransientBottomBar snackbar = (Snackbar) obj2;
                View.OnClickListener onClickListener = (View.OnClickListener) obj;
                int[] iArr = Snackbar.I;
                com.dynatrace.android.callback.a_2.f(view);
                // The try/catch makes the closing callback call run whether or not the wrapped
                // listener throws, and the throwable is rethrown unchanged.
                try {
                    onClickListener.onClick(view);
                    // The snackbar is dismissed only after the wrapped listener returns normally;
                    // if it throws, the dismiss is skipped.
                    snackbar.dispatchDismiss(1);
                    com.dynatrace.android.callback.a_2.g();
                    return;
                } catch (Throwable th) {
                    com.dynatrace.android.callback.a_2.g();
                    throw th;
                }
            case 2:
                NoProgramFragment.onSmartChargeBannerClick((NoProgramFragment) obj2, (SmartChargeBannerUiModel) obj, view);
                return;
            case 3:
                AssistancePlugViewHolder.onPlugClick((AssistancePlugUiModel) obj2, (AssistancePlugViewHolder) obj, view);
                return;
            case 4:
                DebitPaymentCardDialogFragment.onOkClick((DebitPaymentCardDialogFragment) obj2, (Intent) obj, view);
                return;
            // Any code outside 0 to 4 lands here, so the target must be a HomePassesFragment and
            // the payload a String.
            default:
                HomePassesFragment.onInvoicesClick((HomePassesFragment) obj2, (String) obj, view);
                return;
        }
    }
}
