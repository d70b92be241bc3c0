/*
 * One click listener class that serves three screens. The type stored at construction selects the
 * target, and the receiver and both arguments are cast to that target's parameter types only when
 * a click arrives. A mismatched argument therefore surfaces as a ClassCastException on click
 * rather than at construction.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuideAdapter;
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionFragment;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter.PaymentCardListAdapter;

// Shared click listener that dispatches to one of several handlers depending on type.
public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public ViewClickHandler(int type, Object receiver, Object firstArg, Object secondArg) {
        this.type = type;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                ((DownloadedGuideAdapter.ViewHolder) null).onDeleteClick((DownloadedGuideAdapter.Interaction) obj3, (DownloadedGuideAdapter.ViewHolder) obj2, (DownloadedGuideUiModel) obj, view);
                return;
            case 1:
                // For type 1 the receiver is the fragment and both arguments are Strings, passed
                // on with the clicked view.
                OfferWithSubscriptionFragment.onOfferClick((OfferWithSubscriptionFragment) obj3, (String) obj2, (String) obj, view);
                return;
            // Every type other than 0 and 1 reaches the payment card list, so type 2 and -1 both
            // end here with the adapter, item binding and card model.
            default:
                PaymentCardListAdapter.PaymentCardListViewHolder.onItemClick((PaymentCardListAdapter) obj3, (PaymentCardItemBinding) obj2, (PaymentCardUiModel) obj, view);
                return;
        }
    }
}
